/*
 * Builds the Intents the app launches from an Activity: share sheets, pickers for PDFs, images and
 * other files, camera capture, and the PDF editor and document scanner screens. The share methods
 * start a chooser at once, while the get methods only return an Intent for the caller to launch.
 * getTakePhotoIntent creates a temp image file first and returns its path so the caller can find
 * the photo after capture.
 */
package com.miterio.printer.utils

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.miterio.printer.core.di.scopes.ActivityScope
import com.miterio.printer.extensions.getUriFromFile
import com.miterio.printer.ui.activity.PdfEditorActivity
import com.miterio.printer.ui.fragments.printer.printphotos.DocumentScannerActivity
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.Pair

@ActivityScope
class IntentProvider(private val activity: Activity) {

    /**
     * Attaches the file as EXTRA_STREAM using the URI from getUriFromFile and wraps it in a
     * chooser with no title.
     */
    private fun startShareIntent(file: File, type: String) {
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, activity.getUriFromFile(file))
            type.let { this.type = it }
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        activity.startActivity(Intent.createChooser(intent, null))
    }

    fun startShareImageIntent(file: File) {
        startShareIntent(file, "image/*")
    }

    fun startSharePDFIntent(file: File) {
        startShareIntent(file, "application/pdf")
    }

    fun startShareTextIntent(file: File) {
        startShareIntent(file, "text/plain")
    }

    /**
     * Optional extras are put only when non-null, so the receiving screen sees them as absent.
     */
    fun getPdfEditorIntent(
        action: String = "FileSearch",
        isSign: Boolean = false,
        filePath: String? = null,
        originalFilePath: String? = null,
        originalFilePassword: String? = null,
    ): Intent =
        Intent(activity, PdfEditorActivity::class.java).apply {
            putExtra("ActivityAction", action)
            putExtra("SHOULD_SHOW_SIGN_DIALOG", isSign)
            originalFilePassword?.let { putExtra("PDF_EDITOR_ORIGINAL_FILE_PASSWORD", it) }
            originalFilePath?.let { putExtra("PDF_EDITOR_ORIGINAL_FILE_PATH", it) }
            filePath?.let { putExtra("PDFOpen", it) }
        }

    fun getDocumentScanner(isScanPDF: Boolean = false): Intent =
        Intent(activity, DocumentScannerActivity::class.java).putExtra("IS_SCAN_PDF", isScanPDF)

    fun getOpenPDFIntent(): Intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        .setType("*/*")
        .setAction(Intent.ACTION_GET_CONTENT)
        .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("application/pdf"))

    fun getOpenGalleryIntent(): Intent {
        val imageIntent = Intent(Intent.ACTION_PICK)
        imageIntent.type = "image/*"
        // If no app handles ACTION_PICK for images, the intent switches to an openable
        // ACTION_GET_CONTENT.
        if (imageIntent.resolveActivity(activity.packageManager) == null) {
            imageIntent.action = Intent.ACTION_GET_CONTENT
            imageIntent.addCategory(Intent.CATEGORY_OPENABLE)
        }
        return imageIntent
    }

    fun getOpenFileIntent(supportedExtensions: Set<String>): Intent = Intent()
        .addCategory(Intent.CATEGORY_OPENABLE)
        .setType("*/*")
        .setAction(Intent.ACTION_GET_CONTENT)
        .putExtra(Intent.EXTRA_MIME_TYPES, supportedExtensions.toTypedArray())

    /**
     * If file creation fails, the path is null and no EXTRA_OUTPUT is set. If no camera app
     * resolves, the file still exists and its path is returned, but without EXTRA_OUTPUT.
     */
    fun getTakePhotoIntent(): Pair<Intent, String?> {
        var file: File? = null
        try {
            file = createImageFile()
        } catch (ex: IOException) {
            // Error occurred while creating the File
            ex.printStackTrace()
        }
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            // Ensure that there's a Camera activity to handle the intent
            resolveActivity(activity.packageManager)?.also {
                // Continue only if the File was successfully created
                file?.also {
                    // The authority is the package name plus .fileprovider. It must match a
                    // FileProvider registered under that name, or this call throws.
                    FileProvider.getUriForFile(
                        activity,
                        "${activity.packageName}.fileprovider",
                        it,
                    ).also { photoURI ->
                        putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    }
                }
            }
        } to file?.absolutePath
    }

    private fun createImageFile(): File {
        val timeStamp: String =
            SimpleDateFormat("yy-MM-dd-HH-mm-ss-SS", Locale.getDefault()).format(System.currentTimeMillis())
        val storageDir: File? = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds random characters after the prefix, so files created within the same
        // time slice stay distinct. A null storage dir falls back to the system temp directory.
        return File.createTempFile(
            "FNL_$timeStamp",
            ".jpg",
            storageDir,
        )
    }
}
