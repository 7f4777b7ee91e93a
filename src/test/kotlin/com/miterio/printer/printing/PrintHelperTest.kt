/*
 * Drives the activity's print helper with files written into the app's own folders, and checks
 * what reaches the recording print manager for each kind of file. A PDF prints whole, and a locked
 * PDF asks for its password until it gets the right one. Text is laid out into PDF pages, an image
 * becomes a bitmap job named PrintImage, and an office file goes to a chooser instead of printing.
 * The helper must also leave the application's lifecycle callbacks when its activity is destroyed.
 * Main-looper work only runs when idle() drains it, so each call into the helper is followed by
 * idle() before the job list is read.
 */
package com.miterio.printer.printing

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.miterio.printer.core.R as CoreR
import com.miterio.printer.ui.activity.MainActivity
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import com.tom_roush.pdfbox.text.PDFTextStripper
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** PrintHelper.doFilePrint, as the activity's injected helper runs it, by file type. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRecordingPrintManager::class, ShadowTextPdfDocument::class])
class PrintHelperTest {

    /**
     * Kept as a field so a test can drive the activity to destroy; the activity getter reads it
     * again on every use.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()

    @Before
    fun start() {
        // The job list is static on the shadow and would keep jobs from an earlier test, so it is
        // emptied before single() or isEmpty() is asked anything.
        ShadowRecordingPrintManager.jobs.clear()
        // setup() takes the activity through create, start and resume, so printHelper is in place
        // before a test calls it.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
    }

    /**
     * Runs every task that is due now on the paused main looper; tasks posted for later stay
     * queued.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Writes a PDF of blank pages into filesDir; with a password, that string becomes the user
     * password under a 128-bit key, so the file cannot be opened without it.
     */
    private fun pdf(name: String, pages: Int, password: String? = null): File {
        val file = File(activity.filesDir, name)
        PDDocument().use { document ->
            repeat(pages) { document.addPage(PDPage()) }
            password?.let {
                document.protect(StandardProtectionPolicy("owner", it, AccessPermission()).apply { encryptionKeyLength = 128 })
            }
            document.save(file)
        }
        return file
    }

    private fun printedDocument(): PDDocument {
        // single() fails on zero jobs and on more than one, so every caller also asserts that
        // exactly one print happened.
        val job = ShadowRecordingPrintManager.jobs.single()
        // The job's adapter is run into printed.pdf and that output is loaded; callers close the
        // document with use.
        return PDDocument.load(job.adapter!!.writeDocument(File(activity.cacheDir, "printed.pdf")))
    }

    @Test
    fun pdfIsPrintedWhole() {
        // Two pages in must come out as two pages, none dropped or added.
        activity.printHelper.doFilePrint(pdf("two.pdf", 2))
        idle()
        printedDocument().use { assertEquals(2, it.numberOfPages) }
    }

    /**
     * Types into the password dialog's field and presses its cadeStartOver view, then drains the
     * looper so the helper's answer exists; returns the answered dialog for comparison with the
     * next one.
     */
    private fun enterPassword(password: String): Dialog {
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextInputLayout>(CoreR.id.cadeTextInputLayout).editText!!.setText(password)
        dialog.findViewById<TextView>(CoreR.id.cadeStartOver).performClick()
        idle()
        return dialog
    }

    @Test
    fun lockedPdfAsksForItsPasswordUntilItIsRight() {
        activity.printHelper.doFilePrint(pdf("locked.pdf", 3, password = "secret"))
        idle()
        // While the password is unanswered, nothing may be printed.
        assertTrue(ShadowRecordingPrintManager.jobs.isEmpty())

        val first = enterPassword("wrong")
        assertTrue(ShadowRecordingPrintManager.jobs.isEmpty())
        // A wrong password brings up a new dialog, not the old one kept open, and no job.
        assertNotSame(first, ShadowDialog.getLatestDialog())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        enterPassword("secret")
        // The copy handed to the print framework opens without a password.
        printedDocument().use {
            assertEquals(3, it.numberOfPages)
            assertEquals(false, it.isEncrypted)
        }
    }

    @Test
    fun textIsLaidOutIntoAPdf() {
        val text = File(activity.filesDir, "note.txt").apply { writeText("Milk and bread") }
        activity.printHelper.doFilePrint(text)
        idle()
        // Extracting the string with PDFTextStripper shows the text went in as real PDF text, not
        // as a picture.
        printedDocument().use { assertTrue(PDFTextStripper().getText(it).contains("Milk and bread")) }
    }

    @Test
    fun textLongerThanAPageRunsOnToTheNextPages() {
        // Two hundred lines are more than one page holds, which the next assertion requires.
        val lines = (1..200).map { "Line $it" }
        val text = File(activity.filesDir, "list.txt").apply { writeText(lines.joinToString("\n")) }
        activity.printHelper.doFilePrint(text)
        idle()
        printedDocument().use {
            assertTrue(it.numberOfPages > 1)
            // Each page is extracted on its own; startPage and endPage are 1-based and inclusive.
            val pages = (1..it.numberOfPages).map { page -> PDFTextStripper().apply { startPage = page; endPage = page }.getText(it) }
            assertEquals(lines, pages.flatMap { page -> page.lines().filter(String::isNotBlank) })
        }
    }

    @Test
    fun imageGoesToTheBitmapPrinter() {
        val image = File(activity.filesDir, "photo.png")
        image.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        activity.printHelper.doFilePrint(image)
        // This job appears only after work that one idle() does not finish, so the loop sleeps 20
        // ms and drains again, giving up after 10 seconds.
        val deadline = System.currentTimeMillis() + 10_000
        while (ShadowRecordingPrintManager.jobs.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
        // The job name PrintImage tells the bitmap route apart from the PDF routes.
        assertEquals("PrintImage", ShadowRecordingPrintManager.jobs.single().name)
    }

    @Test
    fun theHelperIsReleasedWithItsActivity() {
        val helper = activity.printHelper
        controller.pause().stop().destroy()
        // Reads the application's private list of lifecycle callbacks by reflection, after destroy
        // has run.
        val callbacks = ReflectionHelpers.getField<List<*>>(activity.application, "mActivityLifecycleCallbacks")
        assertFalse(helper in callbacks)
    }

    @Test
    fun officeFileOpensInAnotherApp() {
        val doc = File(activity.filesDir, "letter.docx").apply { writeText("not printed") }
        activity.printHelper.doFilePrint(doc)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The chooser wraps a view intent that carries the .docx MIME type.
        assertEquals("application/vnd.openxmlformats-officedocument.wordprocessingml.document", view.type)
        // The office file takes the chooser route only and is never printed.
        assertTrue(ShadowRecordingPrintManager.jobs.isEmpty())
    }
}
