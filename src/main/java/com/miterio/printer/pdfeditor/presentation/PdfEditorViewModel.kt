/*
 * Drives a PDF editor screen by turning incoming PdfEditorEvents into PdfEditorRepository calls
 * and publishing the outcome as view states and one-off view actions through BaseFlowViewModel.
 * Opening a document goes from a Uri or File through parsePdf; buildStatesForPdfEditorScreen then
 * emits Loading followed by Success or Error. Split, encrypt, decrypt, text extraction and signed
 * writing each run in a coroutine and answer with a toast action followed by an EditPdfResult
 * action. Deleting a page instead rebuilds the screen state from the returned file. Page position
 * and page count are mutable fields fed by render and page-change events and read by the counter,
 * deletePage and extractText.
 */
package com.miterio.printer.pdfeditor.presentation

import androidx.lifecycle.viewModelScope
import com.miterio.printer.core.superclasses.BaseFlowViewModel
import com.miterio.printer.core.utils.ResourceProvider
import com.miterio.printer.pdfeditor.R
import com.miterio.printer.pdfeditor.repository.PdfEditorRepository
import com.miterio.printer.pdfeditor.signature.pdf.PDSPDFDocument
import java.io.File
import java.security.KeyStore
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PdfEditorViewModel @Inject constructor(
    private val pdfEditorRepository: PdfEditorRepository,
    private val resourceProvider: ResourceProvider
) : BaseFlowViewModel<PdfEditorStates, PdfEditorActions, PdfEditorEvents>() {

    /**
     * Page counter shown as "current/total". currentPageIndex is the shown 1-based page + 1 and
     * stays 0 until the first page change arrives.
     */
    private var countOfAllPages: Int = 0
    private var currentPageIndex = 0

    init {
        // The screen starts in Loading until a parse event produces a file or a render error
        // produces Error.
        setViewState(PdfEditorStates.Loading)
    }

    /**
     * With no file the result is Error. Success copies isCurrentDocumentEncrypted when the
     * coroutine runs, so callers must set that flag before calling, as the parse callbacks do.
     */
    private fun buildStatesForPdfEditorScreen(file: File? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            setViewState(PdfEditorStates.Loading)
            val state = if (file != null)
                PdfEditorStates.Success(
                    file = file,
                    isEncrypted = isCurrentDocumentEncrypted
                )
            else
                PdfEditorStates.Error
            setViewState(state)
        }
    }

    override fun obtainEvent(viewEvent: PdfEditorEvents) {
        when (viewEvent) {
            is PdfEditorEvents.OnPDFRenderCompleted -> {
                // The total comes from the renderer once rendering finishes. Until then the
                // counter's right side reads 0.
                countOfAllPages = viewEvent.pagesCount
                updateStateCounting()
            }

            is PdfEditorEvents.OnPageChanged -> {
                // The activity reports the shown 1-based page, stored here + 1; deletePage and
                // extractText subtract that 1 again.
                currentPageIndex = viewEvent.pageIndex + 1
                // The counter is pushed on every page change. With pageIndex 1 reported and 10
                // pages, the text becomes "2/10".
                updateStateCounting()
            }

            is PdfEditorEvents.OnErrorRender -> {
                // Calling with no file makes the screen state Error.
                buildStatesForPdfEditorScreen()
            }

            is PdfEditorEvents.OnParseUriToFile -> {
                viewModelScope.launch(Dispatchers.IO) {
                    pdfEditorRepository.parsePdf(
                        viewEvent.uri,
                        viewEvent.password
                    ) { file, isEncrypted ->
                        if (file == null) {
                            // A null file from parsePdf is treated as needing a password. No state
                            // is set, so the screen keeps its current state while the dialog is
                            // shown.
                            setViewAction(PdfEditorActions.ShowEnterPasswordDialog)
                            return@parsePdf
                        }
                        // Stored before the state is built so that Success carries the encryption
                        // flag of this document, not the previous one.
                        isCurrentDocumentEncrypted = isEncrypted
                        buildStatesForPdfEditorScreen(file)
                    }
                }
            }

            is PdfEditorEvents.OnParsePDFFile -> {
                viewModelScope.launch(Dispatchers.IO) {
                    pdfEditorRepository.parsePdf(
                        viewEvent.file,
                        viewEvent.password
                    ) { file, isEncrypted ->
                        if (file == null) {
                            setViewAction(PdfEditorActions.ShowEnterPasswordDialog)
                            return@parsePdf
                        }
                        isCurrentDocumentEncrypted = isEncrypted
                        buildStatesForPdfEditorScreen(file)
                    }
                }
            }

            is PdfEditorEvents.OnDeletePage -> {
                when (viewEvent.pageIndex) {
                    // Both null and the repository's current-page marker mean "delete the page now
                    // shown", which deletePage resolves from currentPageIndex.
                    null, PdfEditorRepository.CURRENT_PAGE_INDEX -> {
                        deletePage(null)
                    }

                    else -> {
                        deletePage(viewEvent.pageIndex)
                    }
                }
            }

            is PdfEditorEvents.OnSplitPdf -> {
                splitPdf()
            }

            is PdfEditorEvents.OnEncryptDocument -> {
                encryptDocument(
                    viewEvent.ownerPassword,
                    viewEvent.userPassword
                )
            }

            is PdfEditorEvents.OnDecryptDocument -> {
                decryptDocument()
            }

            is PdfEditorEvents.OnTextExtract -> {
                extractText(viewEvent.pages)
            }

            is PdfEditorEvents.OnWriteSignedDocument ->
                writeSignedPdf(
                    document = viewEvent.document,
                    keyStore = viewEvent.keyStore,
                    aliases = viewEvent.aliases,
                    digitalIdPassword = viewEvent.digitalIdPassword,
                    fileName = viewEvent.fileName
                )
        }
    }

    private fun writeSignedPdf(
        document: PDSPDFDocument?,
        keyStore: KeyStore?,
        aliases: String?,
        digitalIdPassword: String?,
        fileName: String?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The repository returns a Result. Its success value is the written file, passed on in
            // EditPdfResult below.
            val fileResult = pdfEditorRepository.writeSignedPdf(
                document = document,
                keyStore = keyStore,
                aliases = aliases,
                digitalIdPassword = digitalIdPassword,
                fileName = fileName
            )

            setViewAction(
                PdfEditorActions.ShowToast(
                    message = if (fileResult.isFailure)
                        resourceProvider.getString(R.string.pdf_editor_result_save_failure)
                    else
                        resourceProvider.getString(R.string.pdf_editor_result_save_successful)
                )
            )
            // The result action is sent 200 ms after the toast action, so the two are never
            // emitted back to back.
            delay(200)

            setViewAction(
                PdfEditorActions.EditPdfResult(
                    isSuccess = fileResult.isSuccess,
                    file = fileResult.getOrNull()
                )
            )
        }
    }

    /**
     * Both fields are read when the coroutine runs, so a page change arriving before the first
     * render shows as "n/0".
     */
    private fun updateStateCounting() {
        viewModelScope.launch(Dispatchers.IO) {
            setViewState(
                PdfEditorStates.CountingUpdate(
                    pagesCounting = "$currentPageIndex/$countOfAllPages"
                )
            )
        }
    }

    private fun splitPdf() {
        viewModelScope.launch(Dispatchers.IO) {
            // On failure the toast shows the exception's message, which becomes an empty string if
            // the exception has none.
            val fileResult = pdfEditorRepository.splitPdfDocument()

            setViewAction(
                PdfEditorActions.ShowToast(
                    message = if (fileResult.isFailure)
                        fileResult.exceptionOrNull()?.message.orEmpty()
                    else resourceProvider.getString(R.string.pdf_editor_message_split)
                )
            )
            delay(200)

            setViewAction(
                PdfEditorActions.EditPdfResult(
                    isSuccess = fileResult.isSuccess,
                    file = null
                )
            )
        }
    }

    private fun extractText(pages: Pair<String, String>) {
        // runCatching only covers parsing the two page strings. A non-numeric entry such as "abc"
        // throws NumberFormatException and leads to the index error toast below. Failures inside
        // the launched coroutine are not caught here; they arrive through the repository's Result.
        runCatching {
            // -1 for either end stands for the shown 1-based page, currentPageIndex less the 1 it
            // was stored with, as in deletePage. ("-1", "5") while on page 2 requests 2 to 5.
            val firstPage = pages.first.toInt().let { page ->
                if (page != PdfEditorRepository.CURRENT_PAGE_INDEX) return@let page
                return@let currentPageIndex - 1
            }
            val lastPage = pages.second.toInt().let { page ->
                if (page != PdfEditorRepository.CURRENT_PAGE_INDEX) return@let page
                return@let currentPageIndex - 1
            }
            // Unlike the other operations, this launches on viewModelScope's default dispatcher
            // rather than IO, with no delay between the toast and the result action.
            viewModelScope.launch {
                val states = pdfEditorRepository.extractText(firstPage to lastPage)
                setViewAction(
                    PdfEditorActions.ShowToast(
                        message = if (states.isFailure)
                            states.exceptionOrNull()?.message.orEmpty()
                        else resourceProvider.getString(R.string.pdf_editor_message_extract_success)
                    )
                )
                setViewAction(
                    PdfEditorActions.EditPdfResult(
                        isSuccess = states.isSuccess,
                        file = null
                    )
                )
            }
        }.also {
            // Reached only when parsing the page numbers failed, because launch itself returns
            // without throwing.
            if (it.exceptionOrNull() != null)
                setViewAction(
                    PdfEditorActions.ShowToast(
                        message = resourceProvider.getString(
                            R.string.pdf_editor_message_get_text_error_index
                        )
                    )
                )
        }
    }

    private fun deletePage(pageIndex: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            // With pageIndex null the page is currentPageIndex - 1. After pageIndex 3 was
            // reported, currentPageIndex is 4, so 3 is passed on.
            val pageToDelete: Int = if (pageIndex != null) pageIndex else (currentPageIndex - 1)

            // The callback may deliver a file, an exception or both. A file rebuilds the screen
            // from it. An exception is shown only if it has a localized message.
            pdfEditorRepository.deletePage(pageToDelete) { file, e ->
                if (file != null)
                    buildStatesForPdfEditorScreen(file)
                if (e != null)
                    e.localizedMessage?.let { setViewAction(PdfEditorActions.ShowToast(it)) }
            }
        }
    }

    private fun decryptDocument() {
        viewModelScope.launch(Dispatchers.IO) {
            // As with split and encrypt, no file is handed back, so EditPdfResult carries null.
            val fileResult = pdfEditorRepository.decryptPdf()

            setViewAction(
                PdfEditorActions.ShowToast(
                    message = if (fileResult.isFailure)
                        resourceProvider.getString(R.string.pdf_editor_result_decrypting_failure)
                    else
                        resourceProvider.getString(R.string.pdf_editor_result_decrypting_success)
                )
            )
            delay(200)

            setViewAction(
                PdfEditorActions.EditPdfResult(
                    isSuccess = fileResult.isSuccess,
                    file = null
                )
            )
        }
    }

    private fun encryptDocument(ownerPassword: String, userPassword: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Both passwords are passed through unchanged. The toast wording depends only on
            // whether the Result failed.
            val fileResult = pdfEditorRepository.encryptPdf(
                ownerPassword = ownerPassword,
                userPassword = userPassword
            )
            setViewAction(
                PdfEditorActions.ShowToast(
                    message = if (fileResult.isFailure)
                        resourceProvider.getString(R.string.pdf_editor_result_encrypting_failure)
                    else
                        resourceProvider.getString(R.string.pdf_editor_result_encrypting_success)
                )
            )
            delay(200)

            setViewAction(
                PdfEditorActions.EditPdfResult(
                    isSuccess = fileResult.isSuccess,
                    file = null
                )
            )
        }
    }

    override fun onCleared() {
        // viewModelScope is cancelled when the ViewModel is cleared, so cache clearing runs in a
        // separate IO scope that outlives it.
        CoroutineScope(Dispatchers.IO).launch {
            pdfEditorRepository.clearCache()
        }
        super.onCleared()
    }

    /**
     * Set only by the two parse callbacks and read when building Success. It keeps the last parsed
     * document's value until another parse succeeds.
     */
    private var isCurrentDocumentEncrypted: Boolean = false
}
