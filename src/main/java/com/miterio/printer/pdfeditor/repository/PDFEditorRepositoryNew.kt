/*
 * Keeps one PDFBox document open for an editor and applies the editor's operations to it: opening
 * from a content URI, removing and adding pages, rendering pages to bitmaps, stamping sticker
 * views onto a page, password protection, saving and splitting. Every public method is a suspend
 * function that switches to the IO dispatcher, checks that a document is open, wraps the PDFBox
 * work in runCatching and turns failures into Results with localized messages. The open document,
 * the selected page, the source file name and two status flags are shared between calls. So
 * openPDFFile has to succeed first, and openPDFPage has to run before addStickersToPDFPage.
 */
package com.miterio.printer.pdfeditor.repository

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.miterio.printer.core.extensions.convertDpToPixelFloat
import com.miterio.printer.core.utils.ResourceProvider
import com.miterio.printer.filemanager.extensions.createFolderIfNeed
import com.miterio.printer.filemanager.extensions.getFileName
import com.miterio.printer.filemanager.utils.FileManagerHelper
import com.miterio.printer.pdfeditor.R
import com.miterio.printer.pdfeditor.extensions.rescaleBitmap
import com.miterio.printer.pdfeditor.extensions.toBitmap
import com.miterio.printer.pdfeditor.extensions.toByteArray
import com.miterio.printer.pdfeditor.extensions.toInputStream
import com.miterio.printer.pdfeditor.extensions.writeInFile
import com.miterio.printer.pdfeditor.stickerviews.StickerImageView
import com.miterio.printer.pdfeditor.stickerviews.StickerView
import com.miterio.printer.pdfeditor.stickerviews.toBitmap
import com.tom_roush.pdfbox.multipdf.Splitter
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject
import com.tom_roush.pdfbox.rendering.PDFRenderer
import java.io.File
import java.io.InputStream
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

/**
 * The injected context supplies the content resolver and dp conversion, the resource provider
 * supplies the error texts, and the file manager helper supplies the root, split and folder paths.
 */
class PDFEditorRepositoryNew @Inject constructor(
    private val context: Context,
    private val resourceProvider: ResourceProvider,
    val fileManagerHelper: FileManagerHelper,
) {

    //current opened PDF document
    private var currentPDFDocument: PDDocument? = null

    //current opened page
    private var currentPDFPage: PDPage? = null

    //flag which indicates if current PDF document was edited
    var isCurrentPDFBeenEdited: Boolean = false
        /**
         * Reset to false on each successful open and set to true by successful deletePage,
         * addPage, unlockPDFDocument, lockPDFDocument and addStickersToPDFPage; saving and
         * splitting leave it unchanged.
         */
        private set

    //flag which indicates if current PDF document was locked
    var isCurrentPDFLocked: Boolean = false
        /**
         * Taken from the loaded document's encryption state on open, then set to true by
         * lockPDFDocument and to false by unlockPDFDocument.
         */
        private set

    /**
     * Each method passes this scope's context to withContext, so its SupervisorJob takes the place
     * of the caller's job and the body runs on the IO dispatcher.
     */
    private val pdfEditorScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Replaced by the display name of each successfully opened URI; it is the file name that
     * saveCurrentPDFDocument writes and the base of the split folder and split file names.
     */
    private var currentFileName = "pdf_editor_cache.pdf"

    /**
     * Opens file from uri
     * If it's success returns file with updated [currentPDFDocument]
     * If fails returns exception
     */
    suspend fun openPDFFile(uri: Uri?, password: String? = ""): Result<PDDocument> =
        withContext(pdfEditorScope.coroutineContext) {
            // A null URI fails at once with the generic opening message, before any stream is
            // opened or any state is changed.
            if (uri == null)
                return@withContext Result.failure(Throwable(resourceProvider.getString(R.string.pdf_editor_opening_pdf_error)))

            runCatching {
                // The password is passed to PDFBox for an encrypted file, and use closes the
                // stream once loading has finished or thrown.
                context.contentResolver.openInputStream(uri).use { stream ->
                    PDDocument.load(stream, password)
                }
            }.fold(
                onSuccess = {
                    currentFileName = uri.getFileName(context) ?: "pdf_editor_cache.pdf"
                    runCatching { currentPDFDocument?.close() }
                    currentPDFDocument = it
                    isCurrentPDFLocked = it.isEncrypted
                    isCurrentPDFBeenEdited = false

                    if (it.pages.count > 100) {
                        // By this point the previous document has been closed, with any close
                        // error ignored, and the new one is already current with its flags reset,
                        // so a 101-page file returns failure while staying loaded.
                        Result.failure(Throwable(resourceProvider.getString(R.string.pdf_editor_opening_pdf_error_more_that_100_pages)))
                    } else {
                        Result.success(it)
                    }
                },
                onFailure = {
                    Result.failure(
                        if (it is InvalidPasswordException) {
                            // Only a wrong-password error keeps its own exception type, so callers
                            // can test for InvalidPasswordException; every other load failure
                            // becomes the generic opening message.
                            it
                        } else {
                            Throwable(resourceProvider.getString(R.string.pdf_editor_opening_pdf_error))
                        }
                    )
                }
            )
        }

    /**
     * Opens page. Updates [currentPDFPage]
     * If it's success returns [InputStream] of [currentPDFDocument]
     * If fails returns exception
     */
    suspend fun openPDFPage(pageIndex: Int): Result<InputStream?> =
        withContext(pdfEditorScope.coroutineContext) {
            if (currentPDFDocument == null) return@withContext Result.failure(Throwable(resourceProvider.getString(R.string.pdf_editor_page_edit_error_opening_page)))

            runCatching {
                // The selected page is stored for addStickersToPDFPage; an index outside the page
                // tree throws before the assignment, leaving the earlier page selected and
                // returning the page-opening failure.
                currentPDFPage = currentPDFDocument?.getPage(pageIndex)
                // The stream returned comes from the whole current document through the
                // toInputStream extension, not from the selected page alone.
                currentPDFDocument?.toInputStream()
            }.fold(
                onSuccess = {
                    Result.success(it)
                },
                onFailure = {
                    Result.failure(Throwable(resourceProvider.getString(R.string.pdf_editor_page_edit_error_opening_page)))
                }
            )
        }

    /**
     * Deletes page from current PDF
     * If it's success update [currentPDFDocument]
     * If fails returns exception with message
     */
    suspend fun deletePage(pageIndex: Int): Result<Any> =
        withContext(pdfEditorScope.coroutineContext) {
            if (currentPDFDocument == null) {
                return@withContext Result.failure(Throwable(resourceProvider.getString(R.string.pdf_editor_removing_action_error_all)))
            } else if ((currentPDFDocument?.pages?.count ?: 0) <= 1) {
                // A document with zero or one page is refused with the one-page message, so a
                // removal can never leave the document empty.
                return@withContext Result.failure(Throwable(resourceProvider.getString(R.string.pdf_editor_removing_action_error_only_one_page)))
            }

            runCatching {
                // pageIndex is one-based here: a call with 3 removes the third page, which PDFBox
                // holds at index 2.
                currentPDFDocument?.removePage(pageIndex - 1)
            }.fold(
                onSuccess = {
                    isCurrentPDFBeenEdited = true
                    Result.success(Unit)
                },
                onFailure = {
                    Result.failure(
                        Throwable(resourceProvider.getString(R.string.pdf_editor_removing_action_error))
                    )
                }
            )
        }

    /**
     * Adds blank page to current PDF, with the image from [imageUri] drawn on it if given
     * If it's success update [currentPDFDocument]
     * If fails returns exception with message
     */
    suspend fun addPage(imageUri: Uri? = null): Result<Unit> = withContext(pdfEditorScope.coroutineContext) {
        if (currentPDFDocument == null) {
            return@withContext Result.failure(Throwable(resourceProvider.getString(R.string.pdf_editor_add_page_error)))
        }

        runCatching {
            // A picture page is A4, as its picture is scaled to A4; a blank page is the default one.
            val blankPage = if (imageUri != null) getBlankPage(PDRectangle.A4.width, PDRectangle.A4.height) else getBlankPage()

            // This runs only when an image URI is given; the bitmap is rescaled by rescaleBitmap
            // against the A4 height and width in points, which PDFBox gives as about 842 and 595.
            imageUri?.run {
                val image =
                    toBitmap(context)?.rescaleBitmap(PDRectangle.A4.height.toInt(), PDRectangle.A4.width.toInt(), true)
                // OVERWRITE replaces the new page's empty content; compression and graphics-state
                // reset are both turned on.
                val contentStream = PDPageContentStream(
                    currentPDFDocument,
                    blankPage,
                    PDPageContentStream.AppendMode.OVERWRITE,
                    true,
                    true
                )
                try {
                    val img =
                        PDImageXObject.createFromByteArray(currentPDFDocument, image.toByteArray(), "image")
                    // The image is centred in the crop box using the PDF image's own size: a
                    // 400-wide image on an A4 box starting at 0 gets x = (595.28 - 400) / 2 + 0 =
                    // 97.64. The drawn size comes from the bitmap, falling back to full A4 when it
                    // is null.
                    contentStream.drawImage(
                        img,
                        (blankPage.cropBox.width - img.width) / 2 + blankPage.cropBox.lowerLeftX,
                        (blankPage.cropBox.height - img.height) / 2 + blankPage.cropBox.lowerLeftY,
                        image?.width?.toFloat() ?: PDRectangle.A4.width,
                        image?.height?.toFloat() ?: PDRectangle.A4.height

                    )
                } finally {
                    // Closing in finally ends the content stream even when drawing throws.
                    contentStream.close()
                }
            }


            // The page is appended only after drawing, so a failure while drawing leaves the
            // document without the new page.
            currentPDFDocument?.addPage(blankPage)
        }.fold(
            onSuccess = {
                isCurrentPDFBeenEdited = true
                Result.success(Unit)
            },
            onFailure = {
                Result.failure(
                    Throwable(resourceProvider.getString(R.string.pdf_editor_add_page_error))
                )
            }
        )
    }

    /**
     * Returns list of bitmaps from current [currentPDFDocument]
     * If it's success returns [List]<[Bitmap]> of [currentPDFDocument]
     * If fails returns exception
     */
    suspend fun getPDFPagesAsBitmaps(): Result<List<Bitmap>>? = withContext(pdfEditorScope.coroutineContext) {
        // With no open document the failure carries no message, unlike most other methods here.
        if (currentPDFDocument == null) return@withContext Result.failure(Throwable())

        currentPDFDocument?.let { document ->
            val pdfRenderer = PDFRenderer(document)

            // Pages are rendered in order at PDFRenderer's default scale of one pixel per point,
            // so each list index matches the zero-based page index.
            val result = document.documentCatalog.pages.mapIndexed { index, _ ->
                pdfRenderer.setAnnotationsFilter { annotation ->
                    annotation.isHidden = false
                    // The filter is set again before each page; it clears the hidden and invisible
                    // flags on every annotation it sees, which changes those annotations in the
                    // document itself, and returning true lets every annotation be drawn.
                    annotation.isInvisible = false
                    true
                }
                // A rendering exception is not caught here, so it propagates to the caller instead
                // of becoming a failed Result.
                pdfRenderer.renderImage(index)
            }
            Result.success(result)
        }
    }

    /**
     * Saves current [currentPDFDocument] in file
     * If it's success returns saved file
     * If fails returns exception
     */
    suspend fun saveCurrentPDFDocument(path: String? = null): Result<File> =
        withContext(pdfEditorScope.coroutineContext) {
            //nothing to save without an opened document
            if (currentPDFDocument == null) {
                return@withContext Result.failure(Throwable())
            }

            // The target folder is created only when a path is given; otherwise the helper's root
            // directory is used as it stands.
            path?.createFolderIfNeed()

            runCatching {
                // The file takes currentFileName, so after opening Report.pdf the save writes
                // Report.pdf in the chosen folder; any error from save comes back as the failed
                // Result unchanged.
                File(path ?: fileManagerHelper.getRootDir(), currentFileName).also {
                    currentPDFDocument?.save(it)
                }
            }
        }

    /**
     * Splits current PDF into some pages
     * If it's success returns [Unit]
     * If fails returns exception with message
     */
    suspend fun splitPDFDocument(isImages: Boolean): Result<Unit> =
        withContext(pdfEditorScope.coroutineContext) {
            runCatching {
                // The early returns in this block leave withContext directly and skip the fold
                // below, so their messages and the CancellationException type reach the caller as
                // created.
                val document = currentPDFDocument
                    ?: return@withContext Result.failure(Throwable(resourceProvider.getString(R.string.pdf_editor_splitting_action_error)))

                if (document.pages.count <= 1) {
                    return@withContext Result.failure(
                        CancellationException(
                            resourceProvider.getString(R.string.pdf_editor_splitting_action_error_only_one_page)
                        )
                    )
                }

                // Output goes to a folder under the split directory named after the file in lower
                // case without its extension, so Report.PDF gives a folder named report.
                val folder =
                    fileManagerHelper.getFolderPathSafety("${fileManagerHelper.getSplitDir()}/${currentFileName.lowercase().removeSuffix(".pdf")}")

                if (!isImages) {
                    // Splitter with default settings yields one single-page document per source
                    // page; each one is saved under the helper's name for its index and closed
                    // right after.
                    Splitter().split(document).forEachIndexed { index, pdDocument ->
                        pdDocument.save(
                            File(
                                folder,
                                fileManagerHelper.getSplitFileName(
                                    index,
                                    isImages,
                                    currentFileName
                                )
                            )
                        )
                        pdDocument.close()
                    }
                } else {
                    // The image branch renders every page through getPDFPagesAsBitmaps and writes
                    // one bitmap file per page, using the same index numbering as the PDF branch,
                    // with isImages telling the helper which name to build.
                    getPDFPagesAsBitmaps()?.getOrNull()?.forEachIndexed { index, bitmap ->
                        bitmap.writeInFile(
                            File(
                                folder,
                                fileManagerHelper.getSplitFileName(
                                    index,
                                    isImages,
                                    currentFileName
                                )
                            )
                        )
                    }
                }
            }.fold(
                onSuccess = {
                    Result.success(Unit)
                },
                onFailure = {
                    Result.failure(Throwable(it.message))
                }
            )
        }

    /**
     * Unlocks current PDF document
     * If it's success pdf will be unlocked
     * If fails returns exception
     */
    suspend fun unlockPDFDocument(): Result<Unit> = withContext(pdfEditorScope.coroutineContext) {
        if (currentPDFDocument == null) {
            return@withContext Result.failure(Throwable(resourceProvider.getString(R.string.pdf_editor_unlock_error)))
        }

        runCatching {
            currentPDFDocument?.run {
                // The underlying COSDocument is marked as already decrypted, and all security is
                // flagged for removal, so the next save writes the file without encryption.
                this.document?.setDecrypted()
                this.setAllSecurityToBeRemoved(true)
            }
        }.fold(
            onSuccess = {
                isCurrentPDFLocked = false
                isCurrentPDFBeenEdited = true
                Result.success(Unit)
            },
            onFailure = { Result.failure(Throwable()) }
        )
    }

    /**
     * Locks current PDF document
     * If it's success pdf will be locked. Returns success message
     * If fails returns exception
     */
    suspend fun lockPDFDocument(
        ownerPassword: String?,
        userPassword: String?
    ): Result<Any> = withContext(pdfEditorScope.coroutineContext) {
        if (currentPDFDocument == null) {
            return@withContext Result.failure(Throwable(resourceProvider.getString(R.string.pdf_editor_lock_error)))
        }

        runCatching {
            // A default AccessPermission grants every permission, so someone who opens the file
            // with the user password keeps all rights.
            val accessPermission = AccessPermission()
            val spp = StandardProtectionPolicy(
                ownerPassword,
                userPassword,
                accessPermission
            ).apply {
                // protect below only registers this 128-bit policy on the document; the encryption
                // takes effect when the document is next saved.
                encryptionKeyLength = 128
                setPermissions(accessPermission)
            }
            currentPDFDocument?.protect(spp)
        }.fold(
            onSuccess = {
                isCurrentPDFBeenEdited = true
                isCurrentPDFLocked = true

                Result.success(resourceProvider.getString(R.string.pdf_editor_lock_success))
            },
            onFailure = {
                Result.failure(Throwable(resourceProvider.getString(R.string.pdf_editor_lock_error)))
            }
        )
    }

    /**
     * Draws list of stickers on screen
     * If it's success stickers will be drawn on current [currentPDFPage]
     * If fails returns exception with message
     */
    suspend fun addStickersToPDFPage(
        stickers: List<StickerView>,
        offsetX: Float,
        offsetY: Float,
        pageWidth: Float,
        pageHeight: Float
    ): Result<Unit> = withContext(pdfEditorScope.coroutineContext) {
        if (currentPDFDocument == null) {
            return@withContext Result.failure(Throwable(resourceProvider.getString(R.string.pdf_editor_page_edit_draw_sticker_error)))
        }

        runCatching {
            // A page chosen earlier by openPDFPage is required; without one the call fails before
            // any content stream is opened.
            val page = currentPDFPage
                ?: return@withContext Result.failure(Throwable(resourceProvider.getString(R.string.pdf_editor_page_edit_draw_sticker_error)))

            // APPEND keeps the page's existing content and draws the stickers on top of it;
            // resetContext wraps the earlier content so that its graphics state does not shift the
            // stickers.
            val contentStream = PDPageContentStream(
                /* document = */ currentPDFDocument,
                /* sourcePage = */ currentPDFPage,
                /* appendContent = */ PDPageContentStream.AppendMode.APPEND,
                /* compress = */ true,
                /* resetContext = */ true
            )

            try {
            stickers.forEach {
                // A sticker that yields no bitmap ends the whole call with a failure from inside
                // the loop; the finally block still closes the stream, stickers drawn before it
                // stay written, and the edited flag is not set.
                val sticker = it.toBitmap()
                    ?: return@withContext Result.failure(Throwable(resourceProvider.getString(R.string.pdf_editor_page_edit_draw_sticker_error)))

                val pdfImage = PDImageXObject.createFromByteArray(
                    currentPDFDocument,
                    sticker.toByteArray(),
                    ""
                )

                // View pixels are scaled to PDF points by the ratio of media box size to the
                // displayed page size: on a 612-point page shown 1224 pixels wide, a 200-pixel
                // sticker becomes 100 points wide.
                val currentStickerWidth = sticker.width * (page.mediaBox.width / pageWidth)
                val currentStickerHeight = sticker.height * (page.mediaBox.height / pageHeight)

                // X is the sticker's position relative to the displayed page, scaled the same way,
                // plus StickerView.MARGIN_DP converted to pixels: x 324 with offsetX 24 gives 300
                // × 0.5 = 150, plus the margin.
                val currentStickerX =
                    (it.x - offsetX) * (page.mediaBox.width / pageWidth) + context.convertDpToPixelFloat(
                        StickerView.MARGIN_DP
                    )
                // Y is flipped because PDF coordinates start at the bottom left: on a 792-point
                // page shown 1584 pixels high, y 224 with offsetY 24 and a 100-pixel-high sticker
                // gives 792 − 100 − 50 = 642, minus the margin, as the sticker's lower edge.
                val currentStickerY = page.mediaBox.height - ((it.y - offsetY) * (page.mediaBox.height / pageHeight)) - currentStickerHeight - context.convertDpToPixelFloat(
                    StickerView.MARGIN_DP
                )

                // Image stickers are moved further, right by their widthOffset and down by their
                // heightOffset; other sticker types are not moved.
                contentStream.drawImage(
                    pdfImage,
                    currentStickerX + ((it as? StickerImageView)?.widthOffset ?: 0f),   //bottom left x
                    currentStickerY - ((it as? StickerImageView)?.heightOffset ?: 0f),  // bottom left y
                    currentStickerWidth,
                    currentStickerHeight
                )

            }
            } finally {
                // Closing in finally writes out the appended content even when a sticker fails
                // partway through the list.
                contentStream.close()
            }
        }.fold(
            onSuccess = {
                isCurrentPDFBeenEdited = true
                Result.success(Unit)
            },
            onFailure = {
                Result.failure(it)
            }
        )
    }

    /**
     * Returns blank A4 page oriented by [width] and [height], or a default page if either is null
     */
    private fun getBlankPage(
        width: Float? = null,
        height: Float? = null,
    ): PDPage {
        return if (width == null || height == null) {
            // A PDPage built without a size uses PDFBox's default US Letter box.
            PDPage()
        } else if (width > height) {
            // A width greater than the height gives landscape A4, and anything else gives
            // portrait. addPage passes the A4 width and height, about 595 by 842, so its picture
            // pages are always portrait.
            PDPage(
                PDRectangle(
                    PDRectangle.A4.height,
                    PDRectangle.A4.width
                )
            )
        } else {
            PDPage(
                PDRectangle(
                    PDRectangle.A4.width,
                    PDRectangle.A4.height
                )
            )
        }
    }
}
