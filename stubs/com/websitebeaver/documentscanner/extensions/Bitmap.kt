/*
 * Stand-in for the Bitmap extension of com.websitebeaver:documentscanner 1.3.x (the served 1.0.0
 * has no quality argument). It writes the bitmap to a file as a JPEG.
 */
package com.websitebeaver.documentscanner.extensions

import android.graphics.Bitmap
import java.io.File

/** [quality] runs from 0 to 100; an existing file is overwritten. */
fun Bitmap.saveToFile(file: File, quality: Int) {
    file.outputStream().use { compress(Bitmap.CompressFormat.JPEG, quality, it) }
}
