/*
 * Runs a document scan inside a host activity and returns the captured file paths to the caller as
 * an activity result. The launching intent's IS_SCAN_PDF flag picks the mode. A PDF scan allows
 * several pages and returns every path. A photo scan is capped at one page and returns only the
 * first path. Both modes put the result under DOCUMENT_SCANNER_RESULT. The first scanned image is
 * also shown in the layout's image view before the activity finishes, while errors and
 * cancellations finish without setting a result.
 */
package com.miterio.printer.ui.fragments.printer.printphotos

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import com.miterio.printer.databinding.FragmentPrintPhotosBinding
import com.miterio.printer.ui.base.DaggerBaseActivity
import com.websitebeaver.documentscanner.DocumentScanner
import kotlin.collections.firstOrNull

class DocumentScannerActivity : DaggerBaseActivity<FragmentPrintPhotosBinding>() {

    companion object {
        const val DOCUMENT_SCANNER_RESULT = "DOCUMENT_SCANNER_RESULT"
        const val IS_SCAN_PDF = "IS_SCAN_PDF"
    }

    override val bindingInflater: (LayoutInflater) -> FragmentPrintPhotosBinding get() = FragmentPrintPhotosBinding::inflate

    /**
     * Lazy, so the intent is read on first use; false when the extra is absent, which selects
     * single-photo mode.
     */
    private val isScanPDF: Boolean by lazy {
        intent.getBooleanExtra(IS_SCAN_PDF, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The scanner is built on every create, so a recreated activity still gets its result.
        val scanner = docsScanner
        // Only a fresh start launches the scan; starting it again after recreation would open a
        // second scanner on top of the one already running.
        if (savedInstanceState == null) scanner.startScan()
    }

    // Created lazily so that the launching intent is available when it is read
    private val docsScanner by lazy {
        DocumentScanner(
            this,
            { croppedImageFiles ->
                croppedImageFiles.firstOrNull()?.let { filePath ->
                    val bitmap: Bitmap? = BitmapFactory.decodeFile(filePath)
                    if (bitmap != null) {
                        binding?.fppImageView?.setImageBitmap(bitmap)
                    } else {
                        Log.e("DocumentScanner", "Failed to decode image: $filePath")
                    }
                }

                val intent = Intent()

                Log.d("PDFEditorPreview", "Received ${isScanPDF} to scan PDF from sign fragment")
                // PDF mode sends the whole path list as a string array list extra; photo mode
                // sends a single string, which is null if the list is empty.
                if (isScanPDF) {
                    intent.putStringArrayListExtra(DOCUMENT_SCANNER_RESULT, croppedImageFiles)
                    Log.d("PDFEditorPreview", "created ${croppedImageFiles.size} pages for generate new PDF")
                } else {
                    intent.putExtra(DOCUMENT_SCANNER_RESULT, croppedImageFiles.firstOrNull())
                }

                setResult(Activity.RESULT_OK, intent)
                finish()
            },
            { error ->
                finish()
            },
            {
                // Error and cancel both finish without calling setResult, so the caller receives
                // Activity.RESULT_CANCELED, the Android default.
                finish()
            },

            detectEdge = true,

            maxNumDocumentsToScan = if (isScanPDF) null else 1

        )
    }
}
