/*
 * Shows FontsModel items from a ListAdapter diffed by FontDUCallBack, in FontViewHolder rows, and
 * hands each holder the adapter's click callback.
 */
package com.miterio.printer.ui.fragments.pdfedit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.miterio.printer.R
import com.miterio.printer.core.models.FontsModel
import com.miterio.printer.databinding.ItemFontBinding
import com.miterio.printer.ui.fragments.pdfedit.viewholders.FontViewHolder

class FontAdapter: ListAdapter<FontsModel, RecyclerView.ViewHolder> (FontDUCallBack()) {
    var clickCallback: (
        (FontsModel, Int) -> Unit
    )? = null

    /**
     * There is one row type, so the layout resource id doubles as the view type.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_font
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemFontBinding.inflate(inflater, parent, false)
        return FontViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FontViewHolder -> {
                holder.bind(getItem(position))
                // Set on every bind, so a recycled holder picks up whatever callback the adapter
                // holds at that moment; setting clickCallback later reaches only rows bound after
                // that.
                holder.clickCallback = clickCallback
            }
        }

    }
}
