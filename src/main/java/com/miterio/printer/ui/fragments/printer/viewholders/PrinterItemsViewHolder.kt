package com.miterio.printer.ui.fragments.printer.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.miterio.printer.core.extensions.beGone
import com.miterio.printer.databinding.ItemPrinterOptionBinding
import com.miterio.printer.ui.models.CategoryType
import com.miterio.printer.ui.models.PrinterItemsModel

class PrinterItemsViewHolder(private val binding: ItemPrinterOptionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var clickCallback: ((CategoryType) -> Unit)? = null

    fun bind(printItem: PrinterItemsModel, size: Int) {
        with(binding) {
            ipoRecyclerIcon.setImageResource(printItem.icon)
            ipoRecyclerTitle.setText(printItem.title)
            ipoRecyclerSubtitle.setText(printItem.subTitle)
        }

        // clickCallback is read at click time, so a callback assigned after bind still receives
        // the event.
        itemView.setOnClickListener {
            clickCallback?.invoke(printItem.type)
        }

        binding.updateMargins(size)
    }

    // The last item in the list has no divider below it
    private fun ItemPrinterOptionBinding.updateMargins(size: Int) {
        // size is the item count, so size - 1 is the last row. The divider is hidden there and
        // shown on every other row.
        if (absoluteAdapterPosition == size - 1) ipoDivider.beGone() else ipoDivider.visibility = View.VISIBLE
    }
}
