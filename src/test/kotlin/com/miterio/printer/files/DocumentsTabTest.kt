/*
 * Runs the file manager's jobs on real files under the app's root directory: browsing, search,
 * import, folder creation, delete, select all, move and share. Each test writes its files first.
 * openDocuments then starts MainActivity past onboarding, dismisses the paywall dialog when
 * present and taps the Documents tab. rows lays a list out at a fixed size and maps each row's
 * title to its view, and the waits and taps go through that map. waitFor idles the main looper
 * while file work runs elsewhere.
 */
package com.miterio.printer.files

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.miterio.printer.R
import com.miterio.printer.idle
import com.miterio.printer.navController
import com.miterio.printer.core.R as CoreR
import com.miterio.printer.filemanager.R as FmR
import com.miterio.printer.filemanager.utils.FileManagerHelper
import com.miterio.printer.printing.ShadowTextPdfDocument
import com.miterio.printer.toolbar.ToolbarEvents
import com.miterio.printer.toolbar.ToolbarEventsManager
import com.miterio.printer.ui.activity.MainActivity
import com.miterio.printer.ui.fragments.documents.move.FileManagerMoveBottomSheet
import com.miterio.printer.ui.fragments.preview.PreviewFragment
import com.miterio.printer.waitFor
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The Documents tab's jobs as a user runs them: MainActivity after onboarding, the bottom
 * navigation's Documents item, then taps on the lists, the toolbar and the edit menu.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentsTabTest {

    /**
     * Null until openDocuments runs. It is read by the teardown and by the recreation test.
     */
    private var controller: ActivityController<MainActivity>? = null

    /** The toolbar's listeners are app-wide: the screen's own teardown removes them for the next test. */
    @After
    fun closeActivity() {
        // The ?. makes the teardown do nothing when a test failed before starting the activity.
        controller?.close()
    }

    /**
     * Lazy, so the current test's application exists when the root is first read. JUnit builds a
     * new instance for each test method.
     */
    private val root: File by lazy { File(FileManagerHelper(RuntimeEnvironment.getApplication()).getRootDir()) }

    private val MainActivity.destination get() = navController(this).currentDestination?.id
    /**
     * This is the fragment currently shown inside the NavHostFragment, and !! fails the test when
     * none is primary.
     */
    private val MainActivity.screen: Fragment
        get() = supportFragmentManager.findFragmentById(R.id.amFragmentContainer)!!.childFragmentManager.primaryNavigationFragment!!

    /** Starts the app after onboarding, closes the paywall and opens the Documents tab. */
    private fun openDocuments(): MainActivity {
        // The onboarding flag is written straight into the default preferences. commit writes
        // synchronously, so the value is in place before the activity reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putBoolean("PREFERENCES_KEY_ONBOARDING_WAS_SHOWN", true).commit()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller!!.get()
        idle()
        (activity.supportFragmentManager.findFragmentByTag("PREMIUM_FRAGMENT_TAG") as? DialogFragment)?.dismiss()
        activity.findViewById<View>(R.id.documents).performClick()
        idle()
        return activity
    }

    /** The rows shown in a list (section headers included), laid out so that all are bound. */
    private fun rows(list: RecyclerView): Map<String, View> {
        // An exact 1000 by 4000 px pass lays out a short test list in full, so every row is a
        // bound child. Without measure and layout, childCount could be zero.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 4000)
        // Each row is keyed by the first of the three title ids it contains, so section headers
        // count as rows. Keys keep child order. Two rows with the same title share one key, and a
        // row with none of the ids makes firstNotNullOf throw.
        return (0 until list.childCount).map(list::getChildAt).associateBy { row ->
            listOf(FmR.id.ifrTitle, FmR.id.iferTitle, FmR.id.isrSection)
                .firstNotNullOf { row.findViewById<TextView>(it) }.text.toString()
        }
    }

    private fun MainActivity.files() = findViewById<RecyclerView>(FmR.id.ffmRecyclerView)

    /**
     * The list getter defaults to the file list and is called again on every poll, so a list view
     * replaced in the meantime is still found.
     */
    private fun MainActivity.waitForRows(vararg titles: String, list: () -> RecyclerView = { files() }) =
        waitFor { rows(list()).keys.containsAll(titles.toList()) }

    /** A tap on a row, as the selection tracker of the edit list sees it. */
    private fun tap(list: RecyclerView, row: View) {
        // The tap lands at the row's centre in the list's coordinates, with the up event 50 ms
        // after the down.
        val time = SystemClock.uptimeMillis()
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    /** Opens the edit screen and selects the rows named. */
    private fun MainActivity.editAndSelect(vararg titles: String): RecyclerView {
        findViewById<View>(R.id.tbEditDocument).performClick()
        idle()
        // The test fails here if the edit button did not reach the edit screen.
        assertEquals(R.id.editDocumentsFragment, destination)
        val list = findViewById<RecyclerView>(R.id.feEditItemsRV)
        // Called with no titles, it waits for nothing and selects nothing, which is how the
        // select-all test enters edit mode.
        waitForRows(*titles) { list }
        titles.forEach { tap(list, rows(list).getValue(it)) }
        return list
    }

    /** The preview lays a text file out through PdfDocument, whose native backend no JVM has. */
    @Test
    @Config(shadows = [ShadowTextPdfDocument::class])
    fun browseListsFoldersFirstAndOpensFoldersAndFiles() {
        // The root gets one text file, plus a folder holding a text file and a one-page PDF
        // written by PDFBox.
        File(root, "b.txt").writeText("b")
        File(root, "Zeta").mkdirs()
        File(root, "Zeta/inner.txt").writeText("inner")
        PDDocument().use { it.addPage(PDPage()); it.save(File(root, "Zeta/doc.pdf")) }
        val activity = openDocuments()
        assertEquals(R.id.fileManagerFragment, activity.destination)
        activity.waitForRows("b.txt")
        // The Folders header and its rows come before the Files header and its rows.
        assertEquals(listOf("Folders", "Zeta", "Files", "b.txt"), rows(activity.files()).keys.toList())

        rows(activity.files()).getValue("Zeta").performClick()
        idle()
        // Opening a folder moves to the child destination, not back to the same one.
        assertEquals(R.id.fileManagerFragmentChild, activity.destination)
        activity.waitForRows("inner.txt", "doc.pdf")

        // A text file opens the preview; a PDF the PDF editor.
        rows(activity.files()).getValue("inner.txt").performClick()
        idle()
        // The preview is the only child fragment of the current screen, and single() fails
        // otherwise. It is dismissed before the next row is tapped.
        val preview = activity.screen.childFragmentManager.fragments.single() as PreviewFragment
        preview.dismiss()
        idle()
        rows(activity.files()).getValue("doc.pdf").performClick()
        idle()
        assertEquals(R.id.pdfEditorFragment, activity.destination)
    }

    @Test
    fun searchFindsFilesUnderTheRootAndClearingReloadsTheFolder() {
        File(root, "Zeta").mkdirs()
        File(root, "Zeta/report.txt").writeText("r")
        File(root, "notes.txt").writeText("n")
        val activity = openDocuments()
        activity.waitForRows("notes.txt")
        val search = activity.findViewById<SearchView>(FmR.id.ffmSearchBarStringLayout)
        // The query is upper case and the file sits in a subfolder. The expected hit therefore
        // needs a case-insensitive search that reaches below the open folder.
        search.setQuery("REPORT", true)
        // The test first waits for the folder's own file to leave the list, then checks that the
        // hit is shown.
        waitFor { "notes.txt" !in rows(activity.files()) }
        assertTrue("report.txt" in rows(activity.files()))

        // The SearchView's close button clears the query. The folder's contents come back and the
        // search hit is gone.
        search.findViewById<View>(androidx.appcompat.R.id.search_close_btn).performClick()
        activity.waitForRows("Zeta", "notes.txt")
        assertFalse("report.txt" in rows(activity.files()))
    }

    @Test
    fun importCopiesThePickedFileAndCreateFolderMakesOne() {
        File(root, "Zeta").mkdirs()
        val picked = File(RuntimeEnvironment.getApplication().cacheDir, "picked.txt").apply { writeText("hello") }
        val activity = openDocuments()
        activity.waitForRows("Zeta")
        rows(activity.files()).getValue("Zeta").performClick()
        idle()

        activity.findViewById<View>(R.id.tbImportFile).performClick()
        idle()
        // The import must launch a GET_CONTENT request for a result. The test answers it with the
        // file URI of the prepared cache file.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        activity.waitForRows("picked.txt")
        // The copy lands in the open folder Zeta, not in the root.
        assertEquals("hello", File(root, "Zeta/picked.txt").readText())

        activity.findViewById<View>(R.id.tbCreateFolder).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        // The test types the folder name into the dialog's text field, then presses the button
        // with id adcfStartOver.
        dialog.findViewById<TextView>(R.id.adcfEnterTextString).text = "Bills"
        dialog.findViewById<View>(R.id.adcfStartOver).performClick()
        activity.waitForRows("Bills")
        assertTrue(File(root, "Zeta/Bills").isDirectory)
    }

    @Test
    fun editModeDeletesTheSelectionAfterConfirmation() {
        File(root, "Old").mkdirs()
        File(root, "old.txt").writeText("o")
        File(root, "keep.txt").writeText("k")
        val activity = openDocuments()
        activity.waitForRows("keep.txt")
        // One folder and one file are selected, so the delete covers both kinds.
        activity.editAndSelect("Old", "old.txt")

        activity.findViewById<View>(R.id.medDeleteIconButton).performClick()
        idle()
        // Nothing is deleted until the confirmation dialog's button is pressed.
        ShadowDialog.getLatestDialog().findViewById<View>(CoreR.id.cadStartOver).performClick()
        // After deleting, the app returns to the file list, and only keep.txt is left in the root.
        waitFor { activity.destination == R.id.fileManagerFragment }
        assertEquals(listOf("keep.txt"), root.list()!!.toList())
    }

    @Test
    fun selectAllSelectsEveryItemAndThenNone() {
        File(root, "a.txt").writeText("a")
        File(root, "b.txt").writeText("b")
        val activity = openDocuments()
        activity.waitForRows("a.txt", "b.txt")
        // This opens edit mode with nothing selected.
        activity.editAndSelect()
        val toolbar = activity.findViewById<Toolbar>(R.id.amToolbar)

        // The event goes through the app-wide ToolbarEventsManager, and a second send turns the
        // selection back to none.
        ToolbarEventsManager.sendEvent(ToolbarEvents.OnSelectAllItemsState)
        idle()
        // root.list() holds the two files here, so the title must read "2 selected".
        assertEquals("${root.list()!!.size} selected", toolbar.title)
        ToolbarEventsManager.sendEvent(ToolbarEvents.OnSelectAllItemsState)
        idle()
        assertEquals("0 selected", toolbar.title)
    }

    @Test
    fun editModeMovesTheSelectionIntoAnotherFolder() {
        File(root, "Target").mkdirs()
        File(root, "a.txt").writeText("a")
        val activity = openDocuments()
        activity.waitForRows("a.txt")
        activity.editAndSelect("a.txt")

        activity.moveSelectionInto("Target")
        // The move copies, then deletes the original: both are done once the wait ends.
        waitFor { File(root, "Target/a.txt").exists() && !File(root, "a.txt").exists() }
    }

    @Test
    fun aMoveOntoAFileOfTheSameNameIsReportedAndKeepsBoth() {
        File(root, "Target").mkdirs()
        File(root, "Target/a.txt").writeText("old")
        File(root, "a.txt").writeText("new")
        val activity = openDocuments()
        activity.waitForRows("a.txt")
        activity.editAndSelect("a.txt")

        // The target already holds a.txt, so the wait is for that row instead of the empty-folder
        // text.
        activity.moveSelectionInto("Target", empty = false)
        // The wait ends only when the latest toast equals this exact text.
        waitFor { ShadowToast.getTextOfLatestToast() == "An error occured while moving some files" }
        // Neither file is overwritten or removed, and each keeps its own content.
        assertEquals("old", File(root, "Target/a.txt").readText())
        assertEquals("new", File(root, "a.txt").readText())
    }

    /** The sheet's callback closes an edit screen that a recreated activity no longer has, so a recreated sheet closes. */
    @Test
    fun aMoveSheetRecreatedByTheSystemCloses() {
        File(root, "a.txt").writeText("a")
        val activity = openDocuments()
        activity.waitForRows("a.txt")
        activity.editAndSelect("a.txt")
        activity.findViewById<View>(R.id.medMoveIconButton).performClick()
        idle()

        // recreate() destroys the activity and builds a new one, as a configuration change does,
        // and the fragment managers restore their fragments.
        controller!!.recreate()
        idle()
        // The tag is looked up under the recreated activity's current screen.
        assertNull(controller!!.get().screen.childFragmentManager.findFragmentByTag("Move"))
    }

    /** Opens the move sheet, enters the folder named and taps Move. */
    private fun MainActivity.moveSelectionInto(folder: String, empty: Boolean = true) {
        findViewById<View>(R.id.medMoveIconButton).performClick()
        idle()
        // The sheet is a child of the current screen, added under the tag "Move".
        val sheet = screen.childFragmentManager.findFragmentByTag("Move") as FileManagerMoveBottomSheet
        // A getter, not a stored view, so each poll reads the sheet's current list.
        val folders = { sheet.requireView().findViewById<RecyclerView>(FmR.id.ffmmRecyclerView) }
        waitForRows(folder, list = folders)
        rows(folders()).getValue(folder).performClick()
        // Entering an empty folder shows the empty-folder text. In a non-empty folder, the wait is
        // for its existing a.txt row.
        waitFor {
            if (empty) sheet.requireView().findViewById<View>(FmR.id.ffmmEmptyFolderText).isShown
            else rows(folders()).keys.contains("a.txt")
        }
        // Move is pressed only once the target folder's contents are shown.
        sheet.requireView().findViewById<View>(FmR.id.ffmmMoveButton).performClick()
    }

    @Test
    fun editModeSharesTheSelectionThroughTheChooser() {
        File(root, "a.txt").writeText("a")
        val activity = openDocuments()
        activity.waitForRows("a.txt")
        activity.editAndSelect("a.txt")

        activity.findViewById<View>(R.id.medSendIconButton).performClick()
        // peek leaves the started intent in place, so nextStartedActivity below can take it.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the share intent in EXTRA_INTENT, and that intent holds exactly one
        // stream URI.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.single()
        // The shared URI must use the app's FileProvider authority.
        assertEquals("com.miterio.printer.fileprovider", uri.authority)
    }
}
