/*
 * Prints a content Uri, a file or a WebView. A Uri is first copied into a cache file, files are
 * sent by extension to a PDF, text, office-document or image path, and a WebView goes to its own
 * print adapter. When the trial import limit is used up, an interstitial ad is shown first and the
 * request is replayed once the ad is dismissed. The isPrinting flag is set on each dispatched
 * request and read in onActivityResumed, which offers the rating dialog once when the user comes
 * back.
 */
package com.miterio.printer.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintManager
import android.util.Log
import android.webkit.WebView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.print.PrintHelper as AndroidPrintHelper

import com.bumptech.glide.Glide
import com.miterio.printer.core.di.scopes.ActivityScope
import com.miterio.printer.core.extensions.showPDFPasswordDialog
import com.miterio.printer.core.extensions.takeViewSnapshot
import com.miterio.printer.core.utils.TrialLimitsManager
import com.miterio.printer.filemanager.extensions.getFileExtension
import com.miterio.printer.filemanager.utils.FileManagerHelper
import com.miterio.printer.pdfeditor.R as PdfEditorR
import com.miterio.printer.printer.R
import com.miterio.printer.printer.ui.adapter.PrintFileDocumentAdapter
import com.miterio.printer.printer.utils.PdfBuilder
import com.miterio.printer.utils.admob.AdmobAdManager
import com.miterio.printer.utils.appreview.AppReviewManager
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException
import com.websitebeaver.documentscanner.extensions.saveToFile

import java.io.File
import java.io.FileOutputStream

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@ActivityScope
class PrintHelper @Inject constructor(
    private val activity: Activity,
    private val pdfBuilder: PdfBuilder,
    private val fileManagerHelper: FileManagerHelper,
    private val trialLimitsManager: TrialLimitsManager,
    private val admobAdManager: AdmobAdManager,
    private val appReviewManager: AppReviewManager
) : Application.ActivityLifecycleCallbacks {
    /**
     * The safe cast leaves this null if the service is missing, and every later print call uses ?.
     * so in that case no job is started and no error is raised.
     */
    private val printManager = activity
        .getSystemService(Context.PRINT_SERVICE) as? PrintManager

    /**
     * With SupervisorJob, a failed image-print coroutine does not cancel the scope, so later
     * launches still run.
     */
    private val printCoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    init {
        // Callbacks arrive for every activity of the application, which is why onActivityDestroyed
        // compares identity before unregistering.
        activity.application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * If the Uri is null or the resolver returns no stream, nothing is printed and finishCallback
     * is not called.
     */
    fun doUriPrint(
        uri: Uri?,
        shouldBeDeletedAfterPrinting: Boolean = false,
        afterPremiumScreen: Boolean = false,
        finishCallback: () -> Unit = {}
    ) {
        uri?.let {
            val inputStream = activity.contentResolver.openInputStream(it)
            inputStream?.use { inStream ->
                val tempFile = File(fileManagerHelper.getCacheDir(), "print.pdf")
                val outputStream = FileOutputStream(tempFile)
                val buffer = ByteArray(4 * 1024) // buffer size
                // read returns -1 at end of stream, so a 10 KiB source is copied as writes of
                // 4096, 4096 and 2048 bytes.
                while (true) {
                    val byteCount = inStream.read(buffer)
                    if (byteCount < 0) {
                        break
                    }
                    outputStream.write(buffer, 0, byteCount)
                }
                outputStream.flush()
                outputStream.close()
                doFilePrint(tempFile, shouldBeDeletedAfterPrinting, afterPremiumScreen, finishCallback)
            }
        }
    }


    fun doFilePrint(
        fileOrWebView: Any,
        shouldBeDeletedAfterPrinting: Boolean = false,
        afterPremiumScreen: Boolean = false,
        finishCallback: () -> Unit = {}
    ) {
        // The gate applies only on the first pass, because the replay passes afterPremiumScreen as
        // true.
        if (trialLimitsManager.isImportFilesAttemptsCameOut() && !afterPremiumScreen) {
            admobAdManager.showInterstitial(activity)
            admobAdManager.dismissInterstitialAd {
                // Replaying with afterPremiumScreen set skips this check, so the ad cannot loop.
                doFilePrint(fileOrWebView, shouldBeDeletedAfterPrinting, true, finishCallback)
            }
            return
        }
        // The flag is set before dispatch for every branch, including office documents and
        // WebViews, so returning from any of them can trigger the rating dialog.
        isPrinting = true
        when (fileOrWebView) {
            is File -> {
                // Lowercasing lets "PDF" or "Txt" match. Any extension not listed, or none at all,
                // is treated as an image.
                when (fileOrWebView.name.getFileExtension().lowercase()) {
                    "pdf" -> {
                        checkPdfEncryption(
                            file = fileOrWebView,
                            finishCallback = finishCallback,
                            shouldBeDeletedAfterPrinting = shouldBeDeletedAfterPrinting
                        )
                    }

                    "txt" -> {
                        doTxtPrint(
                            file = fileOrWebView,
                            finishCallback = finishCallback,
                            shouldBeDeletedAfterPrinting = shouldBeDeletedAfterPrinting
                        )
                    }

                    "doc", "ppt", "xls", "docx", "pptx", "xlsx" -> doDocsPrint(
                        file = fileOrWebView,
                        finishCallback = finishCallback
                    )

                    else -> doPhotoPrint(
                        file = fileOrWebView,
                        finishCallback = finishCallback,
                        shouldBeDeletedAfterPrinting = shouldBeDeletedAfterPrinting
                    )
                }
            }

            is WebView -> {
                // An argument that is neither a File nor a WebView matches no branch, and nothing
                // is printed.
                doWebViewPrint(fileOrWebView)
            }
        }
    }

    private fun doTxtPrint(
        file: File,
        finishCallback: () -> Unit = {},
        shouldBeDeletedAfterPrinting: Boolean = false
    ) = runCatching {
        // The whole text is read into memory, and the built PDF is printed with the source text
        // file passed as originalFileToDelete. Exceptions are held in the returned Result rather
        // than thrown.
        pdfBuilder.buildPdfWithText(
            text = file.readText(),
            callback = {
                doPdfPrint(
                    file = it,
                    shouldBeDeletedAfterPrinting = shouldBeDeletedAfterPrinting,
                    originalFileToDelete = file,
                    finishCallback = finishCallback
                )
            }
        )
    }

    private fun doDocsPrint(
        file: File,
        finishCallback: () -> Unit = {}
    ) = runCatching {
        // The authority must match a provider declared as packageName.fileprovider. Otherwise
        // getUriForFile throws, runCatching catches it, and finishCallback is skipped.
        val fileUri: Uri = FileProvider.getUriForFile(
            activity.applicationContext, "${activity.packageName}.fileprovider", file
        )
        val newIntent = Intent(Intent.ACTION_VIEW)
        val mimeType = when (file.name.getFileExtension().lowercase()) {
            "doc" -> "application/msword"
            "ppt" -> "application/vnd.ms-powerpoint"
            "xls" -> "application/vnd.ms-excel"
            "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            "pptx" -> "application/vnd.openxmlformats-officedocument.presentationml.presentation"
            "xlsx" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            else -> ""
        }
        newIntent.setDataAndType(fileUri, mimeType)

        // These grants let whichever app the user picks open the private file through the content
        // Uri.
        newIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION

        val intent = Intent.createChooser(newIntent, "Open With..")
        activity.startActivity(intent)
        // The callback fires as soon as the chooser is launched, since printing is left to the
        // external app.
        finishCallback()
    }


    private fun doPdfPrint(
        file: File,
        shouldBeDeletedAfterPrinting: Boolean = false,
        originalFileToDelete: File? = null,
        finishCallback: () -> Unit = {}
    ) = runCatching {
        val printAdapter = PrintFileDocumentAdapter(
            file,
            originalFileToDelete,
            finishCallback,
            shouldBeDeletedAfterPrinting
        )
        // The page attributes are left at their defaults, so the print dialog decides paper size
        // and layout.
        printManager?.print(
            file.name,
            printAdapter,
            PrintAttributes.Builder().build()
        )
    }

    private fun checkPdfEncryption(
        file: File,
        password: String = "",
        finishCallback: () -> Unit = {},
        shouldBeDeletedAfterPrinting: Boolean = false
    ) {
        // The first attempt uses the default password. A wrong or required password surfaces as
        // InvalidPasswordException below.
        val loadResult = runCatching { PDDocument.load(file, password) }
        if (loadResult.isSuccess) {
            val pdDocument = loadResult.getOrThrow()
            // The caller's callback runs as soon as the document opens, and the print call below
            // is made without it.
            finishCallback()

            runCatching {
                val previewFile = File(fileManagerHelper.getCacheDir(), PDF_PRINT_CACHE_FILE)

                pdDocument.apply {
                    // Marking the document decrypted and removing all security makes the saved
                    // copy open without a password in the print pipeline.
                    this.document.setDecrypted()
                    setAllSecurityToBeRemoved(true)
                    save(previewFile)
                }

                // The unencrypted cache copy is what gets printed, while the file the user chose
                // is passed on as originalFileToDelete.
                doPdfPrint(
                    file = previewFile,
                    shouldBeDeletedAfterPrinting = shouldBeDeletedAfterPrinting,
                    originalFileToDelete = file
                )

                if (!pdDocument.document.isClosed) {
                    pdDocument.close()
                }
            }
        }

        val loadError = loadResult.exceptionOrNull()
        // Each confirmed dialog calls this method again with the typed password. The dialog keeps
        // reappearing until the document loads or the user cancels, and cancelling calls
        // finishCallback.
        if (loadError is InvalidPasswordException) {
            activity.showPDFPasswordDialog(
                hint = activity.getString(PdfEditorR.string.pdf_editor_custom_enter_password),
                imageRes = PdfEditorR.drawable.ic_pdf_editor_password,
                positiveCallback = { typedPassword ->
                    checkPdfEncryption(
                        file = file,
                        password = typedPassword,
                        finishCallback = finishCallback,
                        shouldBeDeletedAfterPrinting = shouldBeDeletedAfterPrinting
                    )
                },
                negativeCallback = {
                    finishCallback()
                }
            )
        }
    }

    private fun doPhotoPrint(
        file: File,
        finishCallback: () -> Unit = {},
        shouldBeDeletedAfterPrinting: Boolean = false
    ) = runCatching {
        // Glide's submit().get() blocks until decoding ends, which is why loading runs on the IO
        // scope and not the main thread.
        printCoroutineScope.launch {
            val result = withContext(Dispatchers.IO) {
                runCatching {
                    val appContext = activity.applicationContext
                    // Any decode failure becomes null, which leads to the error toast instead of a
                    // print.
                    Glide.with(appContext).asBitmap().load(file).submit().get()
                }.getOrNull()
            }

            AndroidPrintHelper(activity).apply {
                scaleMode = AndroidPrintHelper.SCALE_MODE_FIT
                // printBitmap and Toast touch the UI, so this block switches to the main thread.
                withContext(Dispatchers.Main) {
                    try {
                        if (result != null) {
                            // Starting a print from a finishing or destroyed activity is skipped
                            // and only logged.
                            if (!activity.isFinishing && !activity.isDestroyed) {
                                printBitmap(PRINT_IMAGE_TAG, result)
                            } else {
                                Log.w(PRINT_HELPER_TAG, "Skip printing because activity is finishing or destroyed")
                            }
                        } else {
                            Toast.makeText(
                                activity,
                                activity.getString(R.string.error_printing_image),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (e: Exception) {
                        Log.e(PRINT_HELPER_TAG, "Error during print process", e)
                    } finally {
                        // The finally block deletes the file and runs the callback whether
                        // printing succeeded, was skipped or threw.
                        if (shouldBeDeletedAfterPrinting) {
                            runCatching { file.deleteRecursively() }
                        }
                        finishCallback()
                    }
                }
            }
        }
    }

    /**
     * This is set by doFilePrint and cleared by onActivityResumed. It marks that a print flow left
     * the app, so the rating prompt appears at most once per request.
     */
    private var isPrinting = false

    private fun doWebViewPrint(webView: WebView) = runCatching {
        runCatching {
            // The snapshot is written as a JPEG at quality 100 under a timestamped name in the
            // root directory. The toast appears only if that save succeeds, and printing continues
            // either way.
            val tempFile = File(fileManagerHelper.getRootDir(), "webpage_${System.currentTimeMillis()}.jpg")
            webView.takeViewSnapshot().saveToFile(tempFile, 100)
        }.onSuccess {
            Toast.makeText(
                activity,
                activity.getString(R.string.web_page_printing_image),
                Toast.LENGTH_SHORT
            ).show()
        }
        // The job name comes from the page host, so a page on docs.test gives the job name
        // "webpage_docs.test".
        val jobName = "webpage_${Uri.parse(webView.url).host}"
        val printAdapter =  webView.createPrintDocumentAdapter(jobName)
        printManager?.print(
            jobName,
            printAdapter,
            PrintAttributes.Builder().build()
        )
    }

    override fun onActivityResumed(activity: Activity) {
        // Any activity resuming while the flag is set triggers the check, and clearing the flag
        // keeps it to one prompt per print.
        if (isPrinting) {
            appReviewManager.showRatingDialogIfNeeded()
            isPrinting = false
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        // The helper is scoped to its activity, so it stops listening when that activity goes.
        if (activity == this.activity) activity.application.unregisterActivityLifecycleCallbacks(this)
    }

    companion object {
        private const val PDF_PRINT_CACHE_FILE = "pdf_print_cache.pdf"
        private const val PRINT_IMAGE_TAG = "PrintImage"
        private const val PRINT_HELPER_TAG = "PrintHelper"
    }

}
