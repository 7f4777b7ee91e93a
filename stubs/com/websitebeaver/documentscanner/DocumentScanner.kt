/*
 * Stand-in for DocumentScanner of com.websitebeaver:documentscanner 1.3.x. The registry serves only
 * 1.0.0, whose API differs and whose OpenCV natives are Android-only. startScan opens this
 * package's DocumentScannerActivity through the host activity's Activity Result API and hands its
 * answer to one of the three handlers: the pages' file Uris, an error message, or a cancel.
 */
package com.websitebeaver.documentscanner

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Must be created before [activity] is started, because that is when it registers for the
 * scanner's result.
 */
class DocumentScanner(
    private val activity: ComponentActivity,
    private val successHandler: (documentScanResults: ArrayList<String>) -> Unit,
    private val errorHandler: (errorMessage: String) -> Unit,
    private val cancelHandler: () -> Unit,
    // Edges are never detected (that needs OpenCV), so each page is the whole photo either way.
    @Suppress("UNUSED_PARAMETER") detectEdge: Boolean = true,
    /** Null lets the user take pages until they cancel the camera. */
    private val maxNumDocumentsToScan: Int? = null,
) {
    private val launcher = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data
        val error = data?.getStringExtra(DocumentScannerActivity.EXTRA_ERROR)
        val pages = data?.getStringArrayListExtra(DocumentScannerActivity.EXTRA_RESULTS)
        when {
            result.resultCode != Activity.RESULT_OK -> cancelHandler()
            error != null -> errorHandler(error)
            pages != null -> successHandler(pages)
            else -> cancelHandler()
        }
    }

    fun startScan() {
        val intent = Intent(activity, DocumentScannerActivity::class.java)
        maxNumDocumentsToScan?.let { intent.putExtra(DocumentScannerActivity.EXTRA_MAX_DOCUMENTS, it) }
        launcher.launch(intent)
    }
}
