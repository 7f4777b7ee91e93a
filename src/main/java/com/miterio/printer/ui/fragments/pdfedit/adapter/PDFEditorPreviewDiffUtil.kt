/*
 * Compares page preview items for the preview ListAdapter and turns a label-only change into a
 * payload.
 */
package com.miterio.printer.ui.fragments.pdfedit.adapter

import androidx.recyclerview.widget.DiffUtil
import com.miterio.printer.pdfeditor.presentation.PDFEditorPreviewRVModel

class PDFEditorPreviewDiffUtil : DiffUtil.ItemCallback<PDFEditorPreviewRVModel>() {
    override fun areItemsTheSame(
        oldItem: PDFEditorPreviewRVModel,
        newItem: PDFEditorPreviewRVModel
    ): Boolean {
        // Row identity rests on renderedPage equality alone.
        return oldItem.renderedPage == newItem.renderedPage
    }

    override fun areContentsTheSame(
        oldItem: PDFEditorPreviewRVModel,
        newItem: PDFEditorPreviewRVModel
    ): Boolean {
        return oldItem.renderedPage == newItem.renderedPage
                && oldItem.isLabelVisible == newItem.isLabelVisible
    }

    override fun getChangePayload(
        oldItem: PDFEditorPreviewRVModel,
        newItem: PDFEditorPreviewRVModel
    ): Any? {

        // DiffUtil asks for a payload only when the items match but their contents differ; since
        // renderedPage is equal in that case, this means the label flag changed.
        if(oldItem.isLabelVisible != newItem.isLabelVisible)
            return PdfEditorChangePayload.IsLabelVisible(newItem.isLabelVisible)

        return super.getChangePayload(oldItem, newItem)
    }
}
