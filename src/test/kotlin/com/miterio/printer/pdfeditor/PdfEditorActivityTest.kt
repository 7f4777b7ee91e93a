/*
 * Drives the PDF editor screen end to end under Robolectric. Each test builds the editor through
 * openEditor and answers its document picker with a PDF from makePdf. It then clicks bottom-bar
 * items, dialog buttons and touch targets, and checks the files and result the screen leaves
 * behind. The editor's work lands on the main thread some time after a click, so every wait goes
 * through waitFor, which sleeps and idles the main looper in turn until a condition holds. Dialogs
 * are found by a view they contain rather than by order, through waitForDialog. Finished jobs are
 * checked with assertEditResult, which saveAs also uses after filling the save dialog.
 */
package com.miterio.printer.pdfeditor

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.security.PdfPKCS7
import com.miterio.printer.pdfeditor.databinding.FragmentTextSignatureBottomSheetBinding
import com.miterio.printer.pdfeditor.signature.document.PDSPageViewer
import com.miterio.printer.pdfeditor.signature.pdsmodel.PDSElement
import com.miterio.printer.pdfeditor.signature.signature.FreeHandActivity
import com.miterio.printer.pdfeditor.signature.signature.SignatureActivity
import com.miterio.printer.pdfeditor.signature.signature.TextSignatureBottomDialogFragment
import com.miterio.printer.ui.activity.PdfEditorActivity
import com.miterio.printer.utils.IntentProvider
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.contentstream.operator.Operator
import com.tom_roush.pdfbox.pdfparser.PDFStreamParser
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import com.miterio.printer.core.R as CoreR

/**
 * PdfEditorActivity as IntentProvider.getPdfEditorIntent starts it: the picker is answered with a
 * PDF made here, and each job is driven through the screen's own views and dialogs.
 */
@RunWith(RobolectricTestRunner::class)
class PdfEditorActivityTest {

    /**
     * Robolectric's application for the running test; its filesDir and cacheDir are where the
     * editor's outputs are looked for.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The folder results are expected in: a "files" subfolder of filesDir, which every saved,
     * extracted, locked or unlocked file below is checked against.
     */
    private val rootDir get() = File(app.filesDir, "files")
    /**
     * Set by openEditor on each call, and kept so a test can recreate the same activity later.
     */
    private lateinit var controller: ActivityController<PdfEditorActivity>

    @Before
    fun setUp() {
        // PDFBox on Android must have its resources loaded before makePdf writes, or the editor
        // loads, any PDF.
        PDFBoxResourceLoader.init(app)
    }

    @Test
    fun opensPickedPdfInPagerWithPageCounter() {
        val activity = openEditor(makePdf("report.pdf", pages = 2))

        assertEquals(2, activity.binding.viewpager.adapter?.count)
        assertEquals("1/2", activity.binding.pageNumberTxt.text.toString())
        assertEquals("report.pdf", activity.binding.toolbarTitle.text.toString())
        // Setting currentItem directly changes the page, so the counter is expected to follow the
        // pager's page and not only the first load.
        activity.binding.viewpager.currentItem = 1
        assertEquals("2/2", activity.binding.pageNumberTxt.text.toString())
    }

    @Test
    fun lockedPdfAsksPasswordAndUnlockWritesDecryptedCopy() {
        // expectOpen is false because a locked file stops at the password dialog, and getDocument
        // stays null until the password is accepted.
        val activity = openEditor(makePdf("secret.pdf", pages = 1, password = "1234"), expectOpen = false)

        // The password dialog is recognised by its cadeStartOver view; the delete-page dialog
        // below is found by the same view.
        val dialog = waitForDialog { it.findViewById<View>(CoreR.id.cadeStartOver) != null }
        dialog.findViewById<TextInputLayout>(CoreR.id.cadeTextInputLayout).editText!!.setText("1234")
        dialog.findViewById<View>(CoreR.id.cadeStartOver).performClick()
        waitFor { activity.getDocument() != null }
        // Once the opened file is known to be encrypted, the bpemEncrypt item is expected to carry
        // the unlock title, and clicking it writes the decrypted copy with no further dialog.
        val unlock = activity.binding.bottomNavigation.menu.findItem(R.id.bpemEncrypt)
        assertEquals(activity.getString(R.string.pdf_editor_bottom_feature_unlock), unlock.title.toString())

        clickBottomItem(activity, R.id.bpemEncrypt)

        assertEditResult(activity)
        // The unlocked copy keeps the picked file's name in rootDir and loads without a password.
        PDDocument.load(File(rootDir, "secret.pdf")).use { assertTrue(!it.isEncrypted) }
    }

    @Test
    fun textAndImageSignaturesArePlacedMovedResizedAndStampedOnSave() {
        val activity = openEditor(makePdf("contract.pdf", pages = 1), isSign = true)

        // The sign extra opens the choice of signature at once.
        optionDialog().findViewById<View>(R.id.fromText).performClick()
        // Idling lets the sheet's fragment transaction commit, so it can be found by its tag,
        // which is the fragment's simple class name.
        idle()
        val sheet = activity.supportFragmentManager
            .findFragmentByTag(TextSignatureBottomDialogFragment::class.simpleName) as TextSignatureBottomDialogFragment
        // Binding to the sheet's existing view reaches its real widgets; pressing add hands the
        // typed text to the editor, which places it on the first page.
        FragmentTextSignatureBottomSheetBinding.bind(sheet.requireView()).apply {
            ftsbsEnterTextString.setText("J. Doe")
            ftsbsAdd.performClick()
        }
        val page = activity.getDocument()!!.getPage(0)
        // The element is added after the click returns, so the count is polled until it reaches 1
        // before the element is read.
        waitFor { page.numElements == 1 }
        // A certificate prompt follows the placement; its negative button declines it, so no
        // digital ID is picked in this run.
        certificateDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()

        val text = page.getElement(0)
        // A copy is taken because text.rect is the live rectangle the drags change.
        val before = android.graphics.RectF(text.rect)
        // Dragging from the middle moves the element: left and top both advance while the width
        // stays the same within 0.01.
        drag(text.mElementViewer.elementView, fromX = 0.5f, fromY = 0.5f, byPx = 30f)
        assertTrue(text.rect.left > before.left && text.rect.top > before.top)
        assertEquals(before.width(), text.rect.width(), 0.01f)
        // Starting at 0.9 of the view's width and height grabs near the lower-right corner, and
        // this drag must make both width and height larger than the original.
        drag(text.mElementViewer.elementView, fromX = 0.9f, fromY = 0.9f, byPx = 30f)
        assertTrue(text.rect.width() > before.width() && text.rect.height() > before.height())

        // bpemSign reopens the option dialog for a second signature, this time from an image.
        clickBottomItem(activity, R.id.bpemSign)
        optionDialog().findViewById<View>(R.id.fromImage).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        // The image picker is answered with a file Uri of the PNG from makePng, which is expected
        // to add a second element of image type at once.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(makePng())))
        assertEquals(2, page.numElements)
        assertEquals(PDSElement.PDSElementType.PDSElementTypeImage, page.getElement(1).type)

        val signed = saveAs(activity, "contract_signed")
        // Both stamps are drawn on the page; their transparency masks are XObjects of their own.
        PDDocument.load(signed).use { document ->
            val tokens = PDFStreamParser(document.getPage(0)).apply { parse() }.tokens
            // One Do operator per placed element, so two stamps give exactly two in the page's
            // content stream.
            assertEquals(2, tokens.count { it is Operator && it.name == "Do" })
        }
    }

    /** The sheet's text goes to a callback that a recreated editor no longer has, so a recreated sheet closes. */
    @Test
    fun aTextSignatureSheetRecreatedByTheSystemCloses() {
        openEditor(makePdf("contract.pdf", pages = 1), isSign = true)
        optionDialog().findViewById<View>(R.id.fromText).performClick()
        idle()
        // recreate destroys and rebuilds the activity and restores its fragments from saved state;
        // after idling, the sheet's tag must find nothing.
        controller.recreate()
        idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag(TextSignatureBottomDialogFragment::class.simpleName))
    }

    @Test
    fun savedSignatureWithDigitalIdSignsTheDocument() {
        val activity = openEditor(makePdf("deed.pdf", pages = 1), isSign = true)
        // fromCollection starts SignatureActivity for a result; startFor builds it from that exact
        // request so the result can be routed back to the editor.
        optionDialog().findViewById<View>(R.id.fromCollection).performClick()

        val (signatures, signaturesRequest) = startFor(activity, SignatureActivity::class.java)
        signatures.findViewById<View>(R.id.create_signature).performClick()
        val (drawing, drawingRequest) = startFor(signatures, FreeHandActivity::class.java)
        val ink = drawing.findViewById<View>(R.id.inkSignatureOverlayView)
        // The drag leaves one diagonal 80 px stroke on the ink overlay before the drawing is
        // saved.
        drag(ink, fromX = 0.2f, fromY = 0.5f, byPx = 80f)
        drawing.findViewById<View>(R.id.toolbarSaveSign).performClick()
        // Results are handed back in the order a real activity stack finishes: the drawing to the
        // list, then the chosen list entry to the editor.
        returnResult(drawing, signatures, drawingRequest)
        // The newly saved drawing is the list's first child; clicking it picks it and finishes the
        // list.
        signatures.findViewById<RecyclerView>(R.id.mainRecycleView).getChildAt(0).performClick()
        returnResult(signatures, activity, signaturesRequest)

        val page = activity.getDocument()!!.getPage(0)
        // A signature from the collection is placed as the Signature type, unlike the Image type a
        // picked file gets.
        assertEquals(PDSElement.PDSElementType.PDSElementTypeSignature, page.getElement(0).type)
        // This time the certificate prompt is accepted, which starts a picker for a digital ID
        // file.
        certificateDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val idPicker = shadowOf(activity).nextStartedActivityForResult
        // The ID picker gets the PKCS#12 file from digitalIdFile; the password dialog then unlocks
        // it, after which the editor must hold both a key store and an alias.
        shadowOf(activity).receiveResult(idPicker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(digitalIdFile("pass"))))
        val passwordDialog = ShadowDialog.getLatestDialog()
        passwordDialog.findViewById<EditText>(R.id.passwordText).setText("pass")
        passwordDialog.findViewById<View>(R.id.passwordSubmit).performClick()
        assertTrue(activity.getKeyStore() != null && activity.getAlias() != null)

        val signed = saveAs(activity, "deed_signed")
        // iText reads the saved file back: single() requires exactly one signature field, and its
        // PKCS#7 data must verify.
        val fields = PdfReader(signed.path).acroFields
        val name = fields.signatureNames.single()
        val pkcs7: PdfPKCS7 = fields.verifySignature(name)
        assertTrue(pkcs7.verify())
    }

    @Test
    fun extractTextWritesTheRangeToATextFile() {
        val activity = openEditor(makePdf("notes.pdf", pages = 3))

        clickBottomItem(activity, R.id.bpemExtractText)
        val dialog = waitForDialog { it.findViewById<View>(CoreR.id.cadetlStartOver) != null }
        // The range is given as from and to pages, 2 and 3 of 3; the output must hold those pages
        // and not page 1.
        dialog.findViewById<TextInputLayout>(CoreR.id.cadetlTextInputLayoutOne).editText!!.setText("2")
        dialog.findViewById<TextInputLayout>(CoreR.id.cadetlTextInputLayoutTwo).editText!!.setText("3")
        dialog.findViewById<View>(CoreR.id.cadetlStartOver).performClick()

        assertEditResult(activity)
        // The text output is named after the source with an _extracted.txt suffix in rootDir.
        val text = File(rootDir, "notes_extracted.txt").readText()
        assertTrue(text, "Page 2 text" in text && "Page 3 text" in text && "Page 1 text" !in text)
    }

    @Test
    fun extractTextOfTheCurrentPageTakesTheShownPage() {
        val activity = openEditor(makePdf("memo.pdf", pages = 3))
        // Pager index 1 shows page 2.
        activity.binding.viewpager.currentItem = 1

        clickBottomItem(activity, R.id.bpemExtractText)
        val dialog = waitForDialog { it.findViewById<View>(CoreR.id.cadetlStartOver) != null }
        // With the box checked the range fields are left empty, and the output must hold only the
        // page on screen, page 2 here.
        dialog.findViewById<CheckBox>(CoreR.id.cadetlCheckBox).isChecked = true
        dialog.findViewById<View>(CoreR.id.cadetlStartOver).performClick()

        assertEditResult(activity)
        val text = File(rootDir, "memo_extracted.txt").readText()
        assertTrue(text, "Page 2 text" in text && "Page 3 text" !in text)
    }

    @Test
    fun deletePageRemovesItAndReopensTheViewer() {
        val activity = openEditor(makePdf("draft.pdf", pages = 2))

        clickBottomItem(activity, R.id.bpemDeletePage)
        val dialog = waitForDialog { it.findViewById<View>(CoreR.id.cadeStartOver) != null }
        // Page numbers count from 1, so deleting 1 must leave the original second page.
        dialog.findViewById<TextInputLayout>(CoreR.id.cadeTextInputLayout).editText!!.setText("1")
        dialog.findViewById<View>(CoreR.id.cadeStartOver).performClick()

        // Deletion does not finish the editor; the pager reloads with one page, and the rewritten
        // copy is the one in cacheDir.
        waitFor { activity.binding.viewpager.adapter?.count == 1 }
        PDDocument.load(File(app.cacheDir, "draft.pdf")).use {
            assertEquals(1, it.numberOfPages)
            assertTrue("Page 2 text" in com.tom_roush.pdfbox.text.PDFTextStripper().getText(it))
        }
    }

    @Test
    fun splitWritesOnePdfPerPage() {
        val activity = openEditor(makePdf("Book.pdf", pages = 2))

        clickBottomItem(activity, R.id.bpemSplit)

        assertEditResult(activity)
        // Parts are searched across the whole filesDir; the base name is lower-cased, so Book.pdf
        // gives book_split_page_1.pdf and book_split_page_2.pdf.
        val parts = app.filesDir.walk().filter { it.name.startsWith("book_split_page_") }.sortedBy { it.name }.toList()
        assertEquals(listOf("book_split_page_1.pdf", "book_split_page_2.pdf"), parts.map { it.name })
        // Each part must hold exactly one page.
        parts.forEach { part -> PDDocument.load(part).use { assertEquals(1, it.numberOfPages) } }
    }

    @Test
    fun lockWritesAPasswordProtectedCopy() {
        val activity = openEditor(makePdf("plain.pdf", pages = 1))

        clickBottomItem(activity, R.id.bpemEncrypt)
        val dialog = waitForDialog { it.findViewById<View>(CoreR.id.cadetlStartOver) != null }
        // The first field is the owner password and the second the user password; the checks below
        // open the copy with the user one.
        dialog.findViewById<TextInputLayout>(CoreR.id.cadetlTextInputLayoutOne).editText!!.setText("owner")
        dialog.findViewById<TextInputLayout>(CoreR.id.cadetlTextInputLayoutTwo).editText!!.setText("user")
        dialog.findViewById<View>(CoreR.id.cadetlStartOver).performClick()

        assertEditResult(activity)
        val locked = File(rootDir, "plain_locked.pdf")
        // Loading with no password must fail with InvalidPasswordException, while the user
        // password opens it.
        assertTrue(runCatching { PDDocument.load(locked) }.exceptionOrNull() is InvalidPasswordException)
        PDDocument.load(locked, "user").use { assertTrue(it.isEncrypted) }
    }

    /**
     * The editor is started with the intent getPdfEditorIntent builds, so it gets the same extras
     * the app gives it; a plain Activity is set up first only to give IntentProvider a context.
     */
    private fun openEditor(pdf: File, isSign: Boolean = false, expectOpen: Boolean = true): PdfEditorActivity {
        val starter = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = IntentProvider(starter).getPdfEditorIntent(isSign = isSign)
        controller = Robolectric.buildActivity(PdfEditorActivity::class.java, intent).setup()
        val activity = controller.get()
        val picker = shadowOf(activity).nextStartedActivityForResult
        // On start the editor asks for a document with ACTION_OPEN_DOCUMENT, which is answered
        // with a file Uri of the given PDF.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        // Opening counts as done only once the document is loaded and the pager has a focused
        // child, so a page view is attached.
        if (expectOpen) waitFor { activity.getDocument() != null && activity.binding.viewpager.focusedChild != null }
        return activity
    }

    /** Types a file name into the save dialog and returns the signed file the editor reports. */
    private fun saveAs(activity: PdfEditorActivity, name: String): File {
        activity.binding.toolbarSaveButton.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.editText2).setText(name)
        dialog.findViewById<View>(R.id.bt_save).performClick()
        val result = assertEditResult(activity)
        val file = File(result.getStringExtra(PdfEditorActivity.PDF_RESULT_PATH)!!)
        assertEquals(File(rootDir, "$name.pdf"), file)
        return file
    }

    private fun assertEditResult(activity: PdfEditorActivity): Intent {
        // Waits for finish, then requires the editor's own result code; the returned intent
        // carries extras such as PDF_RESULT_PATH.
        waitFor { activity.isFinishing }
        assertEquals(PdfEditorActivity.RESULT_EDITING_PDF_CODE, shadowOf(activity).resultCode)
        return shadowOf(activity).resultIntent
    }

    private fun clickBottomItem(activity: PdfEditorActivity, id: Int) {
        // The item's view is clicked so the navigation listener runs as on a real tap; idling then
        // lets any dialog it opens appear.
        activity.binding.bottomNavigation.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * The option dialog is the one that contains the fromText view.
     */
    private fun optionDialog(): Dialog = waitForDialog { it.findViewById<View>(R.id.fromText) != null }

    /**
     * The certificate prompt is matched as any shown AlertDialog that is not the option dialog.
     */
    private fun certificateDialog(): AlertDialog =
        waitForDialog { it is AlertDialog && it.findViewById<View>(R.id.fromText) == null } as AlertDialog

    /** Builds the activity that [from] asked a result of; returns it with the request to answer. */
    private fun <T : Activity> startFor(from: Activity, type: Class<T>): Pair<T, Intent> {
        // The request must target the expected class, and the activity is built with that same
        // intent so its extras arrive.
        val request = shadowOf(from).nextStartedActivityForResult.intent
        assertEquals(type.name, request.component?.className)
        return Robolectric.buildActivity(type, request).setup().get() to request
    }

    /** Hands a finished activity's result back to the one that started it. */
    private fun returnResult(finished: Activity, caller: Activity, request: Intent) {
        // The finished activity must already have called finish, so its result code and data are
        // final.
        assertTrue(finished.isFinishing)
        shadowOf(caller).receiveResult(request, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
        idle()
    }

    /** Drags from a point of the view (fractions of its size) by byPx down and to the right. */
    private fun drag(view: View, fromX: Float, fromY: Float, byPx: Float) {
        // Coordinates are in the view's own space; down, two moves and up share one timestamp. For
        // example byPx 30 from (50, 50) moves to (65, 65), then (80, 80), and lifts there.
        val x = view.width * fromX
        val y = view.height * fromY
        val time = SystemClock.uptimeMillis()
        listOf(
            MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to byPx / 2,
            MotionEvent.ACTION_MOVE to byPx, MotionEvent.ACTION_UP to byPx
        ).forEach { (action, offset) ->
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x + offset, y + offset, 0))
        }
        idle()
    }

    private fun makePng(): File {
        // A solid blue 40 by 20 bitmap saved as a PNG in external files, used to answer the image
        // picker.
        val bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        return File(app.getExternalFilesDir(null), "stamp.png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /** A self-signed PKCS#12 digital ID, as a user would pick from the files. */
    private fun digitalIdFile(password: String): File =
        File(app.getExternalFilesDir(null), "id.p12").apply { outputStream().use { makeDigitalId(password).store(it, password.toCharArray()) } }

    private fun waitForDialog(match: (Dialog) -> Boolean): Dialog {
        var found: Dialog? = null
        waitFor {
            // Takes the latest dialog that is still showing and matches; found is set inside the
            // polled lambda and is non-null once the loop ends.
            found = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && match(it) }
            found != null
        }
        return found!!
    }

    /**
     * Advances the main looper's clock by 10 ms and runs the tasks that fall due, delayed posts
     * included.
     */
    private fun idle() = ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)

    /** The editor works on IO threads and posts back; this lets both run until the condition holds. */
    private fun waitFor(condition: () -> Boolean) {
        // Gives up after 20 s of wall time by failing check with "timed out".
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // The sleep gives background threads real time, and idle then delivers what they
            // posted to the main thread.
            Thread.sleep(10)
            idle()
        }
    }
}
