/*
 * Stand-in for DocumentScannerActivity of com.websitebeaver:documentscanner 1.3.x (see
 * DocumentScanner). It has no screen of its own: it asks the phone's camera app for a photo
 * (ACTION_IMAGE_CAPTURE, written to this app's cache through its FileProvider), turns it upright,
 * saves it as a JPEG page at the requested quality and asks for the next one, until the maximum
 * is reached or the user cancels the camera. It then returns the pages' file Uri strings under
 * "croppedImageResults", or "error" with a message when the camera cannot be used.
 */
package com.websitebeaver.documentscanner

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import com.websitebeaver.documentscanner.extensions.saveToFile
import java.io.File

class DocumentScannerActivity : ComponentActivity() {

    private val maxNumDocuments by lazy { intent.getIntExtra(EXTRA_MAX_DOCUMENTS, Int.MAX_VALUE) }
    private val quality by lazy { intent.getIntExtra(EXTRA_QUALITY, 100) }
    private val pages = arrayListOf<String>()
    private var photo: File? = null

    private val takePhoto = registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        val photo = photo
        if (!taken || photo == null || photo.length() == 0L) {
            // A cancelled camera ends the scan with the pages taken so far.
            finishWithPages()
            return@registerForActivityResult
        }
        runCatching { addPage(photo) }
            .onSuccess { if (pages.size < maxNumDocuments) capture() else finishWithPages() }
            .onFailure { finishWithError(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) capture()
    }

    private fun capture() {
        runCatching {
            val file = File(scanDir(), "photo_${System.currentTimeMillis()}.jpg")
            photo = file
            takePhoto.launch(FileProvider.getUriForFile(this, "$packageName.fileprovider", file))
        }.onFailure { finishWithError(it) }
    }

    private fun addPage(photo: File) {
        val decoded = BitmapFactory.decodeFile(photo.path)
            ?: throw IllegalStateException("The photo could not be read")
        val degrees = ExifInterface(photo.path).rotationDegrees
        val upright = if (degrees == 0) decoded else Bitmap.createBitmap(
            decoded, 0, 0, decoded.width, decoded.height, Matrix().apply { postRotate(degrees.toFloat()) }, true
        )
        val page = File(scanDir(), "page_${System.currentTimeMillis()}_${pages.size + 1}.jpg")
        upright.saveToFile(page, quality)
        photo.delete()
        pages.add(Uri.fromFile(page).toString())
    }

    private fun scanDir() = File(cacheDir, "documentscanner").apply { mkdirs() }

    private fun finishWithPages() {
        if (pages.isEmpty()) setResult(RESULT_CANCELED)
        else setResult(RESULT_OK, Intent().putStringArrayListExtra(EXTRA_RESULTS, pages))
        finish()
    }

    private fun finishWithError(error: Throwable) {
        setResult(RESULT_OK, Intent().putExtra(EXTRA_ERROR, error.message ?: error.toString()))
        finish()
    }

    internal companion object {
        const val EXTRA_MAX_DOCUMENTS = "maxNumDocuments"
        const val EXTRA_QUALITY = "croppedImageQuality"
        const val EXTRA_RESULTS = "croppedImageResults"
        const val EXTRA_ERROR = "error"
    }
}
