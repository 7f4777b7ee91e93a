/*
 * Pairs placeholder text with a color resource, primary_40 by default, and an optional font
 * resource.
 */
package com.miterio.printer.extensions

import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import com.miterio.printer.R

data class PlaceholderStyle(
    val text: String,
    @ColorRes val colorRes: Int = R.color.primary_40,
    @FontRes val fontRes: Int? = null
)
