/*
 * Shows a bottom sheet with camera, gallery and blank-page buttons. A tap passes the matching
 * PDFAddPageType to the callback given to newInstance and then closes the sheet. The view binding
 * comes from the base class through bindingInflater, and the clicks are wired once the view
 * exists.
 */
package com.miterio.printer.ui.fragments.pdfedit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miterio.printer.core.base.ViewBindingBaseBottomDialogFragment
import com.miterio.printer.pdfeditor.databinding.FragmentAddPageBottomSheetBinding

class PDFEditorAddPageBottomSheetFragmentBottom:ViewBindingBaseBottomDialogFragment<FragmentAddPageBottomSheetBinding>() {
    /**
     * Empty default, so taps do nothing unless the sheet was built through newInstance.
     */
    private var resultCallback: (PDFAddPageType) -> Unit = {}

    companion object{
        /**
         * Keeps the callback only in a field, not in the fragment arguments.
         */
        fun newInstance(resultCallback: (PDFAddPageType) -> Unit): PDFEditorAddPageBottomSheetFragmentBottom {
            val instance = PDFEditorAddPageBottomSheetFragmentBottom()

            instance.resultCallback = resultCallback

            return instance
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddPageBottomSheetBinding
        get() = FragmentAddPageBottomSheetBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system recreates has lost its callback, so it closes instead of dropping
        // the choice.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClicks()
    }

    /**
     * Each listener reports the choice first and calls dismiss after it.
     */
    private fun setupClicks() = with(binding){
        fapbsCameraButton.setOnClickListener {
            resultCallback(PDFAddPageType.SCAN)
            dismiss()
        }

        fapbsGalleryButton.setOnClickListener {
            resultCallback(PDFAddPageType.GALLERY)
            dismiss()
        }

        fapbsBlankButton.setOnClickListener {
            resultCallback(PDFAddPageType.BLANK)
            dismiss()
        }
    }
}
