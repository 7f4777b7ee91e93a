package com.miterio.printer.pdfedit

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.miterio.printer.pdfeditor.stickerviews.StickerTextView
import com.miterio.printer.ui.fragments.pdfedit.PDFEditorAddPageBottomSheetFragmentBottom
import com.miterio.printer.ui.fragments.pdfedit.PDFEditorTextStickerDialogFragment
import org.robolectric.shadows.ShadowDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miterio.printer.Application
import com.miterio.printer.R
import com.miterio.printer.core.R as CoreR
import com.miterio.printer.pdfeditor.R as PdfR
import com.miterio.printer.ui.activity.MainActivity
import com.miterio.printer.ui.fragments.premium.PremiumFragment
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * The PDF editor's page grid and page editor, reached as a user reaches them: the Printer tab's
 * "Edit PDF pages" and its file picker, whose answer the test gives as the phone would.
 */
@RunWith(RobolectricTestRunner::class)
class PDFEditorJobsTest {

    private val app get() = RuntimeEnvironment.getApplication() as Application

    @Test
    fun pickedPdfOpensAsAGridOfPages() = withEditor { activity, _ ->
        val pages = activity.findViewById<RecyclerView>(PdfR.id.fpepPdfPagesRecycler)
        assertEquals(3, pages.adapter?.itemCount)
        assertTrue(pages.layoutManager is GridLayoutManager)
        assertEquals("3 pages", activity.findViewById<TextView>(PdfR.id.fpepPageCountLabel).text.toString())

        // The toolbar switches the grid to a list and back.
        click(activity, R.id.tbSwitchLayout)
        assertTrue(pages.layoutManager !is GridLayoutManager)
        click(activity, R.id.tbSwitchLayout)
        assertTrue(pages.layoutManager is GridLayoutManager)
    }

    @Test
    fun floatingMenuAddsAndDeletesPagesAndSaveWritesThem() = withEditor { activity, _ ->
        val pages = activity.findViewById<RecyclerView>(PdfR.id.fpepPdfPagesRecycler)
        // A blank page from the add-page sheet.
        click(activity, PdfR.id.fpepFabMainButton)
        click(activity, PdfR.id.fpepFabAddPage)
        val sheet = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<PDFEditorAddPageBottomSheetFragmentBottom>().single()
        sheet.requireDialog().findViewById<View>(PdfR.id.fapbsBlankButton).performClick()
        waitFor { pages.adapter?.itemCount == 4 }

        // Page 1 deleted by its number.
        click(activity, PdfR.id.fpepFabMainButton)
        click(activity, PdfR.id.fpepFabDeletePage)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextInputLayout>(CoreR.id.cadeTextInputLayout).editText!!.setText("1")
        dialog.findViewById<View>(CoreR.id.cadeStartOver).performClick()
        waitFor { pages.adapter?.itemCount == 3 }
        assertEquals("3 pages", activity.findViewById<TextView>(PdfR.id.fpepPageCountLabel).text.toString())

        // Save writes the edited document where the code says: the root folder, under its name.
        click(activity, R.id.tbSave)
        val saved = File(app.appComponent.provideDocumentsManager().getRootDir(), "three.pdf")
        waitFor { destination(activity) == R.id.printerFragment }
        PDDocument.load(saved).use { assertEquals(3, it.numberOfPages) }
        assertEquals(activity.getString(PdfR.string.pdf_editor_save_pdf_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pageEditorDrawsATextStickerOntoThePage() = withEditor { activity, _ ->
        val pages = activity.findViewById<RecyclerView>(PdfR.id.fpepPdfPagesRecycler)
        pages.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { destination(activity) == R.id.pdfEditorPreviewPageFragment }

        click(activity, PdfR.id.fpeppTextButton)
        val dialog = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<PDFEditorTextStickerDialogFragment>().single()
        dialog.requireView().findViewById<EditText>(PdfR.id.ftsdInputText).setText("Signed")
        dialog.requireView().findViewById<View>(PdfR.id.ftsdApplyButton).performClick()
        idle()
        val viewer = activity.findViewById<ViewGroup>(PdfR.id.fpeppPdfViewer)
        val sticker = (0 until viewer.childCount).map(viewer::getChildAt).filterIsInstance<StickerTextView>().single()
        assertEquals("Signed", (sticker.mainView as TextView).text.toString())

        // Save draws the sticker onto page 2 and goes back to the grid; the grid's Save writes it.
        click(activity, R.id.tbSave)
        waitFor { destination(activity) == R.id.pdfEditorFragment }
        click(activity, R.id.tbSave)
        val saved = File(app.appComponent.provideDocumentsManager().getRootDir(), "three.pdf")
        waitFor { destination(activity) == R.id.printerFragment }
        PDDocument.load(saved).use { document ->
            assertEquals(1, document.getPage(1).resources.xObjectNames.count())
        }
    }

    private fun threePagePdf(): File {
        val file = File(app.cacheDir, "three.pdf")
        PDDocument().use { document ->
            repeat(3) { document.addPage(PDPage()) }
            document.save(file)
        }
        return file
    }

    /**
     * Starts the app past onboarding, taps "Edit PDF pages" on the Printer tab and answers the
     * file picker with a three-page PDF.
     */
    private fun withEditor(file: File = threePagePdf(), block: (MainActivity, ActivityController<MainActivity>) -> Unit) {
        val preferences = app.appComponent.providePreferencesManager()
        preferences.isOnboardingWasShown = true
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            idle()
            val activity = controller.get()
            // Every unpaid start opens the paywall over the Printer tab: the user closes it.
            activity.supportFragmentManager.fragments.filterIsInstance<PremiumFragment>().single()
                .requireView().findViewById<View>(R.id.fpCloseIcon).performClick()
            idle()
            val options = activity.findViewById<RecyclerView>(R.id.fprintRV)
            val title = activity.getString(CoreR.string.printer_fragment_print_edit_pdf_pages)
            (0 until options.adapter!!.itemCount).firstNotNullOf { position ->
                options.scrollToPosition(position)
                idle()
                options.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { title in texts(it) }
            }.performClick()
            idle()
            assertEquals(R.id.pdfEditorFragment, destination(activity))
            val picker = shadowOf(activity).nextStartedActivityForResult
            assertEquals("application/pdf", picker.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)?.single())
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            val pages = activity.findViewById<RecyclerView>(PdfR.id.fpepPdfPagesRecycler)
            waitFor { pages.adapter?.itemCount != 0 }
            block(activity, controller)
        }
    }

    private fun destination(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.amFragmentContainer) as NavHostFragment)
            .navController.currentDestination?.id

    private fun click(activity: MainActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The editor's work runs on the IO dispatcher and reports back on the main thread, so the test
     * lets both run until the condition holds.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    private fun texts(root: View): List<String> = when (root) {
        is TextView -> listOfNotNull(root.text?.toString())
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }
}
