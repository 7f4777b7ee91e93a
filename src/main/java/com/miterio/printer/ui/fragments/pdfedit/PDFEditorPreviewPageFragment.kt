/*
 * Shows one PDF page for editing, lets the user lay image and text stickers over it, and sends
 * those stickers with the viewer's offsets and page size to the view model to be saved. On view
 * creation it disables the toolbar save button, asks the view model for the page at the index
 * given in the arguments, and renders the stream that comes back. The first render records the
 * page size, resizes the viewer and turns save back on. A toolbar listener turns a save click into
 * a SavePDFPage event, and the view model's state and action flows close the progress dialog, show
 * toasts or leave the screen.
 */
package com.miterio.printer.ui.fragments.pdfedit

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import com.miterio.printer.core.extensions.showProgressDialog
import com.miterio.printer.core.extensions.showToast
import com.miterio.printer.extensions.viewModelFactory
import com.miterio.printer.extensions.popBackStack
import com.miterio.printer.extensions.repeatOnCreated
import com.miterio.printer.extensions.repeatOnStarted
import com.miterio.printer.pdfeditor.R
import com.miterio.printer.pdfeditor.databinding.FragmentPdfEditorPagePreviewBinding
import com.miterio.printer.pdfeditor.extensions.enableZooming
import com.miterio.printer.pdfeditor.extensions.toBitmap
import com.miterio.printer.pdfeditor.presentation.PDFEditorPageActions
import com.miterio.printer.pdfeditor.presentation.PDFEditorPageEvents
import com.miterio.printer.pdfeditor.presentation.PDFEditorPageStates
import com.miterio.printer.pdfeditor.presentation.PDFEditorPageViewModel
import com.miterio.printer.pdfeditor.presentation.PDFEditorTextUIModel
import com.miterio.printer.pdfeditor.stickerviews.AutoResizeTextView
import com.miterio.printer.pdfeditor.stickerviews.StickerImageView
import com.miterio.printer.pdfeditor.stickerviews.StickerTextView
import com.miterio.printer.pdfeditor.stickerviews.StickerView
import com.miterio.printer.pdfeditor.stickerviews.StickerViewListener
import com.miterio.printer.pdfeditor.stickerviews.manager.StickerViewManager
import com.miterio.printer.toolbar.ToolbarEvents
import com.miterio.printer.toolbar.ToolbarEventsManager
import com.miterio.printer.ui.base.DaggerBaseFragment
import com.miterio.printer.utils.IntentProvider
import java.io.InputStream
import javax.inject.Inject

class PDFEditorPreviewPageFragment :
    DaggerBaseFragment<FragmentPdfEditorPagePreviewBinding>() {

    @Inject
    lateinit var intentProvider: IntentProvider

    private val viewModel: PDFEditorPageViewModel by viewModels { viewModelFactory }

    private lateinit var stickerManager: StickerViewManager

    private var currentPageIndex: Int = 0
    /**
     * Holds only the latest progress dialog; each state, action or finished render cancels it.
     */
    private var currentDialog: Dialog? = null

    /**
     * Set from the render callback; used both for the save event and for the viewer and card
     * heights.
     */
    private var pageWidth = 0f
    private var pageHeight = 0f

    /**
     * Remembers the last model chosen for each text sticker, so reselecting a sticker reopens the
     * dialog with its earlier settings.
     */
    private val textStickersModels: MutableMap<StickerTextView, PDFEditorTextUIModel> =
        mutableMapOf()

    /**
     * Added in onViewCreated and removed in onDestroyView, so save clicks reach this fragment only
     * while its view exists.
     */
    private val listener = object : ToolbarEventsManager.SendListener<ToolbarEvents>() {
        override fun receiveUpdate(event: ToolbarEvents) {
            if (event is ToolbarEvents.OnSaveButtonClicked) {
                // The dialog stays up until the view model's next state or action cancels it.
                currentDialog = context?.showProgressDialog(
                    R.string.pdf_editor_page_edit_progress_dialog_title_save,
                    R.string.pdf_editor_add_page_progress_dialog_subtitle
                )
                // pageWidth and pageHeight stay 0 until the page has rendered once, so save is
                // enabled only after that first render.
                viewModel.obtainEvent(
                    PDFEditorPageEvents.SavePDFPage(
                        stickerManager.getAllStickers(),
                        binding.fpeppPdfViewer.currentXOffset,
                        binding.fpeppPdfViewer.currentYOffset,
                        pageWidth,
                        pageHeight
                    )
                )
            }
        }
    }

    /**
     * Built as a field initializer because AndroidX requires result launchers to be registered
     * before the fragment is created.
     */
    private val openGalleryResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A result with no URI, or a URI that yields no bitmap, adds nothing and shows no
                // message.
                result.data?.data?.let { imageUri ->
                    imageUri.toBitmap(requireContext())?.let { addImageSticker(it) }
                }
            }
        }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPdfEditorPagePreviewBinding
        get() = FragmentPdfEditorPagePreviewBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Save stays disabled until the page has rendered and the render callback enables it.
        ToolbarEventsManager.sendEvent(ToolbarEvents.OnSaveButtonState(false))
        with(binding) {
            // Must exist before the toolbar listener is added, because a save click reads its
            // stickers.
            stickerManager = StickerViewManager(fpeppPdfViewer)
            stickerManager.setListenerForAllStickers(object : StickerViewListener {
                // A sticker's delete control removes it from the manager.
                override fun onDeleted(view: StickerView) {
                    stickerManager.removeSticker(view)
                }

                // Reselecting a text sticker reopens the text dialog so that sticker is edited in
                // place; reselecting an image sticker does nothing.
                override fun onReselected(view: StickerView) {
                    if (view is StickerTextView) {
                        openAddingTextStickerDialog(view)
                    }
                }
            })
            ToolbarEventsManager.addListener(listener)
            setupStates()
            setupOpenPDFEvent()
            setupBottomFeature()
            setupActions()
        }
    }

    private fun FragmentPdfEditorPagePreviewBinding.setupBottomFeature() {
        fpeppImageButton.setOnClickListener {
            triggerOpenGallery()
        }

        fpeppDrawButton.setOnClickListener {
            showToast("Draw Feature")
        }

        fpeppTextButton.setOnClickListener {
            openAddingTextStickerDialog()
        }
    }

    private fun openAddingTextStickerDialog(stickerView: StickerTextView? = null) {
        // For a new sticker the key is null, nothing is stored under it, and the dialog starts
        // with no current state.
        val textStickerModel = textStickersModels[stickerView]
        val bottomDialog = PDFEditorTextStickerDialogFragment.newInstance(
            currentState = textStickerModel
        ) { model ->
            val currentStickerView = stickerView ?: StickerTextView(requireContext())
            // The cast assumes a text sticker's main view is an AutoResizeTextView; any other view
            // type throws here.
            val textView = currentStickerView.mainView as AutoResizeTextView
            // A null model leaves the text view unchanged, yet the sticker is still added and
            // given a default model.
            model?.let { textModel ->
                textView.text = textModel.textState.currentText
                textView.setTypeface(
                    textModel.textState.textTypeface,
                    textModel.textState.textStyle
                )
                // Only the underline flag is toggled; other paint flags set on the view are kept.
                textView.paintFlags = if (textModel.textState.isUnderline) {
                    textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                } else {
                    textView.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                }
                textView.gravity = textModel.textAlign.gravity
                // Scales the chosen size for the PDF page, for example a size of 12 becomes 36.
                textView.textSize = textModel.textSize.size * DEFAULT_TEXT_SIZE_PDF_SCALE
                textView.setTextColor(textModel.colorState.currentColor)
            }
            textStickersModels[currentStickerView] = model ?: PDFEditorTextUIModel()
            stickerManager.addSticker(currentStickerView)
        }
        // Shown with an empty tag, so it can't be found by tag afterwards.
        bottomDialog.show(childFragmentManager, "")
    }

    private fun triggerOpenGallery() {
        openGalleryResult.launch(intentProvider.getOpenGalleryIntent())
    }

    private fun addImageSticker(bitmap: Bitmap) {
        val image = StickerImageView(requireContext()).apply {
            setImageBitmap(bitmap)
            // Image stickers can be moved but not rotated.
            setRotateFeatureEnabled(false)
        }
        stickerManager.addSticker(image)
    }

    private fun FragmentPdfEditorPagePreviewBinding.setupOpenPDFEvent() {
        currentDialog = context?.showProgressDialog(
            R.string.pdf_editor_page_edit_progress_dialog_title,
            R.string.pdf_editor_add_page_progress_dialog_subtitle
        )
        // Falls back to page 0 when no index was passed. The title is 1-based, so index 0 shows as
        // page 1.
        currentPageIndex = arguments?.getInt(PDF_EDITOR_PAGE_PREVIEW_INDEX) ?: 0
        (requireActivity() as AppCompatActivity).supportActionBar?.title =
            "${getString(R.string.pdf_editor_page_edit_title)} ${currentPageIndex + 1}"
        // The answer comes back through viewStates as a Success state carrying the page stream.
        viewModel.obtainEvent(PDFEditorPageEvents.OpenPDFPage(currentPageIndex))
    }

    private fun setupStates() {
        repeatOnCreated {
            // Every emitted state closes the open dialog, but only Success renders anything; all
            // other states are ignored.
            viewModel.viewStates().collect { state ->
                currentDialog?.cancel()
                when (state) {
                    is PDFEditorPageStates.Success -> binding.setupPDFViewer(state.document)
                    else -> Unit
                }
            }
        }
    }

    private fun FragmentPdfEditorPagePreviewBinding.setupPDFViewer(document: InputStream) {
        (requireActivity() as AppCompatActivity).supportActionBar?.title =
            "${getString(R.string.pdf_editor_page_edit_title)} ${currentPageIndex + 1}"
        // Only the page at currentPageIndex is loaded. The stream is closed in onRender once that
        // page has drawn; on error it is closed and the fragment leaves instead.
        fpeppPdfViewer.fromStream(document)
            .pages(currentPageIndex)
            .onRender { _, pageWidth, pageHeight ->
                this@PDFEditorPreviewPageFragment.pageWidth = pageWidth
                // Overwrites the fragment fields, not the lambda parameters of the same name.
                this@PDFEditorPreviewPageFragment.pageHeight = pageHeight
                // Must run after the fields are set, because it reads pageHeight.
                updateLayoutParams()
                currentDialog?.cancel()
                document.close()
                // Turns on the save button that onViewCreated turned off.
                ToolbarEventsManager.sendEvent(ToolbarEvents.OnSaveButtonState(true))
            }
            .onError {
                document.close()
                Toast.makeText(
                    requireContext(),
                    getString(R.string.pdf_editor_page_edit_error_opening_page),
                    Toast.LENGTH_SHORT
                ).show()
                // A page that can't be opened sends the user back instead of leaving an empty
                // editor.
                popBackStack()
            }
            .enableAnnotationRendering(true)
            .password(null)
            .enableZooming(false)
            .load()
    }

    private fun setupActions() {
        repeatOnStarted {
            // Every action closes the open dialog first, so a toast or exit after saving also
            // removes the save progress dialog.
            viewModel.viewActions().collect { action ->
                currentDialog?.cancel()
                when (action) {
                    is PDFEditorPageActions.ShowToast -> {
                        Toast.makeText(context, action.message, Toast.LENGTH_SHORT).show()
                    }
                    is PDFEditorPageActions.ExitPDFPage -> {
                        // Sent by the view model, for example after a save, to leave this screen.
                        popBackStack()
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun updateLayoutParams() = with(binding) {
        // The viewer and its card take the rendered height in whole pixels, so 842.7 becomes 842;
        // their widths are not changed.
        fpeppPdfViewer.updateLayoutParams {
            height = this@PDFEditorPreviewPageFragment.pageHeight.toInt()
        }
        fpeppPdfCardView.updateLayoutParams {
            height = this@PDFEditorPreviewPageFragment.pageHeight.toInt()
        }
    }

    override fun onDestroyView() {
        // The listener is removed before the view is torn down, so a late save click can't read a
        // binding that is gone.
        ToolbarEventsManager.removeListener(listener)
        super.onDestroyView()
    }

    companion object {
        /**
         * Argument key for the 0-based page index read in setupOpenPDFEvent.
         */
        const val PDF_EDITOR_PAGE_PREVIEW_INDEX = "PDF_EDITOR_PAGE_PREVIEW_INDEX"
        /**
         * Factor that turns the dialog's text size into the size drawn on the page preview.
         */
        private const val DEFAULT_TEXT_SIZE_PDF_SCALE = 3f
    }
}
