/*
 * A full-screen dialog with one text field, used in two modes chosen by whether a current-text
 * argument is present. In edit mode the dialog pre-fills the field, relabels the toolbar and
 * button, and on save passes the field's text to the caller's callback, then closes. In print mode
 * the button sends the typed text to the view model as a PrintText event. The fragment then
 * collects the view model's actions to show toasts or pass a file to PrintHelper. Injection in
 * onCreateView has to finish before setupActions uses printHelper.
 */
package com.miterio.printer.ui.fragments.text

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.miterio.printer.core.extensions.inputIsNotEmpty
import com.miterio.printer.databinding.FragmentTextPrintBinding
import com.miterio.printer.di.component.DaggerFragmentComponent
import com.miterio.printer.di.modules.fragmentscope.FragmentModule
import com.miterio.printer.extensions.viewModelFactory
import com.miterio.printer.extensions.repeatOnStarted
import com.miterio.printer.ui.base.DaggerBaseActivity
import com.miterio.printer.utils.PrintHelper
import javax.inject.Inject

class TextPrintFragment : DialogFragment() {

    companion object {
        private const val TEXT_PRINT_FRAGMENT_CURRENT_TEXT = "TEXT_PRINT_FRAGMENT_CURRENT_TEXT"

        /**
         * The callback goes straight onto the new instance, while the text goes into arguments; an
         * empty string still counts as present and selects edit mode.
         */
        fun newInstance(
            currentText: String,
            resultCallback: ((String?) -> Unit)? = null
        ) = TextPrintFragment().apply {
            this.resultCallback = resultCallback
            arguments = bundleOf(
                TEXT_PRINT_FRAGMENT_CURRENT_TEXT to currentText
            )
        }
    }

    override fun getTheme(): Int {
        return com.miterio.printer.R.style.FullscreenDialogTheme
    }

    /**
     * Set in onCreateView; binding throws IllegalStateException whenever this is null.
     */
    private var _binding: FragmentTextPrintBinding? = null
    private val binding
        get() = checkNotNull(_binding)

    @Inject
    lateinit var printHelper: PrintHelper

    /**
     * Not part of arguments; only newInstance assigns it.
     */
    private var resultCallback: ((String?) -> Unit)? = null

    private val textPrintViewModel: TextPrintViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast requires the hosting activity to be a DaggerBaseActivity, and it throws
        // otherwise.
        DaggerFragmentComponent.builder()
            .activityComponent((activity as DaggerBaseActivity<*>).activityComponent)
            .fragmentModule(FragmentModule(this))
            .build()
            .inject(this)

        // attachToParent is false because the returned root is attached by the fragment itself.
        _binding = FragmentTextPrintBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupFragmentState()

        val currentText = arguments?.getString(TEXT_PRINT_FRAGMENT_CURRENT_TEXT)

        // A non-null argument selects edit mode; with no argument the dialog prints instead.
        if (currentText != null) {
            binding.ftpToolbarTitle.text = getString(com.miterio.printer.core.R.string.title_edit_text)
            binding.ftpPrintButtonText.text = getString(com.miterio.printer.core.R.string.title_save_button)

            // For example, an initial "" gives false, so the button starts dimmed and not
            // clickable until text is typed.
            val shouldEnableSaveButton = currentText.isNotEmpty()
            setupButtonPrintState(shouldEnableSaveButton)

            binding.ftpPrint.setOnClickListener {
                // Reads the field pre-filled by setupFragmentState, so the callback gets the
                // user's edited text, not the original argument.
                resultCallback?.invoke(binding.ftpEnterTextString.text?.toString())
                dismiss()
            }
        } else {
            binding.ftpPrint.setOnClickListener {
                textPrintViewModel.obtainEvent(
                    TextPrintEvents.PrintText(
                        binding.ftpEnterTextLayout.editText?.text.toString()
                    )
                )
            }
        }

        // Keeps the button state in step with the input, in both modes, as the text changes.
        binding.ftpEnterTextLayout.inputIsNotEmpty { setupButtonPrintState(it) }

        binding.ftpToolbarBackButton.setOnClickListener {
            dismiss()
        }

        setupActions()
    }

    /**
     * Switches the background and text colours between full and 20%-opacity variants, and sets
     * clickability to match.
     */
    private fun setupButtonPrintState(shouldEnableSaveButton: Boolean) {
        binding.ftpPrint.setCardBackgroundColor(ContextCompat.getColorStateList(
            requireContext(),
            if (shouldEnableSaveButton) com.miterio.printer.toolbar.R.color.toolbar_print_button_background_color else com.miterio.printer.toolbar.R.color.toolbar_print_button_background_color_20_opacity
        ))
        binding.ftpPrintButtonText.setTextColor(ContextCompat.getColorStateList(
            requireContext(),
            if (shouldEnableSaveButton) com.miterio.printer.toolbar.R.color.toolbar_print_button_text_color else com.miterio.printer.toolbar.R.color.toolbar_print_button_text_color_20_opacity
        ))

        binding.ftpPrint.isClickable = shouldEnableSaveButton
    }

    private fun setupFragmentState(): FragmentTextPrintBinding {
        // The field is pre-filled only when a callback exists. The returned binding is ignored by
        // the caller.
        if (resultCallback != null) {
            binding.ftpEnterTextString.setText(arguments?.getString(TEXT_PRINT_FRAGMENT_CURRENT_TEXT) ?: "")
        }

        return binding
    }

    /**
     * Collects the view model's actions while the fragment is started. Toasts use the short
     * duration, and files go to printHelper.doFilePrint.
     */
    private fun setupActions() = repeatOnStarted {
        textPrintViewModel.viewActions().collect {
            when (it) {
                is TextPrintActions.ShowToast -> Toast.makeText(context, it.text, Toast.LENGTH_SHORT).show()
                is TextPrintActions.SendFileToPrint -> printHelper.doFilePrint(it.file)
            }
        }
    }
}
