/*
 * Resolves the app's storage folders under filesDir/files, builds names for split pages, and turns
 * a picker Intent into local file paths. All folder getters go through getFolderPathSafety, which
 * creates the folder before returning its path. getFilePathFromUri stores the caller's Activity,
 * its callback and a progress dialog in fields, then starts a Pickster. Pickster reports back
 * through picksterListener, which moves the dialog's progress bar and, in onComplete, clears that
 * state before it calls the callback. Since this state lives in fields of a singleton, only one
 * import runs at a time: a new call replaces the stored activity, dialog and callback.
 */
package com.miterio.printer.filemanager.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.Toast
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.miterio.printer.core.R
import com.miterio.printer.core.extensions.showCustomAlertDialog
import com.miterio.printer.filemanager.extensions.createFolderIfNeed
import com.miterio.printer.filemanager.utils.pickster.Pickster
import com.miterio.printer.filemanager.utils.pickster.PicksterListener
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FileManagerHelper @Inject constructor(private val context: Context) {
    companion object {
        private const val ENCRYPT_FOLDER_NAME = "locked"
        private const val DECRYPT_FOLDER_NAME = "unlocked"
        private const val SPLIT_FOLDER_NAME = "split"
        private const val TEMP_FOLDER_NAME = ".temp"
        private const val EXTRACT_FOLDER_NAME = "extracted"
        private const val DOCS_FOLDER_NAME = "Documents"
        private const val PICS_FOLDER_NAME = "Pictures"
        private const val SIGNED_FOLDER_NAME = "editor"

        /**
         * '%' marks where a file name goes; getSplitFileName fills it in for
         * PDF_EDITOR_PAGE_FILE_NAME.
         */
        const val PDF_EDITOR_FILE_NAME = "pdf_editor_cache.pdf"
        const val PDF_SIGNED_DEFAULT_FILE_NAME = "pdf_signed_file"
        const val PDF_CONTACTS_FILE_NAME = "contacts_%.pdf"
        const val PDF_EDITOR_ENCRYPTED_FILE_NAME = "%_locked.pdf"
        const val PDF_EDITOR_PAGE_FILE_NAME = "%_split_page_"
        const val PDF_CACHE_PRINT_FILE_NAME = "pdf_print_cache.pdf"
    }

    /**
     * Maps each MIME type to its extension, leading dot included;
     * getAllSupportedDocumentsTypesToExtensions returns this same map.
     */
    private val allSupportedDocumentsTypesToExtensions = mapOf(
        "application/pdf" to ".pdf",
        "text/plain" to ".txt",
        "image/jpeg" to ".jpg",
        "image/png" to ".png",
        "image/gif" to ".gif"
    )

    /**
     * Cached on the first getRootDir call; later calls return the stored path and do not create
     * the folder again.
     */
    private var rootDir: String? = null
    /**
     * The dialog, activity, pickster and callback fields are set in getFilePathFromUri and reset
     * in onComplete.
     */
    private var dialog: Dialog? = null
    private var activity: Activity? = null

    private var pickster: Pickster? = null
    private var resultCallback: (List<String>) -> Unit = {}

    private val picksterListener = object : PicksterListener {
        override fun onStart() {
        }

        // Switches the bar from indeterminate spinning to the given percentage; nothing happens
        // when no dialog is showing.
        override fun onProgressUpdated(obtainedPercentage: Int) {
            dialog?.findViewById<CircularProgressBar>(R.id.cadProgressBar)?.apply {
                indeterminateMode = false
                progress = obtainedPercentage.toFloat()
            }
        }

        override fun onComplete(
            paths: List<String>?,
            isDriveFile: Boolean,
            isUnknownProvider: Boolean,
            isSuccessful: Boolean,
            errorReason: String?
        ) {
            // Every per-import field is copied to a local and reset before the callback runs, so
            // the callback can start a new import without having its state cleared.
            dialog?.cancel()
            dialog = null
            pickster = null
            val activity = this@FileManagerHelper.activity
            this@FileManagerHelper.activity = null
            val resultCallback = this@FileManagerHelper.resultCallback
            this@FileManagerHelper.resultCallback = {}

            // Any non-empty error reason shows a short toast, even when some paths came back.
            if (!errorReason.isNullOrEmpty())
                Toast.makeText(
                    activity,
                    activity?.getString(com.miterio.printer.filemanager.R.string.file_manager_folder_importing_file_error),
                    Toast.LENGTH_SHORT
                ).show()

            // The callback runs only on success with at least one path and no error reason; on any
            // other result it is never called.
            if (isSuccessful && !paths.isNullOrEmpty()) {
                if (!errorReason.isNullOrEmpty()) return
                resultCallback.invoke(paths)
            }
        }

        override fun onUriReturned() {
        }
    }

    fun getRootDir(): String {
        if (rootDir == null) {
            // Example: getDocsDir then resolves to <filesDir>/files/Documents.
            rootDir = getFolderPathSafety("${context.filesDir.path}/files")
        }
        return rootDir!!
    }

    fun getDocsDir(): String {
        return getFolderPathSafety("${getRootDir()}/$DOCS_FOLDER_NAME")
    }

    fun getTempDir(): String {
        return getFolderPathSafety("${getRootDir()}/$TEMP_FOLDER_NAME")
    }

    fun getPicDir(): String {
        return getFolderPathSafety("${getRootDir()}/$PICS_FOLDER_NAME")
    }

    fun getSplitDir(): String {
        return getFolderPathSafety("${getRootDir()}/$SPLIT_FOLDER_NAME")
    }

    fun getDecryptDir(): String {
        return getFolderPathSafety("${getRootDir()}/$DECRYPT_FOLDER_NAME")
    }

    fun getExtractTextDir(): String {
        return getFolderPathSafety("${getRootDir()}/$EXTRACT_FOLDER_NAME")
    }

    fun getEditFolder(): String {
        return getFolderPathSafety("${getRootDir()}/$SIGNED_FOLDER_NAME")
    }

    /**
     * Unlike the other getters, this points at the app cache directory itself and not at a folder
     * under the root.
     */
    fun getCacheDir() = getFolderPathSafety(this.context.cacheDir.path)

    /**
     * Returns the input path unchanged after making sure the folder exists, so callers can use it
     * right away.
     */
    fun getFolderPathSafety(path: String): String {
        path.createFolderIfNeed()
        return path
    }

    /**
     * Defaults to the Documents folder; any other path passed in is created as well.
     */
    fun getDocsFolder(path: String = getDocsDir()): File {
        return File(getFolderPathSafety(path))
    }

    fun getSplitFileName(
        index: Int,
        isImages: Boolean,
        fileName: String
    ): String {
        // Example: (0, false, "Report.PDF") lowercases the name to "report.pdf", strips the suffix
        // to "report", and gives "report_split_page_1.pdf"; the index is shifted by one.
        return PDF_EDITOR_PAGE_FILE_NAME.replace(
            "%",
            fileName.lowercase().removeSuffix(".pdf"),
            ignoreCase = true
        ) + (index + 1) + if (isImages) ".jpg" else ".pdf"
    }

    fun getAllSupportedDocumentsTypesToExtensions() = allSupportedDocumentsTypesToExtensions

    /**
     * Returns nothing directly; the paths arrive later through resultCallback, and only when
     * picksterListener.onComplete reports success.
     */
    fun getFilePathFromUri(
        activity: Activity?,
        intent: Intent?,
        resultCallback: (List<String>) -> Unit
    ) {
        this.resultCallback = resultCallback
        this.activity = activity
        // A progress dialog that cannot be cancelled; it is null when activity is null, and then
        // progress updates are skipped.
        this.dialog = activity?.showCustomAlertDialog(
            subtitle = activity.getString(com.miterio.printer.filemanager.R.string.file_manager_folder_importing_file_dialog_title)
                ?: "",
            showProgressBar = true,
            isCancelable = false,
            isNegativeButtonVisible = false
        )
        this.pickster = Pickster(picksterListener, activity)

        // ClipData with more than one item goes to getMultiplePaths, and a single item uses its
        // first URI. Without ClipData, the intent's data URI is used, which may be null.
        intent?.clipData?.also {
            if (it.itemCount > 1) {
                pickster!!.getMultiplePaths(it)
            } else {
                pickster!!.getPath(it.getItemAt(0).uri, Build.VERSION.SDK_INT)
            }
        } ?: pickster!!.getPath(intent?.data, Build.VERSION.SDK_INT)
    }
}
