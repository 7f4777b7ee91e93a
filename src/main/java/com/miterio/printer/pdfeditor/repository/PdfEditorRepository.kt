/*
 * Holds one open PDFBox document and runs editing actions on it: unlocking, password protection,
 * one file per page, page removal and text export. parsePdf closes any earlier document and copies
 * a content URI into the cache. It then loads the file with the given password and re-saves it
 * with security removed, which sets currentPdf. The other actions read currentPdf and
 * currentFileName, so they need a successful parse first. Results come back through callbacks or
 * Result values whose messages are string resources. writeSignedPdf works on a separate
 * PDSPDFDocument and uses iText to stamp images or add digital signatures.
 */
package com.miterio.printer.pdfeditor.repository

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import com.itextpdf.text.Image
import com.itextpdf.text.Rectangle
import com.itextpdf.text.pdf.PdfContentByte
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfSignatureAppearance
import com.itextpdf.text.pdf.PdfStamper
import com.itextpdf.text.pdf.security.BouncyCastleDigest
import com.itextpdf.text.pdf.security.MakeSignature
import com.itextpdf.text.pdf.security.PrivateKeySignature
import com.miterio.printer.core.utils.ResourceProvider
import com.miterio.printer.filemanager.extensions.createFolderContent
import com.miterio.printer.filemanager.extensions.createFolderIfNeed
import com.miterio.printer.filemanager.extensions.getFileName
import com.miterio.printer.filemanager.repository.FileManagerRepository
import com.miterio.printer.filemanager.utils.FileManagerHelper
import com.miterio.printer.pdfeditor.R
import com.miterio.printer.pdfeditor.signature.pdf.PDSPDFDocument
import com.miterio.printer.pdfeditor.signature.pdsmodel.PDSElement
import com.miterio.printer.pdfeditor.signature.utils.ViewUtils
import com.tom_roush.pdfbox.multipdf.Splitter
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import com.tom_roush.pdfbox.text.PDFTextStripper
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.security.KeyStore
import java.security.PrivateKey
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

/**
 * Shared state is currentPdf and currentFileName; every action after a parse reads them, and
 * output names are built from the file name.
 */
class PdfEditorRepository @Inject constructor(
    val context: Context,
    val fileManagerHelper: FileManagerHelper,
    private val fileManagerRepository: FileManagerRepository,
    val resourceProvider: ResourceProvider
) {

    companion object {
        const val CURRENT_PAGE_INDEX = -1
    }

    /**
     * decryptPdf switches to this context, so its work runs on the IO dispatcher under a
     * SupervisorJob.
     */
    private val pdfEditorScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Set only by saveTempFile after a successful save. closeCurrentDocument closes it without
     * clearing it, so the reference can point to a closed document.
     */
    var currentPdf: PDDocument? = null
        private set

    /**
     * Names the cache copy and is the base for the split folder and for the locked, extracted and
     * page-removed file names; a parse overwrites it.
     */
    var currentFileName = "pdf_editor_cache.pdf"
        private set

    /**
     * Loads the bytes with the password, re-saves the document unlocked into the cache and reports
     * (savedFile, wasEncrypted). Any failure while loading or saving is reported as (null, false).
     * The load Result is returned as well.
     */
    private suspend fun checkPdfEncryption(
        file: File?, password: String = "", finishCallback: (File?, Boolean) -> Unit
    ) = withContext(Dispatchers.IO) {
        val loadResult = runCatching {
            PDDocument.load(file?.readBytes(), password)
        }
        loadResult.onSuccess { pdDocument ->
            runCatching {
                // The flag is read from the loaded document before saveTempFile strips its
                // security.
                val isPdfEncrypted = pdDocument.isEncrypted
                saveTempFile(pdDocument, file?.name) to isPdfEncrypted
            }.onSuccess { (savedFile, isPdfEncrypted) -> finishCallback(savedFile, isPdfEncrypted) }
                .onFailure { finishCallback(null, false) }
        }
        // A failed load, such as a wrong password, is reported to the caller without a file
        if (loadResult.isFailure)
            finishCallback(null, false)
        loadResult
    }

    /**
     * Writes the already unlocked currentPdf into the root directory under currentFileName. With
     * no document loaded, the result is success(null). Any exception becomes a failure with an
     * empty Throwable, so the cause is dropped.
     */
    suspend fun decryptPdf(): Result<File?> = withContext(pdfEditorScope.coroutineContext) {
        runCatching {
            currentPdf?.let { pdDocument -> saveTempFile(pdDocument, currentFileName, fileManagerHelper.getRootDir()) }
        }.also {
            if (it.isSuccess) {
                return@withContext Result.success(it.getOrNull())
            }
            if (it.exceptionOrNull() != null) {
                return@withContext Result.failure(Throwable())
            }
        }
    }

    /**
     * Without a path the cache directory is used, and a null name falls back to a fixed cache
     * name. The document is marked decrypted with all security removed, so the saved copy has no
     * encryption. It is kept open as currentPdf rather than closed.
     */
    private suspend fun saveTempFile(
        pdDocument: PDDocument, fileName: String?, path: String? = null
    ) = withContext(Dispatchers.IO) {
        val rootDir = path ?: fileManagerHelper.getCacheDir()
        rootDir.createFolderIfNeed()
        val tempFile = File(rootDir, fileName ?: "pdf_print_cache.pdf")
        with(pdDocument) {
            document.setDecrypted()
            setAllSecurityToBeRemoved(true)
            save(tempFile)
            currentPdf = pdDocument
        }
        return@withContext tempFile
    }

    /**
     * Exceptions are swallowed by runCatching; outcomes reach the caller only through
     * finishCallback. A null file keeps the default cache name.
     */
    suspend fun parsePdf(file: File?, password: String, finishCallback: (File?, Boolean) -> Unit) {
        closeCurrentDocument()
        runCatching {
            currentFileName = file?.name ?: "pdf_editor_cache.pdf"
            checkPdfEncryption(file, password, finishCallback)
        }
    }

    /**
     * The URI content is copied into the cache under the derived name, closing the stream through
     * use, and the copy is then loaded. If openInputStream returns null, nothing further happens.
     */
    suspend fun parsePdf(uri: Uri?, password: String, finishCallback: (File?, Boolean) -> Unit) {
        closeCurrentDocument()
        runCatching {
            currentFileName = toBaseName(uri.getFileName(context)) ?: "pdf_editor_cache.pdf"
            val inputStream = context.contentResolver.openInputStream(uri!!)
            val tempFile = File(fileManagerHelper.getCacheDir(), currentFileName)
            if (inputStream != null) {
                val loadedFile = inputStream.use { fileManagerRepository.doLoadFile(tempFile, it) }
                checkPdfEncryption(loadedFile, password, finishCallback)
            }
        }
    }

    /**
     * Keeps only the last path segment, so "a/b/doc.pdf" becomes "doc.pdf". Empty, "." and ".."
     * give null, and the caller then uses the default name.
     */
    private fun toBaseName(name: String?): String? =
        name?.let { File(it).name }?.takeUnless { it.isEmpty() || it == "." || it == ".." }

    /**
     * A document with one page or none fails with a localized CancellationException. With no
     * document loaded, the guard passes, the folder is still created and the result is
     * success(null).
     */
    suspend fun splitPdfDocument(): Result<Unit?> = withContext(Dispatchers.IO) {
        if (currentPdf?.pages?.count?.let { it <= 1 } == true) {
            return@withContext Result.failure(
                CancellationException(resourceProvider.getString(R.string.pdf_editor_splitting_action_error_only_one_page))
            )
        }
        // The name is lower-cased before the suffix is removed, so "Report.PDF" gives the folder
        // "report" inside the split directory.
        val splitFolder = "${fileManagerHelper.getSplitDir()}/${
            currentFileName.lowercase(Locale.ROOT).removeSuffix(".pdf")
        }"
        splitFolder.createFolderContent()
        runCatching {
            currentPdf?.let { doc ->
                val splitDocs = Splitter().split(doc)
                // One document per page, named e.g. "report_split_page_1.pdf" for the first page.
                // Each one is closed right after it is saved.
                splitDocs.forEachIndexed { index, splitDoc ->
                    val pageNumber = index + 1
                    // "%" is replaced with the lower-cased document name
                    val fileName =
                        "%_split_page_"
                            .replace(
                                oldValue = "%", newValue = currentFileName
                                    .lowercase(Locale.ROOT).removeSuffix(".pdf"), ignoreCase = true
                            ) + pageNumber + ".pdf"
                    splitDoc.save(File(splitFolder, fileName))
                    splitDoc.close()
                }
            }
        }
    }

    /**
     * pageIndex is 1-based, hence the minus one. This runs on the caller's thread. The edited
     * document overwrites the cache copy named currentFileName, and the callback gets either that
     * file or a localized error.
     */
    fun deletePage(pageIndex: Int, resultCallback: (File?, Throwable?) -> Unit) {
        if (currentPdf?.pages?.count?.let { it <= 1 } == true) {
            resultCallback(
                null,
                Throwable(resourceProvider.getString(R.string.pdf_editor_removing_action_error_only_one_page))
            )
            return
        }
        runCatching {
            currentPdf?.removePage(pageIndex - 1)
            val tempFile = File(fileManagerHelper.getCacheDir(), currentFileName)
            currentPdf?.save(tempFile)
            tempFile
        }.also {
            if (it.isSuccess) {
                resultCallback(it.getOrNull(), null)
            }
            if (it.exceptionOrNull() != null) {
                resultCallback(
                    null, Throwable(resourceProvider.getString(R.string.pdf_editor_removing_action_error))
                )
            }
        }
    }

    /**
     * Applies a 128-bit standard protection policy with a default AccessPermission to currentPdf
     * itself, not to a copy. It saves the result as "<name>_locked.pdf" in the root directory and
     * returns a localized message either way.
     */
    suspend fun encryptPdf(ownerPassword: String, userPassword: String) = withContext(Dispatchers.IO) {
        runCatching {
            val accessPermission = AccessPermission()
            val keyLength = 128
            val spp = StandardProtectionPolicy(ownerPassword, userPassword, accessPermission).apply {
                encryptionKeyLength = keyLength
                permissions = accessPermission
            }
            currentPdf?.protect(spp)
            currentPdf?.let {
                with(it) {
                    val rootDir = fileManagerHelper.getRootDir()
                    rootDir.createFolderContent()
                    val file = File(
                        rootDir,
                        "%_locked.pdf"
                            .replace(
                                "%", currentFileName
                                    .lowercase(Locale.ROOT).removeSuffix(".pdf"), true
                            ),
                    )
                    save(file)
                }
            }
        }.also {
            if (it.isSuccess) {
                return@withContext Result.success(resourceProvider.getString(R.string.pdf_editor_result_encrypting_success))
            }
            if (it.exceptionOrNull() != null) {
                return@withContext Result.failure(
                    Throwable(resourceProvider.getString(R.string.pdf_editor_result_encrypting_failure))
                )
            }
        }
    }

    /**
     * pages is an inclusive, 1-based range that goes to PDFTextStripper. The text is written to
     * "<name>_extracted.txt" in the root directory, and success carries an empty string rather
     * than the file.
     */
    suspend fun extractText(pages: Pair<Int, Int>): Result<Any?> = withContext(Dispatchers.IO) {
        runCatching {
            val exportFile = File(
                fileManagerHelper.getRootDir(),
                "${currentFileName.removeSuffix(".pdf")}_extracted.txt"
            )
            // A file left by an earlier extraction is removed first.
            exportFile.delete()
            currentPdf?.let { doc ->
                val (firstPage, lastPage) = pages
                // This return leaves withContext directly, so the failure skips the error mapping
                // below.
                if (firstPage > lastPage) {
                    return@withContext Result.failure(Throwable())
                }
                // A first page of 0 skips extraction. Since the file was deleted above, its length
                // is 0 and the image-only error is reported.
                if (firstPage != 0) {
                    PDFTextStripper().apply {
                        startPage = firstPage
                        endPage = lastPage
                    }.getText(doc).also {
                        val outputStream = FileOutputStream(exportFile)
                        outputStream.write(it.toByteArray())
                        outputStream.close()
                    }
                }
                exportFile
            }
        }.also {
            if (it.isSuccess) {
                // No text written usually means the pages contain only images
                if (it.getOrNull() == null || it.getOrNull()?.length() == 0L) {
                    return@withContext Result.failure(
                        Throwable(resourceProvider.getString(R.string.pdf_editor_message_get_text_error_image))
                    )
                }
                return@withContext Result.success("")
            }
            if (it.exceptionOrNull() != null) {
                return@withContext Result.failure(
                    Throwable(resourceProvider.getString(R.string.pdf_editor_message_get_text_error))
                )
            }
        }
    }

    /**
     * Returns false only when the document is already closed; with no document it returns true
     * without doing anything.
     */
    fun closeCurrentDocument(): Boolean {
        if (currentPdf?.document?.isClosed == true) {
            return false
        }
        currentPdf?.close()
        return true
    }

    /**
     * Writes "<fileName>.pdf" (default "pdf_signed_file.pdf") into the root directory and replaces
     * any old file. Each element of each page becomes a PNG image. With all three credentials,
     * every element, images included, is added as a visible signature; otherwise the images are
     * stamped over the page content. openFos and openReader track the latest streams so the catch
     * block can close them.
     */
    suspend fun writeSignedPdf(
        document: PDSPDFDocument?, keyStore: KeyStore?, aliases: String?, digitalIdPassword: String?, fileName: String?,
    ) = withContext(Dispatchers.IO) {
        if (document == null) {
            return@withContext Result.failure(
                Throwable(resourceProvider.getString(R.string.pdf_editor_result_save_failure))
            )
        }
        val dir = File(fileManagerHelper.getRootDir())
        val unknownPdf = (fileName ?: "pdf_signed_file") + ".pdf"
        val tempPdf = File(dir.absolutePath, unknownPdf)
        if (tempPdf.exists()) tempPdf.delete()
        var openFos: FileOutputStream? = null
        var openReader: PdfReader? = null
        try {
            val pdfStream = document.stream
            var fos = FileOutputStream(tempPdf).also { openFos = it }
            var reader = PdfReader(pdfStream).also { openReader = it }
            val pagesCount = document.numPages
            var pdStamper: PdfStamper? = null
            repeat(pagesCount) { pageIndex ->
                val pageNum = pageIndex + 1
                // iText pages are 1-based while document.getPage is 0-based, hence the two
                // indexes.
                val pageSize: Rectangle = reader.getPageSize(pageNum)
                val pageElementsCount = document.getPage(pageIndex).numElements
                repeat(pageElementsCount) { elementIndex ->
                    val element = document.getPage(pageIndex).getElement(elementIndex)
                    val elementRect = element.rect
                    var elementBitmap: Bitmap? = null
                    if (element.type == PDSElement.PDSElementType.PDSElementTypeSignature) {
                        val elementViewer = element.mElementViewer
                        val elementView = elementViewer.elementView
                        val signView: View = ViewUtils.createSignatureView(
                            context, element, elementViewer.mPageViewer.toViewCoordinatesMatrix
                        )
                        // The bitmap takes the on-screen view size; iText later fits it into the
                        // element rect.
                        elementBitmap = Bitmap.createBitmap(
                            elementView.width, elementView.height, Bitmap.Config.ARGB_8888
                        )
                        val canvas = Canvas(elementBitmap)
                        signView.draw(canvas)
                    } else {
                        elementBitmap = element.bitmap
                    }
                    val baos = ByteArrayOutputStream()
                    elementBitmap?.compress(Bitmap.CompressFormat.PNG, 100, baos)
                    val bs = baos.toByteArray()
                    // The PNG bytes are already copied into bs, so a bitmap drawn here is released
                    // here. The element's stored bitmap is kept.
                    if (element.type == PDSElement.PDSElementType.PDSElementTypeSignature) elementBitmap?.recycle()
                    val itextBitmap = Image.getInstance(bs)
                    if (aliases != null && keyStore != null && digitalIdPassword != null) {
                        val charPass = digitalIdPassword.toCharArray()
                        // A missing alias or a non-private key makes this cast throw, which the
                        // catch turns into the save-failure result.
                        val key = keyStore.getKey(aliases, charPass) as PrivateKey
                        val certs = keyStore.getCertificateChain(aliases)
                        // The first element decides whether the stamper signs or only stamps.
                        // Signing closes the stamper and writes the file, so each further
                        // signature is appended to that file as a new revision.
                        if (pdStamper == null) {
                            pdStamper = PdfStamper.createSignature(
                                reader, fos, '\u0000'
                            )
                        } else {
                            // The last signed file is read fully into memory before the
                            // FileOutputStream truncates it. Passing true makes the new signature
                            // an appended revision that keeps the earlier ones valid.
                            reader = PdfReader(tempPdf.readBytes()).also { openReader = it }
                            fos = FileOutputStream(tempPdf).also { openFos = it }
                            pdStamper = PdfStamper.createSignature(reader, fos, '\u0000', null, true)
                        }
                        val sap = pdStamper?.signatureAppearance
                        // PDF coordinates start at the bottom of the page
                        val y = pageSize.height - (elementRect.top + elementRect.height())
                        // Field names must differ across pages as well as within one.
                        sap?.setVisibleSignature(
                            Rectangle(
                                elementRect.left, y, elementRect.left + elementRect.width(),
                                y + elementRect.height()
                            ),
                            pageNum, "sig" + pageNum + "_" + elementIndex
                        )
                        sap?.renderingMode = PdfSignatureAppearance.RenderingMode.GRAPHIC
                        sap?.signatureGraphic = itextBitmap
                        // Signs detached with SHA-256 in CAdES form, with no CRL, OCSP or
                        // timestamp client and iText's default size estimate.
                        MakeSignature.signDetached(
                            sap,
                            BouncyCastleDigest(),
                            PrivateKeySignature(key, "SHA-256", null),
                            certs,
                            null,
                            null,
                            null,
                            0,
                            MakeSignature.CryptoStandard.CADES
                        )
                    } else {
                        // The credentials are the same for the whole call, so every element takes
                        // this branch and one stamper is reused for all pages.
                        if (pdStamper == null) {
                            pdStamper = PdfStamper(reader, fos, '\u0000')
                        }
                        val contentByte: PdfContentByte = pdStamper!!.getOverContent(pageNum)
                        itextBitmap.alignment = -1
                        itextBitmap.scaleToFit(elementRect.width(), elementRect.height())
                        // scaleToFit keeps the aspect ratio. The image is centred horizontally:
                        // rect width 200 and scaled width 150 give x = left + 25. It stays aligned
                        // to the rect's bottom edge.
                        val x = elementRect.left - (itextBitmap.scaledWidth - elementRect.width()) / 2
                        val y = pageSize.height - (elementRect.top + elementRect.height())
                        itextBitmap.setAbsolutePosition(x, y)
                        contentByte.addImage(itextBitmap)
                    }
                }
            }
            // In the stamping branch, closing the stamper writes the edited file to fos.
            pdStamper?.close()
            reader.close()
            fos.close()
            val pdf = File(fileManagerHelper.getRootDir(), unknownPdf)
            // With no elements no stamper is made and the file stays empty, so currentPdf is saved
            // to the same path instead. Both paths return that file.
            if (tempPdf.exists() && tempPdf.length() != 0L) {
                return@withContext Result.success(pdf)
            } else currentPdf?.save(pdf)
            return@withContext Result.success(pdf)
        } catch (ex: Exception) {
            ex.printStackTrace()
            runCatching { openReader?.close() }
            runCatching { openFos?.close() }
            if (tempPdf.exists()) tempPdf.delete()
            return@withContext Result.failure(
                Throwable(resourceProvider.getString(R.string.pdf_editor_result_save_failure))
            )
        }
    }

    /**
     * Delegates cache removal to the file manager repository.
     */
    suspend fun clearCache() {
        fileManagerRepository.clearCache()
    }

}
