/*
 * Runs a full-screen dialog where the user types a text sticker for a PDF page and sets its color,
 * bold, italic, underline, alignment, size and font. Every control sends an event to
 * PDFEditorTextViewModel. The dialog redraws itself from the TextScreenSuccess states it collects
 * and keeps the latest model in currentPDFEditorTextUIModel. Callers must create it with
 * newInstance, which sets the starting model and the result callback before it is shown. Done and
 * the apply button hand the latest model to that callback and close the dialog; cancel closes it
 * without calling back.
 */
package com.miterio.printer.ui.fragments.pdfedit

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.shape.ShapeAppearanceModel
import com.miterio.printer.R
import com.miterio.printer.core.base.ViewBindingBaseDialogFragment
import com.miterio.printer.core.extensions.beVisibleIf
import com.miterio.printer.core.extensions.dpToPixelInt
import com.miterio.printer.core.extensions.getYOffsetForPopup
import com.miterio.printer.core.extensions.hideKeyboard
import com.miterio.printer.databinding.FontPopupMenuBinding
import com.miterio.printer.extensions.viewModelFactory
import com.miterio.printer.pdfeditor.databinding.FragmentTextStickerDialogBinding
import com.miterio.printer.pdfeditor.presentation.PDFEditorTextAlign
import com.miterio.printer.pdfeditor.presentation.PDFEditorTextEvents
import com.miterio.printer.pdfeditor.presentation.PDFEditorTextStates
import com.miterio.printer.pdfeditor.presentation.PDFEditorTextUIModel
import com.miterio.printer.pdfeditor.presentation.PDFEditorTextViewModel
import com.miterio.printer.ui.fragments.pdfedit.adapter.FontAdapter
import com.miterio.printer.ui.fragments.pdfedit.adapter.PDFEditorTextColorAdapter
import kotlinx.coroutines.launch

class PDFEditorTextStickerDialogFragment : ViewBindingBaseDialogFragment<FragmentTextStickerDialogBinding>() {

    override fun getTheme(): Int {
        return R.style.FullscreenDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // `theme` reads getTheme, so the dialog gets the fullscreen style; the fade animation is
        // set on the window attributes before the dialog is returned.
        val dialog = Dialog(requireContext(), theme)
        dialog.window?.let { window ->
            window.attributes?.windowAnimations = R.style.DialogFragmentFade
        }
        return dialog
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTextStickerDialogBinding
        get() = FragmentTextStickerDialogBinding::inflate

    /**
     * The view model is scoped to this fragment, so its state lives exactly as long as the dialog
     * does.
     */
    private val viewModel: PDFEditorTextViewModel by viewModels { viewModelFactory }

    companion object {
        /**
         * Both values go into plain fields rather than arguments, so nothing is saved to a bundle.
         * A null currentState makes setupCurrentState skip seeding, and the view model starts from
         * its own state.
         */
        fun newInstance(
            currentState: PDFEditorTextUIModel? = null,
            resultCallback: (PDFEditorTextUIModel?) -> Unit
        ): PDFEditorTextStickerDialogFragment {
            val fragment = PDFEditorTextStickerDialogFragment()
            fragment.currentPDFEditorTextUIModel = currentState
            fragment.resultCallback = resultCallback
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system recreates has lost its model and callback, so it closes instead of
        // dropping the edit.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters. setupDialog adds the TextWatcher before setupCurrentState calls
        // setText, so the seeded text is echoed as UpdateCurrentText and enables the apply arrow.
        // The seekbar progress is seeded before setupClicks adds its listener, so that first value
        // sends no UpdateTextSize.
        setupDialog()
        setupCurrentState()
        setupStates()
        setupClicks()
    }

    /**
     * Each success state replaces this field, so it always holds the newest edit; doneEditing
     * returns it and the font popup lists its fonts.
     */
    private var currentPDFEditorTextUIModel: PDFEditorTextUIModel? = null
    private var resultCallback: ((PDFEditorTextUIModel?) -> Unit)? = null

    private fun setupCurrentState() = with(binding) {
        currentPDFEditorTextUIModel?.let { model ->
            viewModel.obtainEvent(PDFEditorTextEvents.SetupCurrentState(model))
            ftsdInputText.setText(model.textState.currentText)
            // Progress is an Int, so a size of 24.7 shows as 24 on the seekbar.
            ftsdSeekbar.progress = model.textSize.size.toInt()
        }
    }

    private fun setupDialog() = with(binding) {
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.statusBarColor = Color.parseColor("#E0E2EC")
        }
        ftsdBottomFeatureContainer.shapeAppearanceModel = ShapeAppearanceModel
            .builder()
            .setTopRightCornerSize(24F)
            .setTopLeftCornerSize(24F)
            .build()

        ftsdTopFeatureContainer.shapeAppearanceModel = ShapeAppearanceModel
            .builder()
            .setBottomRightCornerSize(24F)
            .setBottomLeftCornerSize(24F)
            .build()

        ftsdRecyclerTextColor.layoutManager = LinearLayoutManager(
            /* context = */ context,
            /* orientation = */ LinearLayoutManager.HORIZONTAL,
            /* reverseLayout = */ false
        )

        // This is the color adapter field declared further down; it is set up when the fragment is
        // constructed, so it already exists here.
        ftsdRecyclerTextColor.adapter = adapter

        // The arrow starts disabled, and only the text watcher turns it on once the field holds
        // text.
        updateSubmitArrowState(false)

        ftsdInputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.obtainEvent(
                    PDFEditorTextEvents.UpdateCurrentText(s?.toString() ?: "")
                )
                // Both a null sequence and an empty one give false here, so clearing the field
                // disables the arrow again.
                updateSubmitArrowState(s?.isEmpty() == false)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // setRawInputType changes only the input class and leaves the view's other text state
        // alone; the Done action is handled just below.
        binding.ftsdInputText.setRawInputType(InputType.TYPE_CLASS_TEXT);
        // Returning true consumes Done, while any other action returns false and gets the default
        // handling.
        binding.ftsdInputText.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    doneEditing()
                    true
                }
                else -> false
            }
        }

        // Tapping the background outside the controls hides the keyboard.
        ftsdContainer.setOnClickListener {
            context?.let { context ->
                context.hideKeyboard(requireView())
            }
        }
    }

    /**
     * Clickability and enabled state are both switched, and alpha 0.5 makes the disabled arrow
     * look dimmed.
     */
    private fun updateSubmitArrowState(isEnabled: Boolean) = with(binding) {
        ftsdApplyButton.isClickable = isEnabled
        ftsdApplyButton.isEnabled = isEnabled
        ftsdApplyButton.alpha = if (isEnabled) 1F else 0.5F
    }

    private fun setupStates() = with(binding) {
        // Only TextScreenSuccess changes the UI; every other state is ignored. Each success
        // refills the color list and reapplies the whole feature bar.
        lifecycleScope.launch {
            viewModel.viewStates().collect { state ->
                when (state) {
                    is PDFEditorTextStates.TextScreenSuccess -> {
                        adapter.setList(state.uiModel.colorState.colors)
                        setupFeatureBarState(state.uiModel)
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun setupFeatureBarState(
        currentPDFEditorTextUIModel: PDFEditorTextUIModel
    ) = with(binding) {
        // The qualified `this` is needed because the parameter has the same name as the field it
        // updates.
        this@PDFEditorTextStickerDialogFragment.currentPDFEditorTextUIModel =
            currentPDFEditorTextUIModel

        // BOLD_ITALIC checks both the bold and the italic button, so these two checks must agree
        // with getCurrentTextStyle's mapping back.
        ftsdButtonBold.isChecked =
            currentPDFEditorTextUIModel.textState.textStyle == Typeface.BOLD ||
                    currentPDFEditorTextUIModel.textState.textStyle == Typeface.BOLD_ITALIC

        ftsdButtonItalic.isChecked =
            currentPDFEditorTextUIModel.textState.textStyle == Typeface.ITALIC ||
                    currentPDFEditorTextUIModel.textState.textStyle == Typeface.BOLD_ITALIC

        ftsdButtonUnderline.isChecked = currentPDFEditorTextUIModel.textState.isUnderline

        ftsdRecyclerTextColor.beVisibleIf(toVisible = currentPDFEditorTextUIModel.colorState.isColorRecyclerVisible)

        ftsdButtonColorInner.setCardBackgroundColor(
            currentPDFEditorTextUIModel.colorState.currentColor
        )

        ftsdInputText.setTextColor(
            currentPDFEditorTextUIModel.colorState.currentColor
        )

        // Alignment drives both the text gravity and the align button icon below; the `when`
        // covers LEFT, CENTER and RIGHT.
        ftsdInputText.gravity = currentPDFEditorTextUIModel.textAlign.gravity

        ftsdButtonAlignInner.setImageResource(
            when (currentPDFEditorTextUIModel.textAlign) {
                PDFEditorTextAlign.LEFT -> com.miterio.printer.pdfeditor.R.drawable.ic_pdf_editor_text_align_left
                PDFEditorTextAlign.CENTER -> com.miterio.printer.pdfeditor.R.drawable.ic_pdf_editor_text_align_center
                PDFEditorTextAlign.RIGHT -> com.miterio.printer.pdfeditor.R.drawable.ic_pdf_editor_text_align_right
            }
        )

        // The two-argument setTypeface applies the chosen style to the selected font, faking bold
        // or italic when the font has no such variant.
        ftsdInputText.setTypeface(
            /* tf = */ currentPDFEditorTextUIModel.textState.textTypeface,
            /* style = */ currentPDFEditorTextUIModel.textState.textStyle
        )

        // Only the underline bit changes; other paint flags are kept.
        ftsdInputText.paintFlags = if (currentPDFEditorTextUIModel.textState.isUnderline) {
            ftsdInputText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            ftsdInputText.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        }

        // TextView.textSize takes sp, so seekbar progress maps one to one. Progress 18 gives 18sp
        // text and the label "18".
        ftsdInputText.textSize = currentPDFEditorTextUIModel.textSize.size

        ftsdButtonTextSizeInner.text = currentPDFEditorTextUIModel.textSize.size.toInt().toString()

        // The size button is highlighted in primary_40 while the seekbar is open and is white
        // otherwise.
        ftsdButtonTextSize.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                if (currentPDFEditorTextUIModel.textSize.isSeekbarVisible) {
                    R.color.primary_40
                } else {
                    R.color.white
                }
            )
        )

        ftsdSeekbarContainer.beVisibleIf(
            toVisible = currentPDFEditorTextUIModel.textSize.isSeekbarVisible
        )
    }

    /**
     * Both buttons are read, so a change from either listener sends the combined style. Bold alone
     * gives BOLD, both give BOLD_ITALIC, and neither gives NORMAL.
     */
    private fun getCurrentTextStyle(): Int = with(binding) {
        return@with if (ftsdButtonBold.isChecked && !ftsdButtonItalic.isChecked) {
            Typeface.BOLD
        } else if (!ftsdButtonBold.isChecked && ftsdButtonItalic.isChecked) {
            Typeface.ITALIC
        } else if (ftsdButtonBold.isChecked && ftsdButtonItalic.isChecked) {
            Typeface.BOLD_ITALIC
        } else {
            Typeface.NORMAL
        }
    }

    /**
     * The same instance serves as the RecyclerView adapter and as the target of setList in
     * setupStates.
     */
    var adapter = PDFEditorTextColorAdapter()

    private fun setupClicks() = with(binding) {
        // Only the tapped position is sent; the view model resolves it to a color and returns it
        // in the next state.
        adapter.clickCallback = { position ->
            viewModel.obtainEvent(PDFEditorTextEvents.SelectColor(position))
        }

        ftsdButtonAlign.setOnClickListener {
            viewModel.obtainEvent(PDFEditorTextEvents.ChangeAlign)
        }

        ftsdButtonColor.setOnClickListener {
            viewModel.obtainEvent(PDFEditorTextEvents.OpenOrCloseColorChooser)
        }

        ftsdButtonBold.setOnCheckedChangeListener { _, _ ->
            viewModel.obtainEvent(PDFEditorTextEvents.UpdateTextStyle(getCurrentTextStyle()))
        }

        ftsdButtonItalic.setOnCheckedChangeListener { _, _ ->
            viewModel.obtainEvent(PDFEditorTextEvents.UpdateTextStyle(getCurrentTextStyle()))
        }

        ftsdButtonUnderline.setOnCheckedChangeListener { _, isChecked ->
            viewModel.obtainEvent(PDFEditorTextEvents.IsUnderline(isUnderline = isChecked))
        }

        ftsdButtonTextSize.setOnClickListener {
            viewModel.obtainEvent(PDFEditorTextEvents.OpenOrCloseSizeSeekbar)
        }

        ftsdSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // fromUser is not checked, so any progress change, including one made in code, sends
            // UpdateTextSize.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                viewModel.obtainEvent(PDFEditorTextEvents.UpdateTextSize(textSize = progress.toFloat()))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })

        ftsdCancelButton.setOnClickListener {
            // Cancel never invokes resultCallback, so the caller gets no result at all, not even
            // null.
            dismiss()
        }

        ftsdApplyButton.setOnClickListener {
            doneEditing()
        }

        ftsdSpinner.setOnClickListener {
            // The chosen typeface and its list position go to the view model, and the popup itself
            // updates the spinner label.
            showFormatPopup(it) { typeFace, pos ->
                viewModel.obtainEvent(PDFEditorTextEvents.UpdateTypeface(typeFace, pos))
            }
        }
    }

    private fun showFormatPopup(
        anchorView: View,
        result: (Typeface?, Int) -> Unit
    ) = with(binding) {
        // Each tap builds a new adapter and PopupWindow, listing the fonts of the latest model.
        val adapter = FontAdapter()
        val popupBinding = FontPopupMenuBinding.inflate(LayoutInflater.from(anchorView.context))
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. Focusable true lets the popup
        // take touches and close when the user taps outside.
        val popupWindow = PopupWindow(popupBinding.root, -1, -2, true)
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.elevation = 10F
        // The list is kept at least as wide as the spinner it drops from.
        popupBinding.fontRecyclerView.minimumWidth = anchorView.width
        popupBinding.fontRecyclerView.adapter = adapter
        popupBinding.fontRecyclerView.layoutManager = LinearLayoutManager(popupBinding.root.context)
        adapter.submitList(currentPDFEditorTextUIModel?.fontsSpinnerModel)
        // One tap reports the font, shows its name in the spinner and closes the popup.
        adapter.clickCallback = { typeFace, pos ->
            result.invoke(typeFace.textTypeface, pos)
            ftsdSpinner.setText(typeFace.text)
            popupWindow.dismiss()
        }

        val context: Context = requireContext()
        val xOffset = context.dpToPixelInt(0f)
        // The vertical offset is getYOffsetForPopup's value for the anchor plus 35dp, and the
        // horizontal offset is 0dp.
        val yOffset = context.getYOffsetForPopup(anchorView) + context.dpToPixelInt(35f)

        popupWindow.showAsDropDown(anchorView, xOffset, yOffset)
    }

    private fun doneEditing() {
        // This passes the newest stored model, or null when none was given and no success state
        // has arrived. Both the apply button and the keyboard's Done lead here.
        resultCallback?.invoke(currentPDFEditorTextUIModel)
        dismiss()
    }
}
