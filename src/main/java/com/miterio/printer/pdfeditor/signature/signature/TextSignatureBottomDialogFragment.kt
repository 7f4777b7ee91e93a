/*
 * Shows a bottom sheet where the user types a text signature, turns it into a bitmap and hands the
 * bitmap to the caller. newInstance stores the callback, and onViewCreated wires the input
 * listener and the Add click. Tapping Add hides the keyboard and input, copies the text into a
 * dummy view, waits briefly, snapshots that view, passes the bitmap on and dismisses. The Add
 * button's colors and clickability follow whether the input holds text.
 */
package com.miterio.printer.pdfeditor.signature.signature

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.miterio.printer.core.base.ViewBindingBaseBottomDialogFragment
import com.miterio.printer.core.extensions.beInvisible
import com.miterio.printer.core.extensions.beVisible
import com.miterio.printer.core.extensions.hideKeyboard
import com.miterio.printer.core.extensions.inputIsNotEmpty
import com.miterio.printer.core.extensions.takeViewSnapshot
import com.miterio.printer.pdfeditor.databinding.FragmentTextSignatureBottomSheetBinding
import com.miterio.printer.toolbar.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TextSignatureBottomDialogFragment : ViewBindingBaseBottomDialogFragment<FragmentTextSignatureBottomSheetBinding>() {

    /**
     * The default does nothing, so a sheet made without newInstance still closes after Add but
     * delivers the bitmap nowhere.
     */
    private var resultCallback: (Bitmap) -> Unit = { }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTextSignatureBottomSheetBinding
        get() = FragmentTextSignatureBottomSheetBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system recreates has lost its callback, so it closes instead of dropping
        // the signature.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ftsbsEnterTextLayout.inputIsNotEmpty(isNotEmpty = {
            setupAddButtonState(it)
        })

        setupClicks()
    }

    /**
     * The card and its label both switch to the 20-opacity colors when disabled, and clickability
     * is cleared as well, since a color change alone would not stop taps.
     */
    private fun setupAddButtonState(isEnabled: Boolean) = binding.apply {
        ftsbsAdd.setCardBackgroundColor(
            ContextCompat.getColorStateList(
                requireContext(),
                if (isEnabled) R.color.toolbar_print_button_background_color
                else R.color.toolbar_print_button_background_color_20_opacity
            )
        )

        ftsbsAddButtonText.setTextColor(
            ContextCompat.getColorStateList(
                requireContext(),
                if (isEnabled) R.color.toolbar_print_button_text_color
                else R.color.toolbar_print_button_text_color_20_opacity
            )
        )

        ftsbsAdd.isClickable = isEnabled
    }


    private fun setupClicks() = binding.apply {
        ftsbsAdd.setOnClickListener {
            // The delay runs in lifecycleScope, so it suspends instead of blocking the UI, and the
            // work is cancelled if the fragment's lifecycle is destroyed first.
            lifecycleScope.launch {
                context?.hideKeyboard(requireView())
                ftsbsEnterTextLayout.beInvisible()
                ftsbsTextViewDummy.text = ftsbsEnterTextString.text
                ftsbsProgressBar.beVisible()
                // Short pause so the dummy text view is laid out before its snapshot is taken
                delay(TIMER)
                // The text is copied again after the pause, so the snapshot matches the input as
                // it stands at capture time.
                ftsbsTextViewDummy.text = ftsbsEnterTextString.text

                val bitmap = ftsbsTextViewDummy.takeViewSnapshot()

                // The bitmap goes to the caller before dismiss, while the view is still attached.
                resultCallback.invoke(bitmap)
                dismiss()
            }
        }
        // Sets the starting state from text already in the field, so an empty field leaves Add
        // disabled and unclickable.
        setupAddButtonState(!ftsbsEnterTextString.text.isNullOrEmpty())
    }


    companion object {
        /**
         * Pause before the snapshot, in milliseconds.
         */
        private const val TIMER = 100L

        fun newInstance(resultCallback: (Bitmap) -> Unit): TextSignatureBottomDialogFragment {
            val fragment = TextSignatureBottomDialogFragment()
            // The callback is set only here and not kept in arguments, so a fragment the system
            // recreates has only the empty default and closes.
            fragment.resultCallback = resultCallback
            return fragment
        }
    }


}
