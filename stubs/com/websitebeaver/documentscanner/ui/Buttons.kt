/*
 * Stand-ins for the views of the crop screen of com.websitebeaver:documentscanner 1.3.x, which the
 * app's ActivityImageCropBinding names as types. This stand-in scanner shows no crop screen, so
 * they are plain image views that inflate from XML.
 */
package com.websitebeaver.documentscanner.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView

/** A round button for taking a new photo or retaking one. */
class CircleButton(context: Context, attrs: AttributeSet?) : AppCompatImageButton(context, attrs)

/** The button that ends the scan. */
class DoneButton(context: Context, attrs: AttributeSet?) : AppCompatImageButton(context, attrs)

/** Shows the photo being cropped. */
class ImageCropView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
