/*
 * Shows a bottom sheet asking whether a split PDF should be output as PDF files or as images. It
 * passes the picked PDFSplitOutputType to the callback set in newInstance and then closes. Binding
 * inflation is handed to the base class, and the buttons are wired in onViewCreated.
 */
package com.miterio.printer.ui.fragments.pdfedit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miterio.printer.core.base.ViewBindingBaseBottomDialogFragment
import com.miterio.printer.pdfeditor.databinding.FragmentSelectSplitFormatBinding

class PDFEditorSplitFormatBottomSheetFragmentBottom: ViewBindingBaseBottomDialogFragment<FragmentSelectSplitFormatBinding>() {

    /**
     * Does nothing until newInstance sets it; the lambda lives only in this field, so it does not
     * survive recreation.
     */
    private var resultCallback: (PDFSplitOutputType) -> Unit = {}

    companion object{
        fun newInstance(resultCallback: (PDFSplitOutputType) -> Unit): PDFEditorSplitFormatBottomSheetFragmentBottom {
            val instance = PDFEditorSplitFormatBottomSheetFragmentBottom()

            instance.resultCallback = resultCallback

            return instance
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSelectSplitFormatBinding
        get() = FragmentSelectSplitFormatBinding::inflate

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
     * Both buttons follow one pattern: report the choice, then dismiss. A new option needs another
     * listener here.
     */
    private fun setupClicks() = with(binding){
        fssvPdfVariantButton.setOnClickListener {
            resultCallback(PDFSplitOutputType.PDF)
            dismiss()
        }

        fssvImagesVariantButton.setOnClickListener {
            resultCallback(PDFSplitOutputType.IMAGE)
            dismiss()
        }
    }
}
