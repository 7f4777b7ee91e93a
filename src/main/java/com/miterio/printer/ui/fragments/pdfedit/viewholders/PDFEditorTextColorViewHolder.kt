/*
 * Shows one colour swatch per list row and passes that colour int to clickCallback on tap.
 */
package com.miterio.printer.ui.fragments.pdfedit.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.miterio.printer.pdfeditor.databinding.ItemRecyclerColorBinding

class PDFEditorTextColorViewHolder(
    private val binding: ItemRecyclerColorBinding
): RecyclerView.ViewHolder(binding.root) {

    var clickCallback: ((color: Int) -> Unit)? = null

    fun bind(color: Int) = with(binding) {
        ftsdColor.setCardBackgroundColor(color)
        itemView.setOnClickListener {
            // The colour captured at bind is passed, so no position lookup is involved.
            clickCallback?.invoke(color)
        }
    }

}
