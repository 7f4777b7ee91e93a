/*
 * Helpers that move bitmaps between Base64 text, byte arrays, Uris and files, and resize them.
 * Most of them accept a null receiver and turn failures into null or a no-op instead of an
 * exception, so callers check results rather than catch.
 */
package com.miterio.printer.pdfeditor.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Base64

import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

fun Bitmap?.encodeBitmap(): String? {
    return runCatching {
        // This return leaves the whole function at once, but an exception from encoding is still
        // caught by runCatching and becomes null.
        return Base64.encodeToString(this?.toByteArray(), Base64.DEFAULT)
    }.getOrNull()
}

fun Bitmap?.toByteArray(): ByteArray? {
    return runCatching {
        val stream = ByteArrayOutputStream()
        // A null bitmap writes nothing, so the result is an empty array, not null; PNG is
        // lossless, so the quality value of 100 has no effect.
        this?.compress(Bitmap.CompressFormat.PNG, 100, stream)
        stream.toByteArray()
    }.getOrNull()
}

fun String?.decodeBitmap(): Bitmap? {
    return runCatching {
        val byteArrayImage = Base64.decode(this, Base64.DEFAULT)
        BitmapFactory.decodeByteArray(byteArrayImage, 0, byteArrayImage.size)
    }.getOrNull()
}

fun Uri?.toBitmap(context: Context): Bitmap? {
    if (this == null) return null
    return runCatching {
        // The Uri text is first treated as a plain file path; content Uris do not decode this way,
        // so they fall through to the content resolver below.
        BitmapFactory.decodeFile(this.toString())
    }.getOrNull() ?: runCatching {
        // ImageDecoder exists only from API 28, so older devices use the MediaStore call.
        if (Build.VERSION.SDK_INT < 28) {
            MediaStore.Images.Media.getBitmap(context.contentResolver, this)

        } else {
            val source = ImageDecoder.createSource(context.contentResolver, this)
            ImageDecoder.decodeBitmap(source)
        }
    }.getOrNull()
}

fun Bitmap?.writeInFile(file: File) {
    runCatching {
        // Failures are silently dropped; use closes the stream even if compressing throws.
        BufferedOutputStream(FileOutputStream(file)).use { out ->
            this?.compress(Bitmap.CompressFormat.JPEG, 100, out)
        }
    }
}

fun Bitmap?.getAspectRatio(): Float {
    // Width over height, for example 200 by 100 gives 2.0.
    return if (this == null) 0f else width.toFloat() / height
}

fun Bitmap?.rescaleBitmap(
    newHeight: Int,
    newWidth: Int,
    keepAspectRatio: Boolean = false
): Bitmap? {
    if (this == null) return null
    return if (keepAspectRatio) {
        val matrix = Matrix()
        // CENTER keeps the aspect ratio and fits the image inside the target box, for example 400
        // by 200 into 100 by 100 gives scale 0.25 and a 100 by 50 result.
        matrix.setRectToRect(
            RectF(
                0f, 0f, width.toFloat(), height.toFloat()
            ), RectF(
                0f, 0f, newWidth.toFloat(), newHeight.toFloat()
            ), Matrix.ScaleToFit.CENTER
        )
        Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
    } else {
        // Without aspect ratio the top-left newWidth by newHeight region is copied, so both sizes
        // must fit within the source.
        Bitmap.createBitmap(this, 0, 0, newWidth, newHeight)
    }
}

/**
 * Decodes an image file for display without risking the whole app: a path given as a file Uri
 * (as the document scanner returns its pages) is read as the file it names, and any failure,
 * including running out of memory on a huge picture, gives null instead of an exception.
 */
fun decodeSafeBitmapFromFile(path: String): Bitmap? {
    val filePath = if (path.startsWith("file:")) Uri.parse(path).path ?: path else path
    return try {
        BitmapFactory.decodeFile(filePath)
    } catch (e: Exception) {
        null
    } catch (e: OutOfMemoryError) {
        null
    }
}
