/*
 * Shows one font sample per list row and reports taps, with the item and its position, through
 * clickCallback.
 */
package com.miterio.printer.ui.fragments.pdfedit.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.miterio.printer.core.models.FontsModel
import com.miterio.printer.databinding.ItemFontBinding

class FontViewHolder(
    private val binding: ItemFontBinding
): RecyclerView.ViewHolder(binding.root) {

    var clickCallback: ((fontsModel: FontsModel, position: Int) -> Unit)? = null

    fun bind(item: FontsModel) = binding.apply {
        ifText.text = item.text
        ifText.typeface = item.textTypeface
        itemView.setOnClickListener {
            // Position is read when tapped, not when bound; a null callback makes the tap do
            // nothing.
            clickCallback?.invoke(item, absoluteAdapterPosition)
        }
    }

}
