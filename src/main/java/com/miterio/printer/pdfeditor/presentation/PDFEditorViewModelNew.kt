/*
 * Turns editor events from the screen into repository calls on the open PDF and reports the
 * outcome as a success state plus one-off actions such as toasts, exit, layout switch and print or
 * share. obtainEvent routes each event to a private handler; most handlers launch a coroutine on
 * the IO dispatcher, call the repository, and on success call setupSuccessState, which publishes
 * the state from the Main dispatcher. currentPreviewUIModel caches that state: handlers patch it,
 * and setupSuccessState either rebuilds it from the repository or republishes it as it is. The
 * edited and locked flags are always read back from the repository after a change.
 */
package com.miterio.printer.pdfeditor.presentation

import android.net.Uri

import androidx.lifecycle.viewModelScope

import com.miterio.printer.core.superclasses.BaseFlowViewModel
import com.miterio.printer.core.utils.CoroutineDispatchers
import com.miterio.printer.core.utils.ResourceProvider
import com.miterio.printer.pdfeditor.R
import com.miterio.printer.pdfeditor.repository.PDFEditorRepositoryNew
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PDFEditorViewModelNew @Inject constructor(
    private val repository: PDFEditorRepositoryNew,
    private val dispatchers: CoroutineDispatchers,
    private val resourceProvider: ResourceProvider,
) : BaseFlowViewModel<PDFEditorStatesNew, PDFEditorActionsNew, PDFEditorEventsNew>() {

    /**
     * Null until the first rebuild in setupSuccessState. Besides the rendered pages, it carries
     * the grid layout flag and the label visibility of the first page, which each rebuild reads
     * back so that re-rendering keeps the user's view choices.
     */
    private var currentPreviewUIModel: PDFEditorPreviewUIModel? = null

    private fun openPDFDocument(uri: Uri?, password: String?, isAfterEnteringPassword: Boolean) {
        viewModelScope.launch(dispatchers.IO) {
            val result = repository.openPDFFile(uri, password)
            if (result.isFailure) {
                val exception = result.exceptionOrNull()
                // A password error always asks the view for a password, but the wrong-password
                // toast appears only when the user has already typed one, so a protected file
                // opened for the first time prompts without an error.
                if (exception is InvalidPasswordException) {
                    setViewAction(PDFEditorActionsNew.PDFPreviewPasswordError)
                    if (isAfterEnteringPassword) {
                        val message = resourceProvider.getString(R.string.pdf_editor_page_edit_wrong_password)
                        setViewAction(PDFEditorActionsNew.ShowToast(message))
                    }
                } else {
                    // Unlike showToast, this still sends a toast with an empty text when the
                    // exception has no message.
                    val message = exception?.message.orEmpty()
                    setViewAction(PDFEditorActionsNew.ShowToast(message))
                    setViewAction(PDFEditorActionsNew.PDFPreviewExit)
                }
            }
            // Only a successful open renders pages; after a password error no state is published
            // until the password is entered and the open is retried.
            if (result.isSuccess) {
                setupSuccessState()
            }
        }
    }

    private fun deletePage(pageIndex: Int) {
        viewModelScope.launch(dispatchers.IO) {
            // The index goes to the repository unchanged. On failure only the exception message is
            // shown (nothing if it has none), and the cached model stays as it was.
            val result = repository.deletePage(pageIndex)
            if (result.isSuccess) {
                currentPreviewUIModel?.isPDFBeenEdited = repository.isCurrentPDFBeenEdited
                setupSuccessState()
            }
            if (result.isFailure) {
                showToast(result.exceptionOrNull()?.message)
            }
        }
    }

    private fun addPage(imageUri: Uri? = null) {
        viewModelScope.launch(dispatchers.IO) {
            val result = repository.addPage(imageUri)
            if (result.isSuccess) {
                currentPreviewUIModel?.isPDFBeenEdited = repository.isCurrentPDFBeenEdited
                setupSuccessState()
            }
            if (result.isFailure) {
                showToast(result.exceptionOrNull()?.message)
            }
        }
    }

    private fun printOrShareCurrentPDF(isPrint: Boolean) {
        viewModelScope.launch(dispatchers.IO) {
            // Into the temporary folder: the print deletes this copy, not the user's document.
            val result = repository.saveCurrentPDFDocument(repository.fileManagerHelper.getTempDir())
            val file: File? = result.getOrNull()
            // A success that carries no file sends no action and no toast.
            if (result.isSuccess && file != null) {
                setViewAction(
                    PDFEditorActionsNew.PDFPreviewPrintOrShareCurrentStatePDF(
                        file,
                        isPrint
                    )
                )
            }
            if (result.isFailure) {
                showToast(result.exceptionOrNull()?.message)
            }
        }
    }

    private fun splitCurrentPDF(isImages: Boolean) {
        viewModelScope.launch(dispatchers.IO) {
            val result = repository.splitPDFDocument(isImages)
            // The exception's own message is dropped: both outcomes show a fixed resource text,
            // and the state is not republished.
            val toastMessageId = if (result.isSuccess) {
                R.string.pdf_editor_message_split
            } else {
                R.string.pdf_editor_splitting_action_error
            }
            setViewAction(PDFEditorActionsNew.ShowToast(resourceProvider.getString(toastMessageId)))
        }
    }

    private fun lockOrUnlockCurrentPDF(ownerPassword: String?, userPassword: String?) {
        viewModelScope.launch(dispatchers.IO) {
            // The mode comes from the document's current lock state, not from the passwords. If
            // the document is locked, it is unlocked and both passwords are ignored; otherwise it
            // is locked with them.
            val isUnlockCase = repository.isCurrentPDFLocked
            val result = if (isUnlockCase) {
                repository.unlockPDFDocument()
            } else {
                repository.lockPDFDocument(ownerPassword, userPassword)
            }
            if (result.isSuccess) {
                // A patched copy, not the model in place: the state flow drops a state equal to the
                // one it holds, and that one holds the same model. Pages are not re-rendered.
                withContext(dispatchers.Main) {
                    currentPreviewUIModel = currentPreviewUIModel?.copy(
                        isPDFBeenEdited = repository.isCurrentPDFBeenEdited,
                        isPDFLocked = repository.isCurrentPDFLocked
                    )
                }
                setupSuccessState(rebuildModel = false)
                // Chosen from isUnlockCase, captured before the call, because after success
                // isCurrentPDFLocked has already flipped. Example: a locked document is unlocked,
                // so the unlock success text is shown.
                val message = if (isUnlockCase) {
                    resourceProvider.getString(R.string.pdf_editor_unlock_success)
                } else {
                    resourceProvider.getString(R.string.pdf_editor_lock_success)
                }
                showToast(message)
            }
            if (result.isFailure) {
                showToast(result.exceptionOrNull()?.message)
            }
        }
    }

    private fun saveCurrentPDFToFiles(exitAfterSaving: Boolean, path: String? = null) {
        viewModelScope.launch(dispatchers.IO) {
            val result = repository.saveCurrentPDFDocument(path)
            // A toast is always shown, with a fixed text for each outcome; a failure also keeps
            // the editor open even when exitAfterSaving is true.
            val toastMessageId = if (result.isSuccess) {
                R.string.pdf_editor_save_pdf_success
            } else {
                R.string.pdf_editor_save_pdf_error
            }
            showToast(resourceProvider.getString(toastMessageId))
            // The exit happens only after a successful save.
            if (exitAfterSaving && result.isSuccess) {
                setViewAction(PDFEditorActionsNew.PDFPreviewExit)
            }
        }
    }

    /**
     * The flag is toggled in place and only an action is sent, with no new state. The stored
     * position passes through so the view can restore its scroll place, and the next rebuild reads
     * the toggled flag back.
     */
    private fun switchLayoutManager(storedPosition: Int) {
        currentPreviewUIModel?.let { currentModel ->
            currentModel.isGridLayout = !currentModel.isGridLayout
            setViewAction(
                PDFEditorActionsNew.PDFPreviewLayoutSwitched(
                    currentModel.isGridLayout,
                    storedPosition
                )
            )
        }
    }

    private fun switchLabelVisibility() {
        // Each page's label flag is toggled independently, so pages whose flags differ stay
        // different. The pages are toggled copies: the list adapter compares them with the items
        // it holds, which toggling in place would change too, and the state flow would drop the
        // same model.
        currentPreviewUIModel?.let { currentModel ->
            currentPreviewUIModel = currentModel.copy(
                renderedPages = currentModel.renderedPages.map { it.copy(isLabelVisible = !it.isLabelVisible) }
            )
            // Republishes the toggled copy without rendering the pages again.
            setupSuccessState(rebuildModel = false)
        }
    }

    /**
     * With rebuildModel true, all pages are rendered again through the repository and a new model
     * replaces the cache; with false, the cached model is published as it is. It launches its own
     * coroutine, so callers on the IO dispatcher do not wait for it.
     */
    private fun setupSuccessState(rebuildModel: Boolean = true) {
        viewModelScope.launch(dispatchers.Main) {
            if (rebuildModel) {
                val renderedBitmapsResult = repository.getPDFPagesAsBitmaps()
                // On failure a toast is shown and nothing is published, so the screen keeps its
                // previous state. A null result is not treated as a failure and yields an empty
                // page list.
                if (renderedBitmapsResult?.isFailure == true) {
                    showToast(renderedBitmapsResult.exceptionOrNull()?.message)
                    return@launch
                }
                // Example: if the cached first page has its label hidden, every page of the new
                // list is built hidden; with no cached pages, all start visible.
                val renderedBitmaps: List<PDFEditorPreviewRVModel> =
                    renderedBitmapsResult?.getOrNull()?.map { item ->
                        // New pages inherit the label visibility of the first existing page
                        val isLabelsVisible = (
                            currentPreviewUIModel?.renderedPages?.firstOrNull()?.isLabelVisible
                                ?: true)
                        PDFEditorPreviewRVModel(item!!, isLabelsVisible)
                    } ?: emptyList()

                // The grid layout is the default before any model exists.
                val isGridLayout = currentPreviewUIModel?.isGridLayout ?: true
                val isPdfLocked = repository.isCurrentPDFLocked
                val isPdfBeenEdited = repository.isCurrentPDFBeenEdited
                currentPreviewUIModel = PDFEditorPreviewUIModel(
                    renderedBitmaps,
                    isGridLayout,
                    isPdfLocked,
                    isPdfBeenEdited,
                )
            }
            // If nothing is cached yet, for example after a label toggle before any page was
            // rendered, an empty default model is published.
            val currentUIModel = currentPreviewUIModel ?: PDFEditorPreviewUIModel()
            setViewState(PDFEditorStatesNew.PDFPreviewSuccessStateNew(currentUIModel))
        }
    }

    /**
     * Only null is skipped; an empty string still produces a toast.
     */
    private fun showToast(message: String? = null) {
        if (message != null) {
            setViewAction(PDFEditorActionsNew.ShowToast(message))
        }
    }

    /**
     * Each view event maps to exactly one handler. Print and share share one handler, told apart
     * by isPrint, and the refresh event re-renders every page from the repository.
     */
    override fun obtainEvent(viewEvent: PDFEditorEventsNew) {
        when (viewEvent) {
            is PDFEditorEventsNew.PDFPreviewOpenPDFNew -> {
                openPDFDocument(viewEvent.uri, viewEvent.password, viewEvent.isAfterEnteringPassword)
            }

            is PDFEditorEventsNew.PDFPreviewDeletePage -> {
                deletePage(viewEvent.pageIndex)
            }

            is PDFEditorEventsNew.PDFPreviewSwitchLayoutManagerNew -> {
                switchLayoutManager(viewEvent.currentRVPosition)
            }

            is PDFEditorEventsNew.PDFPreviewAddPage -> {
                addPage(viewEvent.imageUri)
            }

            is PDFEditorEventsNew.PDFPreviewPrintCurrentStatePDF -> {
                printOrShareCurrentPDF(isPrint = true)
            }

            is PDFEditorEventsNew.PDFPreviewShareCurrentStatePDF -> {
                printOrShareCurrentPDF(isPrint = false)
            }

            is PDFEditorEventsNew.PDFPreviewSplitCurrentPDF -> {
                splitCurrentPDF(viewEvent.isImages)
            }

            is PDFEditorEventsNew.PDFPreviewLockOrUnlockCurrentPDF -> {
                lockOrUnlockCurrentPDF(viewEvent.ownerPassword, viewEvent.userPassword)
            }

            is PDFEditorEventsNew.PDFPreviewSwitchLabelVisibility -> {
                switchLabelVisibility()
            }

            is PDFEditorEventsNew.PDFPreviewSaveCurrentPDF -> {
                saveCurrentPDFToFiles(viewEvent.exitAfterSaving, viewEvent.path)
            }

            is PDFEditorEventsNew.PDFPreviewRefreshUIState -> {
                setupSuccessState()
            }
        }
    }
}
