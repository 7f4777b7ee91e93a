/*
 * Shows one rendered PDF page thumbnail per list row with a page-number label whose visibility can
 * change without a full rebind.
 */
package com.miterio.printer.ui.fragments.pdfedit.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.miterio.printer.core.extensions.beVisibleIf
import com.miterio.printer.pdfeditor.databinding.ItemPagePdfRecyclerBinding
import com.miterio.printer.pdfeditor.presentation.PDFEditorPreviewRVModel

class PDFEditorPreviewViewHolder(
    private val binding: ItemPagePdfRecyclerBinding
) : RecyclerView.ViewHolder(binding.root) {

    var clickCallback: ((position: Int) -> Unit)? = null

    fun bind(model: PDFEditorPreviewRVModel) = binding.apply {
        ipprPdfPageView.setImageBitmap(model.renderedPage)
        itemView.setOnClickListener {
            clickCallback?.invoke(absoluteAdapterPosition)
        }

        // One-based numbering: adapter position 0 shows "1" and position 4 shows "5".
        ipprPageIndexLabel.text = (absoluteAdapterPosition + 1).toString()

        updateLabelVisibility(model.isLabelVisible)
    }

    /**
     * Lets the adapter show or hide the label on a bound holder without resetting the page bitmap.
     */
    fun updateLabelVisibility(isVisible: Boolean) = binding.apply {
        ipprPageIndexContainer.beVisibleIf(isVisible)
    }

}
