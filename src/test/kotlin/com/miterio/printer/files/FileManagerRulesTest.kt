/*
 * These tests drive the file manager's view model over a real FileManagerHelper and
 * FileManagerRepository in the Robolectric app's storage. Each test writes files under the
 * helper's root and then either opens a folder or sends an event through obtainEvent. It then
 * polls with waitFor, because the view model's results arrive later, not when the call returns.
 * Results are checked either by reading files on disk or by reading the Success state's list
 * flattened to names, where section headers appear by their sectionName. Selections are set with
 * SetSelectionsIds before MoveFiles or DeleteItems, and a move goes into whichever folder was
 * opened last.
 */
package com.miterio.printer.files

import android.app.Application
import android.net.Uri
import com.miterio.printer.core.utils.PreferencesManager
import com.miterio.printer.core.utils.TrialLimitsManager
import com.miterio.printer.filemanager.repository.FileManagerRepository
import com.miterio.printer.filemanager.ui.FileManagerEvents
import com.miterio.printer.filemanager.ui.FileManagerStates
import com.miterio.printer.filemanager.ui.models.FileModelUI
import com.miterio.printer.filemanager.ui.models.FileSectionModel
import com.miterio.printer.filemanager.ui.viewmodels.FileManagerViewModel
import com.miterio.printer.filemanager.utils.FileManagerHelper
import com.miterio.printer.waitFor
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The documents repository's rules as the file manager's view model drives them: listing order,
 * names on import and folder creation, move, delete and search, on real files in the app's storage.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileManagerRulesTest {

    /**
     * Shared by the repository and the view model, so both see the same root folder.
     */
    private lateinit var helper: FileManagerHelper
    private lateinit var viewModel: FileManagerViewModel
    private lateinit var root: File

    @Before
    fun setUp() {
        // setUp runs before each test, so every test builds its own helper, repository and view
        // model on the current application.
        val app = RuntimeEnvironment.getApplication()
        helper = FileManagerHelper(app)
        viewModel = FileManagerViewModel(
            FileManagerRepository(app, helper),
            helper,
            TrialLimitsManager(PreferencesManager(app))
        )
        // The exact-listing assertions below assume this root holds only what each test writes
        // into it.
        root = File(helper.getRootDir())
    }

    /**
     * Opens a folder and returns its listing: the Success result's items, or an empty list for any
     * other final state.
     */
    private fun open(folder: File): List<Any> {
        viewModel.getFolderContent(folder.path)
        // Checking currentPath as well as the state matters, because a state left by an earlier
        // open can already be non-Loading before this request starts.
        waitFor { viewModel.currentPath == folder.path && viewModel.viewStates().value !is FileManagerStates.Loading }
        return (viewModel.viewStates().value as? FileManagerStates.Success)?.result ?: emptyList()
    }

    /**
     * A FileModelUI gives its file name and anything else is cast to FileSectionModel, so an item
     * of any third type throws ClassCastException and fails the test.
     */
    private fun names(list: List<Any>) = list.map { (it as? FileModelUI)?.file?.name ?: (it as FileSectionModel).sectionName }

    /**
     * Creates the missing parent folders first, so nested paths such as "A/B" can be written in
     * one call; the default text matters only where a test reads it back.
     */
    private fun file(parent: File, name: String, text: String = "x") =
        File(parent, name).apply { parentFile?.mkdirs(); writeText(text) }

    @Test
    fun foldersComeFirstThenFilesEachSortedAndHiddenOnesLeftOut() {
        // The dot-named file is written so the expected listing can show it is left out.
        file(root, "b.txt"); file(root, "a.pdf"); file(root, ".hidden")
        File(root, "Zeta").mkdirs(); File(root, "Alpha").mkdirs()

        val listing = names(open(root))

        // Expected shape: the "Folders" header and the folders sorted by name, then the "Files"
        // header and the files sorted by name, with ".hidden" absent.
        assertEquals(listOf("Folders", "Alpha", "Zeta", "Files", "a.pdf", "b.txt"), listing)
    }

    @Test
    fun anImportedFileWhoseNameIsTakenGetsTheNextFreeNumber() {
        // With report.pdf and report (2).pdf present, the import below is expected as report
        // (3).pdf, not report (1).pdf.
        file(root, "report.pdf", "first"); file(root, "report (2).pdf", "second")
        // Opens root so the import lands in the folder being shown, which is where the asserts
        // look.
        open(root)
        // The picked file lies outside root in the cache folder but has the same name, which
        // forces a rename.
        val picked = file(RuntimeEnvironment.getApplication().cacheDir, "report.pdf", "third")

        viewModel.obtainEvent(FileManagerEvents.CreateItem(Uri.fromFile(picked)))

        waitFor { File(root, "report (3).pdf").exists() }
        // The text "third" proves the new file holds the imported bytes; "second" proves the
        // existing numbered file was not overwritten.
        assertEquals("third", File(root, "report (3).pdf").readText())
        assertEquals("second", File(root, "report (2).pdf").readText())

        // A name without an extension passes over the numbers taken too.
        file(root, "notes", "first"); file(root, "notes (1)", "second")
        // Reopened so the listing includes the newly written notes files before the second import.
        open(root)
        viewModel.obtainEvent(FileManagerEvents.CreateItem(Uri.fromFile(file(RuntimeEnvironment.getApplication().cacheDir, "notes", "third"))))

        // With "notes" and "notes (1)" taken, the extensionless import is expected as "notes (2)".
        waitFor { File(root, "notes (2)").exists() }
        assertEquals("third", File(root, "notes (2)").readText())
        assertEquals("second", File(root, "notes (1)").readText())
    }

    @Test
    fun aNewFolderWhoseNameIsTakenGetsANumberAndAFileOfThatNameDoesNotTakeIt() {
        File(root, "Docs").mkdirs(); file(root, "Notes.pdf")
        open(root)

        // Both folders are requested through the view model's direct method, one after the other,
        // and then awaited together.
        viewModel.createFolderContent("Docs")
        viewModel.createFolderContent("Notes")

        // "Docs" clashes with a folder and becomes "Docs (1)", while "Notes" becomes a folder even
        // though Notes.pdf exists, because only an exact name clash counts.
        waitFor { File(root, "Docs (1)").isDirectory && File(root, "Notes").isDirectory }
        // No folder is made under the name with a trailing space.
        assertFalse(File(root, "Notes ").exists())
    }

    @Test
    fun moveCarriesTheSelectionIntoTheFolderShownAndLeavesAClashingFileWhereItWas() {
        val target = File(root, "Target").apply { mkdirs() }
        val clash = file(root, "same.txt", "source"); file(target, "same.txt", "kept")
        val folder = File(root, "Inner").apply { mkdirs() }; file(folder, "deep.txt")
        // The selection is set before open(target), so it must survive the change of folder that
        // open makes.
        viewModel.obtainEvent(FileManagerEvents.SetSelectionsIds(listOf(folder.path, clash.path)))
        open(target)

        viewModel.obtainEvent(FileManagerEvents.MoveFiles)

        // The source folder disappearing is the signal that the move has run.
        waitFor { !folder.exists() }
        // The folder moves with its content, keeping the inner path.
        assertTrue(File(target, "Inner/deep.txt").exists())
        // The clashing file stays in root with its own text, and the target's file of that name
        // keeps "kept".
        assertEquals("source", clash.readText())
        assertEquals("kept", File(target, "same.txt").readText())
    }

    @Test
    fun deleteRemovesTheSelectedFilesAndFoldersWithTheirContent() {
        val folder = File(root, "Old").apply { mkdirs() }; file(folder, "in.txt")
        val single = file(root, "gone.pdf"); val other = file(root, "stays.pdf")
        // No folder is opened first: delete works from the selected paths alone.
        viewModel.obtainEvent(FileManagerEvents.SetSelectionsIds(listOf(folder.path, single.path)))

        viewModel.obtainEvent(FileManagerEvents.DeleteItems)

        // Deleting "Old" also removes in.txt, and the unselected stays.pdf is expected to remain.
        waitFor { !folder.exists() && !single.exists() }
        assertTrue(other.exists())
    }

    @Test
    fun searchFindsNamesAtAnyDepthIgnoringCase() {
        // The first file sits two folders down, at A/B, to show that search reaches nested files.
        file(File(root, "A/B"), "Invoice March.pdf"); file(root, "invoice.txt"); file(root, "other.txt")

        // The query is upper case while both matching names use other cases.
        viewModel.obtainEvent(FileManagerEvents.SearchQuery("INVOICE"))

        waitFor { viewModel.viewStates().value is FileManagerStates.Success }
        val found = names((viewModel.viewStates().value as FileManagerStates.Success).result)
        // Only the "Files" header appears: folders A and B do not match, and other.txt is left
        // out.
        assertEquals(listOf("Files", "Invoice March.pdf", "invoice.txt"), found)
    }
}
