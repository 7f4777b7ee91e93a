/*
 * These tests run the whole MainActivity under Robolectric, with shadows that record print jobs
 * and PDF text. withApp starts the activity with onboarding marked as shown and closes the premium
 * screen. withEditor then taps the Printer tab's PDF-editing entry, answers the file picker with a
 * PDF and waits for the page grid before running each test body. Taps go through click and fab,
 * which idle the main looper; slower work is awaited with waitFor on adapter counts, navigation
 * destinations, toasts or files. Outcomes are checked by reloading saved files with pdfbox and by
 * reading dialogs, toasts and started intents from Robolectric's shadows.
 */
package com.miterio.printer.pdfedit

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import org.robolectric.util.ReflectionHelpers
import android.graphics.Bitmap
import com.miterio.printer.filemanager.R as FilesR
import com.miterio.printer.pdfeditor.stickerviews.StickerImageView
import com.miterio.printer.printing.ShadowRecordingPrintManager
import com.miterio.printer.printing.ShadowTextPdfDocument
import com.miterio.printer.printing.writeDocument
import com.miterio.printer.ui.fragments.pdfedit.PDFEditorSplitFormatBottomSheetFragmentBottom
import com.miterio.printer.ui.fragments.printer.printphotos.DocumentScannerActivity
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import org.junit.Assert.assertThrows
import org.robolectric.annotation.Config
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
import com.miterio.printer.idle
import com.miterio.printer.waitFor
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
@Config(shadows = [ShadowRecordingPrintManager::class, ShadowTextPdfDocument::class])
class PDFEditorJobsTest {

    /**
     * The cast is needed to reach appComponent; an application of any other class would throw
     * ClassCastException here.
     */
    private val app get() = RuntimeEnvironment.getApplication() as Application

    @Test
    fun pickedPdfOpensAsAGridOfPages() = withEditor { activity, _ ->
        val pages = activity.findViewById<RecyclerView>(PdfR.id.fpepPdfPagesRecycler)
        // Three items, because withEditor's default file is threePagePdf().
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
        fab(activity, PdfR.id.fpepFabAddPage)
        // The sheet is looked up inside the fragment tree, and its blank button is clicked on the
        // sheet's dialog.
        sheet<PDFEditorAddPageBottomSheetFragmentBottom>(activity).requireDialog().findViewById<View>(PdfR.id.fapbsBlankButton).performClick()
        // A blank page makes it 4 pages.
        waitFor { pages.adapter?.itemCount == 4 }

        // Page 1 deleted by its number.
        fab(activity, PdfR.id.fpepFabDeletePage)
        val dialog = ShadowDialog.getLatestDialog()
        // The delete dialog takes a page number typed as text, and cadeStartOver confirms it.
        dialog.findViewById<TextInputLayout>(CoreR.id.cadeTextInputLayout).editText!!.setText("1")
        dialog.findViewById<View>(CoreR.id.cadeStartOver).performClick()
        waitFor { pages.adapter?.itemCount == 3 }
        // The count label follows the adapter: it reads 3 again after the delete.
        assertEquals("3 pages", activity.findViewById<TextView>(PdfR.id.fpepPageCountLabel).text.toString())

        // Save writes the edited document where the code says: the root folder, under its name.
        click(activity, R.id.tbSave)
        // The saved name is the picked file's name, "three.pdf", placed in the Documents root.
        val saved = File(app.appComponent.provideDocumentsManager().getRootDir(), "three.pdf")
        // The file is read only after navigation reaches the Printer screen, which follows the
        // save.
        waitFor { destination(activity) == R.id.printerFragment }
        PDDocument.load(saved).use { assertEquals(3, it.numberOfPages) }
        assertEquals(activity.getString(PdfR.string.pdf_editor_save_pdf_success), ShadowToast.getTextOfLatestToast())
    }

    /** The sheets' choices go to callbacks that a recreated screen no longer has, so a recreated sheet closes. */
    @Test
    fun sheetsOpenWhenTheScreenIsRecreatedClose() = withEditor { _, controller ->
        fab(controller.get(), PdfR.id.fpepFabAddPage)
        // recreate() happens while the add-page sheet is showing.
        controller.recreate()
        idle()
        assertTrue(sheets<PDFEditorAddPageBottomSheetFragmentBottom>(controller.get()).isEmpty())

        fab(controller.get(), PdfR.id.fpepFabSplit)
        controller.recreate()
        idle()
        assertTrue(sheets<PDFEditorSplitFormatBottomSheetFragmentBottom>(controller.get()).isEmpty())

        // Adapter position 1 is the second page, which opens the page editor.
        controller.get().findViewById<RecyclerView>(PdfR.id.fpepPdfPagesRecycler).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { destination(controller.get()) == R.id.pdfEditorPreviewPageFragment }
        click(controller.get(), PdfR.id.fpeppTextButton)
        controller.recreate()
        idle()
        assertTrue(sheets<PDFEditorTextStickerDialogFragment>(controller.get()).isEmpty())
    }

    @Test
    fun pageEditorDrawsATextStickerOntoThePage() = withEditor { activity, _ ->
        val pages = activity.findViewById<RecyclerView>(PdfR.id.fpepPdfPagesRecycler)
        // Position 1 opens page 2, the page whose resources are checked at the end of this test.
        pages.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { destination(activity) == R.id.pdfEditorPreviewPageFragment }

        click(activity, PdfR.id.fpeppTextButton)
        // The dialog is reached through two levels of child fragment managers, the same search
        // that sheets() performs.
        val dialog = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<PDFEditorTextStickerDialogFragment>().single()
        dialog.requireView().findViewById<EditText>(PdfR.id.ftsdInputText).setText("Signed")
        dialog.requireView().findViewById<View>(PdfR.id.ftsdApplyButton).performClick()
        // idle() lets the apply step add the sticker view to the viewer before the viewer is
        // searched.
        idle()
        val viewer = activity.findViewById<ViewGroup>(PdfR.id.fpeppPdfViewer)
        // single() throws unless the viewer holds exactly one text sticker.
        val sticker = (0 until viewer.childCount).map(viewer::getChildAt).filterIsInstance<StickerTextView>().single()
        assertEquals("Signed", (sticker.mainView as TextView).text.toString())

        // An image sticker from the gallery, answered as the phone's picker would.
        click(activity, PdfR.id.fpeppImageButton)
        // The image button started a picker for a result; it is answered with a generated PNG.
        answerPicker(activity, Intent().setData(Uri.fromFile(photo())))
        assertEquals(1, (0 until viewer.childCount).map(viewer::getChildAt).filterIsInstance<StickerImageView>().size)

        // Save draws the sticker onto page 2 and goes back to the grid; the grid's Save writes it.
        click(activity, R.id.tbSave)
        waitFor { destination(activity) == R.id.pdfEditorFragment }
        click(activity, R.id.tbSave)
        val saved = File(app.appComponent.provideDocumentsManager().getRootDir(), "three.pdf")
        waitFor { destination(activity) == R.id.printerFragment }
        PDDocument.load(saved).use { document ->
            assertEquals(2, document.getPage(1).resources.xObjectNames.count())
        }
    }


    @Test
    fun lockedPdfFromDocumentsAsksForItsPasswordAndBackSavesItUnlocked() {
        // The file is made with user password "secret" and owner password "owner", inside the
        // Documents root so the Documents tab lists it; this test starts with withApp, not
        // withEditor.
        val locked = threePagePdf(File(app.appComponent.provideDocumentsManager().getRootDir(), "locked.pdf"), "secret")
        withApp { activity, _ ->
            click(activity, R.id.documents)
            val rows = activity.findViewById<RecyclerView>(FilesR.id.ffmRecyclerView)
            // Waits until the listing has rows; the row is then found among bound view holders by
            // its visible text.
            waitFor { (rows.adapter?.itemCount ?: 0) > 0 }
            (0 until rows.adapter!!.itemCount).firstNotNullOf { position ->
                rows.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { "locked.pdf" in texts(it) }
            }.performClick()
            idle()
            // Tapping a PDF row opens the editor directly, before any password is given.
            assertEquals(R.id.pdfEditorFragment, destination(activity))

            // A wrong password says so and asks again; the right one opens the pages.
            waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(CoreR.id.cadeTextInputLayout) != null }
            enterPassword("wrong")
            // A wrong password is reported by a toast, and the dialog is expected again for the
            // next try.
            waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(PdfR.string.pdf_editor_page_edit_wrong_password) }
            enterPassword("secret")
            val pages = activity.findViewById<RecyclerView>(PdfR.id.fpepPdfPagesRecycler)
            // The right password loads all three pages.
            waitFor { pages.adapter?.itemCount == 3 }

            // The floating menu unlocks it; back with that edit asks, and Save writes it in place.
            click(activity, PdfR.id.fpepFabMainButton)
            // The main button is clicked first so that the lock button is reachable, which is the
            // same order fab() follows.
            click(activity, PdfR.id.fpepFabLockUnlock)
            waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(PdfR.string.pdf_editor_unlock_success) }
            // Going back with an unsaved unlock raises a dialog; its cadsStartOver button saves
            // and leaves.
            activity.onBackPressedDispatcher.onBackPressed()
            idle()
            ShadowDialog.getLatestDialog().findViewById<View>(CoreR.id.cadsStartOver).performClick()
            waitFor { destination(activity) == R.id.fileManagerFragment }
            // Loading without any password succeeds only if the file was written back unencrypted
            // at the same path.
            PDDocument.load(locked).use { assertEquals(3, it.numberOfPages) }
        }
    }

    @Test
    fun floatingMenuTogglesLabelsAddsGalleryAndScannedPagesAndSplits() = withEditor { activity, _ ->
        val pages = activity.findViewById<RecyclerView>(PdfR.id.fpepPdfPagesRecycler)
        // The lambda fetches the view holder again on every call, because rebinding can replace
        // the views.
        val label = { pages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(PdfR.id.ipprPageIndexContainer) }
        assertEquals(View.VISIBLE, label().visibility)
        // Each tap on the labels button toggles the page-index label's visibility.
        fab(activity, PdfR.id.fpepFabShowHideLabels)
        waitFor { label().visibility != View.VISIBLE }
        fab(activity, PdfR.id.fpepFabShowHideLabels)
        waitFor { label().visibility == View.VISIBLE }

        // A page from the gallery, then one from the scanner, each answered as the phone would.
        fab(activity, PdfR.id.fpepFabAddPage)
        sheet<PDFEditorAddPageBottomSheetFragmentBottom>(activity).requireDialog().findViewById<View>(PdfR.id.fapbsGalleryButton).performClick()
        answerPicker(activity, Intent().setData(Uri.fromFile(photo())))
        waitFor { pages.adapter?.itemCount == 4 }
        fab(activity, PdfR.id.fpepFabAddPage)
        sheet<PDFEditorAddPageBottomSheetFragmentBottom>(activity).requireDialog().findViewById<View>(PdfR.id.fapbsCameraButton).performClick()
        // The scanner's answer carries a file path under DOCUMENT_SCANNER_RESULT instead of a data
        // Uri.
        answerPicker(activity, Intent().putExtra(DocumentScannerActivity.DOCUMENT_SCANNER_RESULT, photo().path))
        // Two added pages bring the document to 5 pages.
        waitFor { pages.adapter?.itemCount == 5 }

        // Split into PDFs, then into images: one file a page in the split folder.
        val folder = File(app.appComponent.provideDocumentsManager().getSplitDir(), "three")
        // Both variants write into the same folder, so each pass waits only for its own extension:
        // 5 files, one per page.
        for ((button, extension) in listOf(PdfR.id.fssvPdfVariantButton to "pdf", PdfR.id.fssvImagesVariantButton to "jpg")) {
            fab(activity, PdfR.id.fpepFabSplit)
            sheet<PDFEditorSplitFormatBottomSheetFragmentBottom>(activity).requireDialog().findViewById<View>(button).performClick()
            waitFor { (folder.listFiles() ?: emptyArray()).count { it.extension == extension } == 5 }
        }
    }

    @Test
    fun toolbarPrintsAndSharesAndTheMenuLocksTheSavedFile() = withEditor(threePagePdf(File(app.appComponent.provideDocumentsManager().getRootDir(), "three.pdf"))) { activity, _ ->
        ShadowRecordingPrintManager.jobs.clear()
        click(activity, R.id.tbPrint)
        waitFor { ShadowRecordingPrintManager.jobs.isNotEmpty() }
        // writeDocument renders the recorded job's adapter into a file, which is then counted as
        // PDF pages.
        val printed = ShadowRecordingPrintManager.jobs.single().adapter!!.writeDocument(File(app.cacheDir, "printed.pdf"))
        PDDocument.load(printed).use { assertEquals(3, it.numberOfPages) }
        // The print deletes its own copy once it is done; the document in Documents stays.
        PDDocument.load(File(app.appComponent.provideDocumentsManager().getRootDir(), "three.pdf")).use { assertEquals(3, it.numberOfPages) }

        // Drops the activities already recorded, including the picker started by withEditor, so
        // the next one read is the share chooser.
        shadowOf(activity).clearNextStartedActivities()
        click(activity, R.id.tbViewPhotoShare)
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps a send intent whose type marks the file as a PDF.
        assertEquals("application/pdf", (chooser.getParcelableExtra(Intent.EXTRA_INTENT) as Intent?)?.type)

        fab(activity, PdfR.id.fpepFabLockUnlock)
        val dialog = ShadowDialog.getLatestDialog()
        // The first field takes the owner password and the second takes the user password;
        // cadetlStartOver applies them.
        dialog.findViewById<TextInputLayout>(CoreR.id.cadetlTextInputLayoutOne).editText!!.setText("owner")
        dialog.findViewById<TextInputLayout>(CoreR.id.cadetlTextInputLayoutTwo).editText!!.setText("user")
        dialog.findViewById<View>(CoreR.id.cadetlStartOver).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(PdfR.string.pdf_editor_lock_success) }
        click(activity, R.id.tbSave)
        waitFor { destination(activity) == R.id.printerFragment }
        val saved = File(app.appComponent.provideDocumentsManager().getRootDir(), "three.pdf")
        // After the save, opening without a password fails, and opening with the user password
        // "user" succeeds.
        assertThrows(InvalidPasswordException::class.java) { PDDocument.load(saved).close() }
        PDDocument.load(saved, "user").use { assertEquals(3, it.numberOfPages) }
    }

    /**
     * The floating menu's items are reached only after the main button opens the menu.
     */
    private fun fab(activity: MainActivity, id: Int) {
        click(activity, PdfR.id.fpepFabMainButton)
        click(activity, id)
    }

    /**
     * single() throws when the sheet is missing or shown twice, which fails the test.
     */
    private inline fun <reified T> sheet(activity: MainActivity): T = sheets<T>(activity).single()

    /**
     * Searches the grandchildren of the activity's fragments, that is, the fragments shown inside
     * the navigation host's current screen.
     */
    private inline fun <reified T> sheets(activity: MainActivity): List<T> =
        activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<T>()

    /**
     * Reuses the cade layout ids of the delete-page dialog, so it fills in whichever dialog with
     * that layout is latest.
     */
    private fun enterPassword(password: String) {
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextInputLayout>(CoreR.id.cadeTextInputLayout).editText!!.setText(password)
        dialog.findViewById<View>(CoreR.id.cadeStartOver).performClick()
        idle()
    }

    /** Answers the activity the screen started for a result, as the picker or scanner would. */
    private fun answerPicker(activity: MainActivity, data: Intent) {
        // Takes the most recent intent started for a result and delivers RESULT_OK with data;
        // idle() then runs the screen's result callback.
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data)
        idle()
    }

    /**
     * A 60 by 40 PNG, written to the same cache path on every call.
     */
    private fun photo(): File = File(app.cacheDir, "photo.png").also { file ->
        file.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Writes three default pages to the file; when a password is given, it becomes the user
     * password, with owner password "owner" and default permissions.
     */
    private fun threePagePdf(file: File = File(app.cacheDir, "three.pdf"), password: String? = null): File {
        PDDocument().use { document ->
            repeat(3) { document.addPage(PDPage()) }
            password?.let { document.protect(StandardProtectionPolicy("owner", it, AccessPermission())) }
            document.save(file)
        }
        return file
    }

    /**
     * Starts the app past onboarding, taps "Edit PDF pages" on the Printer tab and answers the
     * file picker with a three-page PDF.
     */
    private fun withEditor(file: File = threePagePdf(), block: (MainActivity, ActivityController<MainActivity>) -> Unit) = withApp { activity, controller ->
            val options = activity.findViewById<RecyclerView>(R.id.fprintRV)
            val title = activity.getString(CoreR.string.printer_fragment_print_edit_pdf_pages)
            (0 until options.adapter!!.itemCount).firstNotNullOf { position ->
                options.scrollToPosition(position)
                idle()
                options.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { title in texts(it) }
            }.performClick()
            idle()
            // The editor is already the destination right after the tap, before the picker has
            // been answered.
            assertEquals(R.id.pdfEditorFragment, destination(activity))
            val picker = shadowOf(activity).nextStartedActivityForResult
            // The picker asks for exactly one MIME type, application/pdf.
            assertEquals("application/pdf", picker.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)?.single())
            // Answers the picker with the chosen file, as the phone's picker would.
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            val pages = activity.findViewById<RecyclerView>(PdfR.id.fpepPdfPagesRecycler)
            waitFor { pages.adapter?.itemCount != 0 }
            block(activity, controller)
    }

    /** Starts the app past onboarding and closes the paywall that every unpaid start opens. */
    private fun withApp(block: (MainActivity, ActivityController<MainActivity>) -> Unit) {
        // The flag is set before the activity is built, so start-up skips onboarding.
        app.appComponent.providePreferencesManager().isOnboardingWasShown = true
        // setup() takes the activity through create, start and resume; use closes the controller
        // once the block ends, even if the block throws.
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            idle()
            val activity = controller.get()
            // single() also asserts that exactly one premium screen opened at start.
            activity.supportFragmentManager.fragments.filterIsInstance<PremiumFragment>().single()
                .requireView().findViewById<View>(R.id.fpCloseIcon).performClick()
            idle()
            block(activity, controller)
        }
        // FileProvider keeps each authority's roots in a static cache, which outlives this test's
        // data folder in the shared sandbox: the next test class would share from a stale root.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
    }

    /**
     * The id of the navigation host's current destination, or null when it has none.
     */
    private fun destination(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.amFragmentContainer) as NavHostFragment)
            .navController.currentDestination?.id

    /**
     * Every click is followed by idle(), so the posted work and fragment transactions it triggers
     * have run before the next step.
     */
    private fun click(activity: MainActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Collects text depth-first from every TextView under root, EditText included; views of other
     * kinds add nothing.
     */
    private fun texts(root: View): List<String> = when (root) {
        is TextView -> listOfNotNull(root.text?.toString())
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }
}
