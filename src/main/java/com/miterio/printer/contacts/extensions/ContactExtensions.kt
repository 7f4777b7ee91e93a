/*
 * Draws a contact avatar on a canvas as a 40dp circle, placed 60dp from the left and 30dp from the
 * top. The URI image is used, or the vector placeholder if that image can't be read. Rounding
 * paints a disc first, then draws the scaled image over it with SRC_IN.
 */
package com.miterio.printer.contacts.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.net.Uri
import androidx.core.graphics.drawable.toBitmap
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.miterio.printer.contacts.R
import com.miterio.printer.core.extensions.dpsToFloatPixels
import com.miterio.printer.core.extensions.dpsToIntPixels

/*
    Extension функция для рисования на canvas изображения аватарки контакта
    (при ошибке чтения рисуется заглушка)
*/
fun Context.drawBitmapOnCanvas(canvas: Canvas, imageUri: Uri) {
    // runCatching turns a thrown exception into null, and decodeStream gives null for unreadable
    // data, so either case falls back to the placeholder.
    val bitmap = runCatching { contentResolver.openInputStream(imageUri)?.use { BitmapFactory.decodeStream(it) } }.getOrNull()
        ?: VectorDrawableCompat.create(
            resources,
            R.drawable.ic_contact_placeholder,
            theme
        )?.toBitmap()

    // If the placeholder can't be created either, nothing is drawn.
    bitmap?.let { circleBitmap ->
        canvas.drawBitmap(
            circleBitmap.getCircleBitmap(dpsToIntPixels(40f), dpsToIntPixels(40f)),
            dpsToFloatPixels(60f),
            dpsToFloatPixels(30f),
            Paint()
        )
    }
}

/*
    Extension функция {@link android.graphics.Bitmap} для создания из обычного Bitmap'а круглого изображения.
*/
fun Bitmap.getCircleBitmap(width: Int, height: Int): Bitmap {
    val output: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)

    val paint = Paint()
    val outerRect = Rect(0, 0, width, height)

    paint.isAntiAlias = true

    canvas.drawARGB(0, 0, 0, 0)
    paint.color = 0xFF424242.toInt()
    // The radius is width/2, so the disc fits the width; integer halving drops the odd pixel, so
    // 41 gives a center and radius of 20.
    canvas.drawCircle((width / 2).toFloat(), (height / 2).toFloat(), (width / 2).toFloat(), paint)
    // SRC_IN keeps image pixels only where the disc is opaque, so the disc colour itself never
    // shows.
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

    val newBitmap = Bitmap.createScaledBitmap(this, width, height, false)
    canvas.drawBitmap(newBitmap, outerRect, outerRect, paint)
    return output
}
