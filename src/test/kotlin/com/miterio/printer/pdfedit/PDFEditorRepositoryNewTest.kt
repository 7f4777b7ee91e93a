/*
 * These tests call PDFEditorRepositoryNew directly, with a real FileManagerHelper and
 * ResourceProvider and no screens. The repository keeps the document that openPDFFile loaded, so
 * each test opens first and then runs page operations that return Result. Each test then saves
 * with saveCurrentPDFDocument and reloads the file with pdfbox to check page counts, page size,
 * encryption or the drawn resources. Test bodies run in runBlocking, and setUp initialises
 * pdfbox's resources before any document is made.
 */
package com.miterio.printer.pdfedit

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.miterio.printer.core.utils.ResourceProvider
import com.miterio.printer.filemanager.utils.FileManagerHelper
import com.miterio.printer.pdfeditor.repository.PDFEditorRepositoryNew
import com.miterio.printer.pdfeditor.stickerviews.StickerImageView
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.cos.COSName
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The page operations of the editor's repository on a three-page PDF made here with pdfbox.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PDFEditorRepositoryNewTest {

    /**
     * JUnit builds a new instance for every test, so each test gets its own repository holding no
     * open document.
     */
    private val context: Application = RuntimeEnvironment.getApplication()
    private val helper = FileManagerHelper(context)
    private val repository = PDFEditorRepositoryNew(context, ResourceProvider(context), helper)
    private lateinit var source: File

    @Before
    fun setUp() {
        // pdfbox-android needs its resources initialised with a context before documents are
        // loaded.
        PDFBoxResourceLoader.init(context)
        // The name "report" reappears as the saved file's name and as the split folder's name.
        source = threePagePdf(File(context.cacheDir, "report.pdf"))
    }

    @Test
    fun addAndDeletePagesChangeTheSavedDocument() = runBlocking {
        assertTrue(repository.openPDFFile(Uri.fromFile(source)).isSuccess)

        // A blank page makes 4 pages.
        assertTrue(repository.addPage().isSuccess)
        val photo = File(context.cacheDir, "photo.png").apply {
            outputStream().use { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The picture page makes 5 pages: originals 1 to 3, the blank page, then the picture page.
        assertTrue(repository.addPage(Uri.fromFile(photo)).isSuccess)
        // The page number is counted from 1: this removes the first of the original pages.
        assertTrue(repository.deletePage(1).isSuccess)
        // After the first delete, page 1 is the former page 2, so the two deletes leave original
        // 3, the blank page and the picture page.
        assertTrue(repository.deletePage(1).isSuccess)
        // Given a folder path, the save writes into it under the source's file name and returns
        // that file.
        val saved = repository.saveCurrentPDFDocument(context.filesDir.path).getOrThrow()

        assertEquals(File(context.filesDir, "report.pdf"), saved)
        PDDocument.load(saved).use {
            assertEquals(3, it.numberOfPages)
            // A picture page is A4, the size its picture is scaled to.
            assertEquals(PDRectangle.A4.height, it.getPage(2).mediaBox.height, 0.5f)
        }
        // Adding or deleting pages marks the document as edited.
        assertTrue(repository.isCurrentPDFBeenEdited)
    }

    @Test
    fun lastPageCannotBeDeleted() = runBlocking {
        // Overwrites the source with a single page before it is opened.
        threePagePdf(source, pages = 1)
        repository.openPDFFile(Uri.fromFile(source))

        // With one page left, the delete is expected as a failure in the Result, not as a thrown
        // exception.
        assertTrue(repository.deletePage(1).isFailure)
    }

    @Test
    fun splitWritesOnePdfOrImagePerPage() = runBlocking {
        repository.openPDFFile(Uri.fromFile(source))

        // Both variants write into the same folder: one PDF and one JPEG per page.
        assertTrue(repository.splitPDFDocument(isImages = false).isSuccess)
        assertTrue(repository.splitPDFDocument(isImages = true).isSuccess)

        val folder = File(helper.getSplitDir(), "report")
        (1..3).forEach { page ->
            PDDocument.load(File(folder, "report_split_page_$page.pdf")).use { assertEquals(1, it.numberOfPages) }
            assertTrue(File(folder, "report_split_page_$page.jpg").length() > 0)
        }
    }

    @Test
    fun lockedCopyNeedsItsPasswordAndUnlockedCopyDoesNot() = runBlocking {
        repository.openPDFFile(Uri.fromFile(source))
        // The owner password comes first and the user password second.
        assertTrue(repository.lockPDFDocument("owner", "user").isSuccess)
        // Saves into a separate folder, so the unlocked copy below does not overwrite the locked
        // one.
        val locked = repository.saveCurrentPDFDocument(File(context.filesDir, "locked").path).getOrThrow()

        // A plain pdfbox load without a password throws InvalidPasswordException.
        assertTrue(runCatching { PDDocument.load(locked) }.exceptionOrNull() is InvalidPasswordException)
        // Opening the locked copy asks for the password, as the grid's password dialog does.
        assertTrue(repository.openPDFFile(Uri.fromFile(locked)).exceptionOrNull() is InvalidPasswordException)
        assertTrue(repository.openPDFFile(Uri.fromFile(locked), "user").isSuccess)
        assertTrue(repository.isCurrentPDFLocked)

        // Unlocking removes encryption from the document held in memory; the copy saved next is
        // not encrypted and keeps all 3 pages.
        assertTrue(repository.unlockPDFDocument().isSuccess)
        val unlocked = repository.saveCurrentPDFDocument(File(context.filesDir, "unlocked").path).getOrThrow()

        PDDocument.load(unlocked).use {
            assertFalse(it.isEncrypted)
            assertEquals(3, it.numberOfPages)
        }
    }

    @Test
    fun stickersAreDrawnOntoTheOpenedPage() = runBlocking {
        repository.openPDFFile(Uri.fromFile(source))
        // The drawing lands on getPage(1), the second page, whereas deletePage above counts from
        // 1.
        assertTrue(repository.openPDFPage(1).isSuccess)
        val sticker = StickerImageView(context).apply {
            setImageBitmap(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) })
            // Measured exactly to the sticker's own layout params, then laid out, so it has a real
            // size before being placed at x 100, y 50.
            measure(
                View.MeasureSpec.makeMeasureSpec(layoutParams.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(layoutParams.height, View.MeasureSpec.EXACTLY),
            )
            layout(0, 0, measuredWidth, measuredHeight)
            x = 100f
            y = 50f
        }

        // A viewer box of 0, 0, 612, 792 matches the default PDPage size in points.
        assertTrue(repository.addStickersToPDFPage(listOf(sticker), 0f, 0f, 612f, 792f).isSuccess)
        val saved = repository.saveCurrentPDFDocument(context.filesDir.path).getOrThrow()

        PDDocument.load(saved).use { document ->
            assertEquals(1, document.getPage(1).resources.xObjectNames.count())
            // The untouched first page still has no resources dictionary.
            assertEquals(null, document.getPage(0).resources)
        }
    }

    /**
     * Overwrites the file with the given number of blank default pages, 3 unless stated otherwise.
     */
    private fun threePagePdf(file: File, pages: Int = 3): File {
        PDDocument().use { document ->
            repeat(pages) { document.addPage(PDPage()) }
            document.save(file)
        }
        return file
    }
}
