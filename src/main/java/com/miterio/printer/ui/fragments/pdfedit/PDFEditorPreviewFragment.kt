/*
 * Shows the pages of one PDF as a scrolling grid or list and turns user input into view model
 * events: floating action options, toolbar buttons, the back button and results from a file
 * picker, scanner or gallery. On first start the PDF comes from a File argument or, failing that,
 * from the system picker, and is opened through openPDFEvent. Success states refill the adapter
 * and update the floating options and the toolbar. One-off actions handle printing, sharing,
 * toasts, layout switches and password retries. Before each open, add or save, a progress dialog
 * is stored in currentDialog, and the next action or success state cancels it. The fields below
 * keep the last known lock and edit flags and the PDF location, which later taps and callbacks
 * read.
 */
package com.miterio.printer.ui.fragments.pdfedit

import android.app.Activity
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nambimobile.widgets.efab.FabOption
import com.miterio.printer.core.extensions.animateIn
import com.miterio.printer.core.extensions.animateOut
import com.miterio.printer.core.extensions.showCustomAlertDialogTwoInputs
import com.miterio.printer.core.extensions.showDeletePageDialog
import com.miterio.printer.core.extensions.showPDFPasswordDialog
import com.miterio.printer.core.extensions.showProgressDialog
import com.miterio.printer.core.extensions.showSimpleCustomDialog
import com.miterio.printer.core.utils.CoroutineDispatchers
import com.miterio.printer.extensions.navigate
import com.miterio.printer.extensions.popBackStack
import com.miterio.printer.extensions.repeatOnCreated
import com.miterio.printer.extensions.repeatOnStarted
import com.miterio.printer.extensions.viewModelFactory
import com.miterio.printer.pdfeditor.R
import com.miterio.printer.pdfeditor.databinding.FragmentPdfEditorPreviewBinding
import com.miterio.printer.pdfeditor.presentation.PDFEditorActionsNew
import com.miterio.printer.pdfeditor.presentation.PDFEditorEventsNew
import com.miterio.printer.pdfeditor.presentation.PDFEditorStatesNew
import com.miterio.printer.pdfeditor.presentation.PDFEditorViewModelNew
import com.miterio.printer.toolbar.ToolbarEvents
import com.miterio.printer.toolbar.ToolbarEventsManager
import com.miterio.printer.ui.base.DaggerBaseFragment
import com.miterio.printer.ui.fragments.pdfedit.adapter.PDFEditorPreviewAdapter
import com.miterio.printer.utils.IntentProvider
import com.miterio.printer.utils.PrintHelper
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

class PDFEditorPreviewFragment : DaggerBaseFragment<FragmentPdfEditorPreviewBinding>() {

    @Inject
    lateinit var intentProvider: IntentProvider

    @Inject
    lateinit var printHelper: PrintHelper

    @Inject
    lateinit var coroutineDispatchers: CoroutineDispatchers

    /**
     * Scoped to this fragment, so every event below reaches the same view model that sends the
     * states and actions collected in setupStates and setupActions.
     */
    private val viewModel: PDFEditorViewModelNew by viewModels { viewModelFactory }

    /**
     * Created once per fragment instance, so it lives longer than any one view. onDestroyView
     * detaches it from the RecyclerView so the adapter does not keep a destroyed view alive.
     */
    private val adapter: PDFEditorPreviewAdapter = PDFEditorPreviewAdapter()

    /**
     * Holds the last progress dialog shown. A new one replaces the reference without cancelling
     * the earlier one, and only the reference is cancelled when an action or a success state
     * arrives.
     */
    private var currentDialog: Dialog? = null

    /**
     * Null until a PDF is chosen. After that, triggerOpenPDF sends a refresh event instead of
     * opening the file again, and the password retry reopens this same URI.
     */
    private var currentPDFUri: Uri? = null

    /**
     * Copied from each success state. While it is true, the back button asks whether to save
     * before leaving.
     */
    private var isCurrentPDFBeenEdited: Boolean = false

    /**
     * Copied from each success state in updateFloatingButtonLockUnlock. It decides whether the
     * lock option asks for passwords or sends the unlock event.
     */
    private var isCurrentPDFLocked: Boolean = false
    /**
     * Parent directory of the File argument. It stays null when the PDF came from the picker, and
     * it is passed with both save events.
     */
    private var currentPDFPath: String? = null

    /**
     * Order matters: the adapter and scroll listener are attached before states are collected, and
     * the toolbar listener is registered before the grid default is reported to the toolbar.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupStates()
        setupActions()
        // The open answers through view actions (a password prompt, an error), which are collected
        // from STARTED only: opening before then could answer with nobody collecting.
        viewLifecycleOwner.lifecycleScope.launch { viewLifecycleOwner.withStarted { triggerOpenPDF() } }
        setupFloatingButtons()
        setupBackNavigation()
        // Registered for the view's lifetime and removed in onDestroyView, because the listener
        // reads the binding when the switch-layout button is tapped.
        ToolbarEventsManager.addListener(listener)
        setupLayoutManager(true)
    }

    private fun setupBackNavigation() {
        // Bound to viewLifecycleOwner, so the callback is removed together with the view and does
        // not stack up when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // With unsaved edits the dialog decides. Save shows a progress dialog and sends
                // the save event without popping the back stack here. Exit pops without saving.
                if (isCurrentPDFBeenEdited) {
                    context?.showSimpleCustomDialog(imageRes = com.miterio.printer.pdfeditor.R.drawable.ic_pdf_editor_has_been_editable_warning,
                        titleResId = com.miterio.printer.pdfeditor.R.string.pdf_editor_has_been_editable_title,
                        subtitleResId = com.miterio.printer.pdfeditor.R.string.pdf_editor_has_been_editable_subtitle,
                        positiveTextResId = com.miterio.printer.pdfeditor.R.string.pdf_editor_has_been_editable_save,
                        positiveCallback = {
                            currentDialog = context?.showProgressDialog(com.miterio.printer.pdfeditor.R.string.pdf_editor_save_pdf_dialog_title, com.miterio.printer.pdfeditor.R.string.pdf_editor_add_page_progress_dialog_subtitle)
                            viewModel.obtainEvent(PDFEditorEventsNew.PDFPreviewSaveCurrentPDF(true, currentPDFPath))
                        },
                        negativeTextResId = com.miterio.printer.pdfeditor.R.string.pdf_editor_has_been_editable_exit,
                        negativeCallback = { popBackStack() })
                    // Returning here stops the unconditional popBackStack below from closing the
                    // screen behind the dialog.
                    return
                }
                popBackStack()
            }
        })
    }

    private fun setupFloatingButtons() = binding.apply {
        // Only the portrait configuration's options get listeners. Each option is cast to
        // FabOption, and ids not matched below are ignored.
        fpepExpandableFabLayout.portraitConfiguration.fabOptions.forEach {
            it as FabOption
            it.setOnClickListener { fab ->
                when (fab.id) {
                    com.miterio.printer.pdfeditor.R.id.fpepFabShowHideLabels -> {
                        // The icon and label of this option change later, when the next success
                        // state reaches updateFloatingButtonLabelVisibleInvisible.
                        viewModel.obtainEvent(PDFEditorEventsNew.PDFPreviewSwitchLabelVisibility)
                    }

                    com.miterio.printer.pdfeditor.R.id.fpepFabAddPage -> {
                        // Scan and gallery go through activity results, which show a progress
                        // dialog and then add a page from the returned URI. A blank page is added
                        // at once with the event's default arguments.
                        PDFEditorAddPageBottomSheetFragmentBottom.newInstance {
                            when (it) {
                                PDFAddPageType.SCAN -> triggerOpenScan()
                                PDFAddPageType.GALLERY -> triggerOpenGallery()
                                PDFAddPageType.BLANK -> viewModel.obtainEvent(PDFEditorEventsNew.PDFPreviewAddPage())
                            }
                        }.also {
                            it.show(childFragmentManager, PDFEditorAddPageBottomSheetFragmentBottom::class.simpleName)
                        }
                    }

                    // The value entered in the dialog is passed unchanged to the delete event.
                    com.miterio.printer.pdfeditor.R.id.fpepFabDeletePage -> context?.showDeletePageDialog(getString(com.miterio.printer.pdfeditor.R.string.pdf_editor_custom_page_index_hint), com.miterio.printer.pdfeditor.R.drawable.ic_delete_page, {
                        viewModel.obtainEvent(PDFEditorEventsNew.PDFPreviewDeletePage(it))
                    })

                    com.miterio.printer.pdfeditor.R.id.fpepFabSplit -> {
                        PDFEditorSplitFormatBottomSheetFragmentBottom.newInstance {
                            // The flag is true only when the chosen output type is IMAGE.
                            viewModel.obtainEvent(PDFEditorEventsNew.PDFPreviewSplitCurrentPDF(it == PDFSplitOutputType.IMAGE))
                        }.also {
                            it.show(childFragmentManager, PDFEditorAddPageBottomSheetFragmentBottom::class.simpleName)
                        }
                    }

                    com.miterio.printer.pdfeditor.R.id.fpepFabLockUnlock -> {
                        // Unlocked: ask for an owner and a user password. If either is empty, a
                        // toast is shown and no event is sent. The event takes them as user then
                        // owner, the reverse of the pair the dialog returns.
                        if (!isCurrentPDFLocked) {
                            context?.showCustomAlertDialogTwoInputs(imageRes = com.miterio.printer.pdfeditor.R.drawable.ic_pdf_editor_password,
                                hintOne = R.string.pdf_editor_custom_owner_enter_password,
                                hintTwo = R.string.pdf_editor_custom_user_enter_password,
                                placeholderTextOne = R.string.pdf_editor_custom_owner_password_placeholder,
                                placeholderTextTwo = R.string.pdf_editor_custom_user_password_placeholder,
                                title = R.string.pdf_editor_lock_title_dialog,
                                subtitle = R.string.pdf_editor_lock_subtitle_dialog,
                                positiveCallback = {
                                    val (ownerPassword, userPassword) = it
                                    if (ownerPassword.isEmpty() || userPassword.isEmpty()) {
                                        Toast.makeText(
                                            context, getString(com.miterio.printer.pdfeditor.R.string.pdf_editor_error_empty_password), Toast.LENGTH_SHORT
                                        ).show()
                                        return@showCustomAlertDialogTwoInputs
                                    }
                                    viewModel.obtainEvent(PDFEditorEventsNew.PDFPreviewLockOrUnlockCurrentPDF(userPassword, ownerPassword))
                                })
                        } else {
                            // Already locked: the event is sent with no passwords.
                            viewModel.obtainEvent(PDFEditorEventsNew.PDFPreviewLockOrUnlockCurrentPDF())
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Runs each time the view reaches STARTED. Every action, including those ignored by the else
     * branch, ends by cancelling currentDialog.
     */
    private fun setupActions() = repeatOnStarted {
        viewModel.viewActions().collect {
            when (it) {
                is PDFEditorActionsNew.PDFPreviewPrintOrShareCurrentStatePDF -> {
                    // The same temporary file is either printed or shared, depending on isPrint.
                    if (it.isPrint) printHelper.doFilePrint(it.tempPDFFile, true)
                    else intentProvider.startSharePDFIntent(it.tempPDFFile)
                }

                is PDFEditorActionsNew.ShowToast -> {
                    Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                }

                is PDFEditorActionsNew.PDFPreviewExit -> popBackStack()

                is PDFEditorActionsNew.PDFPreviewLayoutSwitched -> {
                    // Unlike a success state, this rebuilds the layout manager and scrolls to the
                    // position captured when the switch button was tapped.
                    setupLayoutManager(it.isGrid, it.storedPosition)
                }

                is PDFEditorActionsNew.PDFPreviewPasswordError -> {
                    // Confirm reopens currentPDFUri with the entered password. Cancel calls
                    // triggerOpenPDF, and because openPDFEvent has already set the URI, that call
                    // refreshes the UI state instead of opening the picker.
                    context.showPDFPasswordDialog(
                        hint = requireContext().getString(
                            com.miterio.printer.pdfeditor.R.string.pdf_editor_custom_enter_password
                        ), imageRes = com.miterio.printer.pdfeditor.R.drawable.ic_pdf_editor_password, positiveCallback = {
                            viewModel.obtainEvent(PDFEditorEventsNew.PDFPreviewOpenPDFNew(currentPDFUri, it, true))
                        }, negativeCallback = {
                            triggerOpenPDF()
                        })
                }

                else -> {}
            }
            // This password dialog is not stored in currentDialog, so this cancel closes only the
            // progress dialog shown before the action.
            currentDialog?.cancel()
        }
    }

    /**
     * Collected from CREATED, so the list and the flags stay current even while the view is
     * stopped. Only the success state is handled.
     */
    private fun setupStates() = repeatOnCreated {
        viewModel.viewStates().collect {
            when (it) {
                is PDFEditorStatesNew.PDFPreviewSuccessStateNew -> {
                    currentDialog?.cancel()
                    val uiModel = it.uiModel
                    adapter.submitList(uiModel.renderedPages)
                    // The layout manager is rebuilt only when the layout type differs, so the
                    // current scroll position is kept. Only PDFPreviewLayoutSwitched restores a
                    // stored position.
                    if ((binding.fpepPdfPagesRecycler.layoutManager is GridLayoutManager) != uiModel.isGridLayout) {
                        setupLayoutManager(uiModel.isGridLayout)
                    }
                    updateFloatingButtonLockUnlock(uiModel.isPDFLocked)
                    // Label visibility is read from the first page only. An empty list gives
                    // false.
                    updateFloatingButtonLabelVisibleInvisible(uiModel.renderedPages.firstOrNull()?.isLabelVisible == true)
                    setupFloatingLabel(uiModel.renderedPages.count())
                    // Save is enabled only with unsaved edits. Print, two lines down, is enabled
                    // only when there is at least one page.
                    ToolbarEventsManager.sendEvent(ToolbarEvents.OnSaveButtonState(uiModel.isPDFBeenEdited))
                    this@PDFEditorPreviewFragment.isCurrentPDFBeenEdited = uiModel.isPDFBeenEdited
                    ToolbarEventsManager.sendEvent(ToolbarEvents.OnPrintButtonState(uiModel.renderedPages.isNotEmpty()))
                }

                else -> {}
            }
        }
    }

    private fun setupFloatingLabel(count: Int) = binding.apply {
        // The count selects the plural form and also fills the format argument. For example, 1
        // picks the singular text with 1, and 3 picks the plural text with 3.
        fpepPageCountLabel.text = resources.getQuantityString(
            com.miterio.printer.pdfeditor.R.plurals.pdf_editor_pages_label, count, count
        )
    }

    private fun updateFloatingButtonLockUnlock(isPDFLocked: Boolean) = binding.apply {
        fpepFabLockUnlock.apply {
            // Caching here keeps the lock option in step with the icon the user sees.
            isCurrentPDFLocked = isPDFLocked
            // The icon and label name the action a tap will take: a locked PDF shows unlock, an
            // unlocked one shows lock.
            setFabOptionIcon(
                ContextCompat.getDrawable(
                    requireContext(), if (isPDFLocked) com.miterio.printer.pdfeditor.R.drawable.ic_pdf_editor_floating_unlock
                    else com.miterio.printer.pdfeditor.R.drawable.ic_pdf_editor_floating_lock
                )
            )
            label.setLabelText(context.getString(if (isPDFLocked) com.miterio.printer.pdfeditor.R.string.pdf_editor_bottom_feature_unlock else com.miterio.printer.pdfeditor.R.string.pdf_editor_bottom_feature_lock))
        }
    }

    private fun updateFloatingButtonLabelVisibleInvisible(isVisible: Boolean) = binding.apply {
        fpepFabShowHideLabels.apply {
            setFabOptionIcon(
                ContextCompat.getDrawable(
                    requireContext(), if (isVisible) com.miterio.printer.pdfeditor.R.drawable.ic_pdf_editor_floating_show_labels
                    else com.miterio.printer.pdfeditor.R.drawable.ic_pdf_editor_floating_hide_labels
                )
            )
            // The label names the opposite of the current state: visible labels show the hide
            // text.
            label.setLabelText(context.getString(if (isVisible) com.miterio.printer.pdfeditor.R.string.pdf_editor_bottom_feature_hide_labels else com.miterio.printer.pdfeditor.R.string.pdf_editor_bottom_feature_show_labels))
        }
    }

    /**
     * Three cases. A known URI refreshes with an updating dialog. A File argument is opened and
     * also sets the path and the action bar title. Otherwise the system picker is launched.
     */
    private fun triggerOpenPDF() {
        if (currentPDFUri != null) {
            lifecycleScope.launch(coroutineDispatchers.Main) {
                currentDialog = context?.showProgressDialog(com.miterio.printer.pdfeditor.R.string.pdf_editor_updating_dialog_title, com.miterio.printer.pdfeditor.R.string.pdf_editor_add_page_progress_dialog_subtitle)
            }
            viewModel.obtainEvent(PDFEditorEventsNew.PDFPreviewRefreshUIState)
            return
        }
        // A missing argument, or one that is not a File, gives null and falls through to the
        // picker.
        val file = arguments?.getSerializable(PDF_EDITOR_PREVIEW_FILE) as? File

        if (file != null) {
            currentPDFUri = file.toUri()
            // For example, the argument docs/report.pdf gives the path docs and the title report.
            currentPDFPath = file.parent
            (requireActivity() as AppCompatActivity).supportActionBar?.title = file.nameWithoutExtension
            openPDFEvent(currentPDFUri)
        } else {
            openPDFResult.launch(intentProvider.getOpenPDFIntent())
        }
    }

    private fun openPDFEvent(uri: Uri?) {
        // The dialog reference is stored so that the open's first state or action cancels it.
        lifecycleScope.launch(coroutineDispatchers.Main) {
            currentDialog = context?.showProgressDialog(com.miterio.printer.pdfeditor.R.string.pdf_editor_opening_progress_dialog_title, com.miterio.printer.pdfeditor.R.string.pdf_editor_add_page_progress_dialog_subtitle)
        }
        // Update the currentPDFUri immediately
        this.currentPDFUri = uri

        viewModel.obtainEvent(PDFEditorEventsNew.PDFPreviewOpenPDFNew(uri))
    }

    /**
     * Launchers are created in property initializers, which register them before the fragment is
     * created, as the Activity Result API requires.
     */
    private val openPDFResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // RESULT_OK without a data URI does nothing. Result codes other than OK and CANCELED
            // are ignored.
            it.data?.data?.let { uri ->
                openPDFEvent(uri)
            }
        }
        if (it.resultCode == Activity.RESULT_CANCELED) {
            // Cancelling the picker leaves the editor, since no PDF was opened.
            popBackStack()
        }
    }

    private val openScanResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // The scanner returns the page as a string extra that is parsed into a Uri. If the
            // extra is missing, no dialog is shown and no page is added.
            val resultString = it.data?.getStringExtra("DOCUMENT_SCANNER_RESULT")
            resultString?.let { value ->
                lifecycleScope.launch(coroutineDispatchers.Main) {
                    currentDialog = context?.showProgressDialog(com.miterio.printer.pdfeditor.R.string.pdf_editor_add_page_progress_dialog_title, com.miterio.printer.pdfeditor.R.string.pdf_editor_add_page_progress_dialog_subtitle)
                }
                viewModel.obtainEvent(PDFEditorEventsNew.PDFPreviewAddPage(Uri.parse(value)))
            }
        }
    }

    private fun triggerOpenGallery() {
        openGalleryResult.launch(intentProvider.getOpenGalleryIntent())
    }

    private fun triggerOpenScan() {
        openScanResult.launch(intentProvider.getDocumentScanner())
    }

    private val openGalleryResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // A result without a data URI is ignored, so no progress dialog is left waiting.
            it.data?.data?.let { uri ->
                lifecycleScope.launch(coroutineDispatchers.Main) {
                    currentDialog = context?.showProgressDialog(com.miterio.printer.pdfeditor.R.string.pdf_editor_add_page_progress_dialog_title, com.miterio.printer.pdfeditor.R.string.pdf_editor_add_page_progress_dialog_subtitle)
                }
                viewModel.obtainEvent(PDFEditorEventsNew.PDFPreviewAddPage(uri))
            }
        }
    }

    private val listener = object : ToolbarEventsManager.SendListener<ToolbarEvents>() {
        override fun receiveUpdate(event: ToolbarEvents) {
            when (event) {
                is ToolbarEvents.OnPrintButtonClicked -> {
                    viewModel.obtainEvent(PDFEditorEventsNew.PDFPreviewPrintCurrentStatePDF)
                }

                is ToolbarEvents.OnSwitchLayoutButtonClicked -> {
                    // The cast works for both layouts because GridLayoutManager extends
                    // LinearLayoutManager. The index is -1 when no item is fully visible.
                    val layoutManager = binding.fpepPdfPagesRecycler.layoutManager as LinearLayoutManager
                    val indexToStore = layoutManager.findFirstCompletelyVisibleItemPosition()
                    viewModel.obtainEvent(PDFEditorEventsNew.PDFPreviewSwitchLayoutManagerNew(indexToStore))
                }

                is ToolbarEvents.OnViewPhotoShareButtonClicked -> viewModel.obtainEvent(PDFEditorEventsNew.PDFPreviewShareCurrentStatePDF)

                is ToolbarEvents.OnSaveButtonClicked -> viewModel.obtainEvent(PDFEditorEventsNew.PDFPreviewSaveCurrentPDF(true, currentPDFPath))

                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        // The listener is removed before super, while the binding it reads still belongs to a live
        // view.
        ToolbarEventsManager.removeListener(listener)
        // Detaching the adapter unregisters the RecyclerView from the adapter, which outlives the
        // view.
        binding.fpepPdfPagesRecycler.adapter = null
        super.onDestroyView()
    }

    /**
     * Each call creates a new manager, a two-column grid or a vertical list, so the old scroll
     * position is lost. The storedPosition, which defaults to 0, is applied afterwards.
     */
    private fun setupLayoutManager(isGridLayout: Boolean = true, storedPosition: Int = 0) = binding.apply {
        fpepPdfPagesRecycler.layoutManager = if (isGridLayout) GridLayoutManager(requireContext(), 2)
        else LinearLayoutManager(context)
        // Tells the toolbar which layout is active, so its switch button matches.
        ToolbarEventsManager.sendEvent(ToolbarEvents.OnSwitchLayoutButtonState(true, isGridLayout))
        fpepPdfPagesRecycler.layoutManager?.scrollToPosition(storedPosition)
    }

    private fun setupRecyclerView() = binding.apply {
        // Scrolling more than 5 px down hides the main button and more than 5 px up shows it. At
        // the top both reappear. The page count stays visible only while the offset is under 15
        // px.
        fpepPdfPagesRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val scrollOffset = recyclerView.computeVerticalScrollOffset()
                if (dy > 5 && binding.fpepFabMainButton.isShown) {
                    binding.fpepFabMainButton.animateOut()
                }
                if (dy < -5 && !binding.fpepFabMainButton.isShown) {
                    binding.fpepFabMainButton.animateIn()
                }

                // At the very top, both the main button and the page count are shown regardless of
                // the last scroll delta.
                if (!recyclerView.canScrollVertically(-1)) {
                    binding.fpepFabMainButton.animateIn()
                    fpepPageCountContainer.animateIn()
                }
                // For example, scrolling 8 px down from offset 10 reaches 18, which hides the main
                // button and the page count, and the toolbar then receives false.
                if (scrollOffset >= 15) {
                    fpepPageCountContainer.animateOut()
                } else {
                    fpepPageCountContainer.animateIn()
                }
                val canScrollVertically = scrollOffset > 0
                // Sends true only at offset 0, which is when the list sits at its top.
                ToolbarEventsManager.sendEvent(ToolbarEvents.OnScrollState(!canScrollVertically))
            }
        })

        fpepPdfPagesRecycler.adapter = adapter
        // A tapped page's index is passed as the only argument to the single-page preview.
        adapter.clickCallback = {
            navigate(
                com.miterio.printer.R.id.action_pdfEditorFragment_to_pdfEditorPreviewPageFragment, mapOf(
                    "PDF_EDITOR_PAGE_PREVIEW_INDEX" to it
                )
            )
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPdfEditorPreviewBinding
        get() = FragmentPdfEditorPreviewBinding::inflate

    companion object {
        /**
         * Key under which the caller passes the File that triggerOpenPDF reads.
         */
        const val PDF_EDITOR_PREVIEW_FILE = "PDF_EDITOR_PREVIEW_FILE"
    }
}
