/*
 * Shows a success dialog that the back key and outside taps cannot close. Only its two close
 * buttons close it, and each runs an optional callback and then dismisses. The callback comes in
 * through newInstance and is kept in a plain field, not in fragment arguments. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package com.miterio.printer.ui.fragments.premium

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miterio.printer.R
import com.miterio.printer.core.extensions.setOnClickListeners
import com.miterio.printer.core.ui.BaseDialogFragment
import com.miterio.printer.databinding.FragmentSuccessfulBuyBinding

class SuccessBuyDialogFragment : BaseDialogFragment() {
    companion object {
        const val SUCCESS_FRAGMENT_TAG = "SUCCESS_FRAGMENT_TAG"

        fun newInstance(dismissFragmentCallback: (() -> Unit)?) =
            SuccessBuyDialogFragment().apply {
                this.dismissFragmentCallback = dismissFragmentCallback
            }
    }

    private var _binding: FragmentSuccessfulBuyBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, when _binding is null.
     */
    private val binding: FragmentSuccessfulBuyBinding get() = _binding!!

    var dismissFragmentCallback: (() -> Unit)? = null

    override fun getTheme() = R.style.SuccessScreenDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Turns off cancelling by back press and outside touch, so the buttons are the only exit.
        isCancelable = false

        _binding = FragmentSuccessfulBuyBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applySystemBarsPadding(view)
        setupCloseButtons()
    }

    private fun setupCloseButtons() = binding.apply {
        setOnClickListeners(
            listOf(
                fsbClose,
                fsButtonClose
            )
        ) {
            // The callback runs before dismiss, and a null callback is skipped.
            dismissFragmentCallback?.invoke()
            dismiss()
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed view hierarchy is no longer referenced through the
        // binding.
        _binding = null
        super.onDestroyView()
    }
}
