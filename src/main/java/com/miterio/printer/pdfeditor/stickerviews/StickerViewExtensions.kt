/*
 * Makes transformed copies of bitmaps and renders a sticker to a bitmap. Each flip or rotate
 * helper builds a Matrix and passes it to Bitmap.createBitmap with filtering on.
 * StickerView.toBitmap draws the sticker's content, mirrors it if the sticker is flipped, then
 * rotates it by the view's rotation, so the flip is applied before the rotation.
 */
package com.miterio.printer.pdfeditor.stickerviews

import android.graphics.Bitmap
import android.graphics.Matrix
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.drawToBitmap

fun Bitmap.flipBitmapHorizontally(): Bitmap {
    val matrix = Matrix()
    // Scaling by -1 around the centre mirrors left to right and keeps the content within the same
    // bounds.
    matrix.postScale(-1f, 1f, width / 2f, height / 2f)
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

fun Bitmap.flipBitmapVertically(): Bitmap {
    val matrix = Matrix()
    matrix.postScale(1f, -1f, width / 2f, height / 2f)
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

/**
 * When isFlip is false the same instance is returned, so callers can't rely on getting a new
 * bitmap.
 */
fun Bitmap.flipBitmapHorizontallyIfNeed(isFlip: Boolean): Bitmap {
    return if (isFlip) {
        flipBitmapHorizontally()
    } else {
        this
    }
}

fun Bitmap.flipBitmapVerticallyIfNeed(isFlip: Boolean): Bitmap {
    return if (isFlip) {
        flipBitmapVertically()
    } else {
        this
    }
}

fun Bitmap.rotateBitmap(angle: Float): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(angle) // Указываем угол поворота в градусах
    // For angles that aren't multiples of 90 the result is larger than the source, because
    // createBitmap fits the rotated bounds.
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

/**
 * Image content is drawn at the sticker's current image size and text content as laid out, while
 * any other main view gives null.
 */
fun StickerView.toBitmap(): Bitmap? {
    return when (mainView) {
        is ImageView -> mainView.drawable?.toBitmap(
            (this as? StickerImageView)?.currentImageWidth?.toInt() ?: 0,
            (this as? StickerImageView)?.currentImageHeight?.toInt() ?: 0,

        )

        is AutoResizeTextView -> mainView.drawToBitmap()
        else -> null
    }?.flipBitmapHorizontallyIfNeed(isFlipped)?.rotateBitmap(rotation)
}
