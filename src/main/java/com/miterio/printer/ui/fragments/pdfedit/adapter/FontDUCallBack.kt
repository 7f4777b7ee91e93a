package com.miterio.printer.ui.fragments.pdfedit.adapter

import androidx.recyclerview.widget.DiffUtil
import com.miterio.printer.core.models.FontsModel

/**
 * Fonts are told apart by their shown name; a row is redrawn only when its model changed.
 */
class FontDUCallBack : DiffUtil.ItemCallback<FontsModel>() {
    override fun areItemsTheSame(oldItem: FontsModel, newItem: FontsModel): Boolean {
        return oldItem.text == newItem.text
    }

    override fun areContentsTheSame(oldItem: FontsModel, newItem: FontsModel): Boolean {
        return oldItem == newItem
    }
}
