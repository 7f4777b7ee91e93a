/*
 * Hosts the document scanner activity and turns its outcome into this activity's own result.
 * Creating the activity the first time launches the scanner, and the scanner's answer arrives in the
 * launcher callback, which always calls finish(). The IS_SCAN_PDF extra decides two things: how
 * many documents the scanner may capture, and whether the caller receives every cropped image path
 * as a list or only the first path as a single string under DOCUMENT_SCANNER_RESULT.
 */
package com.miterio.printer.ui.fragments.printer.printphotos

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.miterio.printer.databinding.FragmentPrintPhotosBinding
import com.miterio.printer.pdfeditor.extensions.decodeSafeBitmapFromFile
import com.miterio.printer.ui.base.DaggerBaseActivity
import com.websitebeaver.documentscanner.DocumentScannerActivity

class DocumentScannerWrapper : DaggerBaseActivity<FragmentPrintPhotosBinding>() {
    override val bindingInflater: (LayoutInflater) -> FragmentPrintPhotosBinding
        get() = FragmentPrintPhotosBinding::inflate

    /**
     * Read lazily so the intent is only touched once the activity has one; a missing extra means
     * false, which is single-photo mode.
     */
    private val isScanPDF: Boolean by lazy {
        intent.getBooleanExtra("IS_SCAN_PDF", false)
    }

    /**
     * Registered in a field initializer, so registration happens before the activity is started,
     * which registerForActivityResult requires. Every branch below ends in finish(), so one scan
     * always closes this activity.
     */
    private val documentScannerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->

        Log.d("DocumentScannerWrapper", "Received result: ${activityResult.resultCode}, data: ${activityResult.data}")

        if (activityResult.resultCode == RESULT_OK) {
            val data = activityResult.data
            val scannedDocumentPaths = data?.getStringArrayListExtra("croppedImageResults")
            val error = data?.getStringExtra("error")

            Log.d("DocumentScannerWrapper", "Scanned paths: $scannedDocumentPaths, error: $error")

            // An error extra wins over any paths, and the caller gets RESULT_CANCELED with no
            // data.
            if (error != null) {
                Log.e("DocumentScannerWrapper", "Error from DocumentScannerActivity: $error")
                setResult(RESULT_CANCELED)
                finish()
                return@registerForActivityResult
            }

            if (!scannedDocumentPaths.isNullOrEmpty()) {
                // Only the first image is previewed, even in PDF mode. A decode failure is only
                // logged, and the paths are still returned.
                scannedDocumentPaths.firstOrNull()?.let { imagePath ->
                    val bitmap = decodeSafeBitmapFromFile(imagePath)
                    if (bitmap != null) {
                        binding?.fppImageView?.setImageBitmap(bitmap)
                    } else {
                        Log.e("DocumentScanner", "Failed to decode image: $imagePath")
                    }
                }

                val resultIntent = Intent()

                Log.d("PDFEditorPreview","Received $isScanPDF to scan PDF from sign fragment")

                // For example, three scanned pages in PDF mode give a three-element string list.
                // In photo mode the caller must read a String extra instead, holding only the
                // first path.
                if (isScanPDF){
                    resultIntent.putStringArrayListExtra(
                        "DOCUMENT_SCANNER_RESULT", scannedDocumentPaths
                    )

                    Log.d("PDFEditorPreview","created ${scannedDocumentPaths.size} pages for generate new PDF")

                } else {
                    resultIntent.putExtra(
                        "DOCUMENT_SCANNER_RESULT",scannedDocumentPaths.firstOrNull()
                    )
                }


                setResult(RESULT_OK, resultIntent)
            } else {
                Log.e("DocumentScanner", "No scanned documents received")
                setResult(RESULT_CANCELED)
            }
        } else {
            Log.d("DocumentScanner", "Document scanning cancelled or failed")
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            startDocumentScanner()
        }
    }

    private fun startDocumentScanner() {
        Log.d("DocumentScannerWrapper", "Starting document scanner, isScanPDF: $isScanPDF")
        val intent = Intent(this, DocumentScannerActivity::class.java)
        intent.putExtra("croppedImageQuality", 100)
        intent.putExtra("letUserAdjustCrop", true)

        // In PDF mode no limit is passed, so the page count is left to the scanner activity.
        if (!isScanPDF) {
            intent.putExtra("maxNumDocuments", 1)  // only 1 photo
        }

        Log.d("DocumentScannerWrapper", "Launching DocumentScannerActivity with intent: $intent")
        documentScannerLauncher.launch(intent)
    }

}
