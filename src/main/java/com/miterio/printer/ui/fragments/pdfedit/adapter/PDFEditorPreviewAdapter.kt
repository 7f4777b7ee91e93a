/*
 * Lists PDF page previews in a ListAdapter diffed by PDFEditorPreviewDiffUtil, binding each row to
 * PDFEditorPreviewViewHolder. When only a page label's visibility changes, the payload path
 * updates that label without a full rebind.
 */
package com.miterio.printer.ui.fragments.pdfedit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.miterio.printer.pdfeditor.R
import com.miterio.printer.pdfeditor.databinding.ItemPagePdfRecyclerBinding
import com.miterio.printer.pdfeditor.presentation.PDFEditorPreviewRVModel
import com.miterio.printer.ui.fragments.pdfedit.viewholders.PDFEditorPreviewViewHolder

class PDFEditorPreviewAdapter :
    ListAdapter<PDFEditorPreviewRVModel, RecyclerView.ViewHolder>(PDFEditorPreviewDiffUtil()) {

    /**
     * Receives an Int from the holder; it is copied into each holder at bind time.
     */
    var clickCallback: ((Int) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        return R.layout.item_page_pdf_recycler
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemPagePdfRecyclerBinding.inflate(inflater, parent, false)
        return PDFEditorPreviewViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PDFEditorPreviewViewHolder -> {
                holder.bind(getItem(position))
                holder.clickCallback = clickCallback
            }
        }
    }

    /**
     * Partial bind path that RecyclerView uses when DiffUtil supplied a payload.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        when (holder) {
            is PDFEditorPreviewViewHolder -> {
                // Only the last payload counts, so with several queued label changes the newest
                // value wins. An empty list gives null and falls back to a full bind.
                when(payloads.lastOrNull()){
                    is PdfEditorChangePayload.IsLabelVisible -> holder.updateLabelVisibility((payloads.last() as PdfEditorChangePayload.IsLabelVisible).isLabelVisible)

                    else -> onBindViewHolder(holder, position)
                }
            }

            else -> onBindViewHolder(holder, position)

        }
    }
}
