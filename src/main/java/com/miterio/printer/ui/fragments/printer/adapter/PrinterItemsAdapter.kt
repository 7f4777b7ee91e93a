/*
 * Shows a fixed list of printer options in a RecyclerView, one PrinterItemsViewHolder per entry,
 * and passes the tapped entry's CategoryType on through clickCallback.
 */
package com.miterio.printer.ui.fragments.printer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miterio.printer.R
import com.miterio.printer.databinding.ItemPrinterOptionBinding
import com.miterio.printer.ui.fragments.printer.viewholders.PrinterItemsViewHolder
import com.miterio.printer.ui.models.CategoryType
import com.miterio.printer.ui.models.PrinterItemsModel

class PrinterItemsAdapter(
    private val printerItemsList: List<PrinterItemsModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Copied into each holder when it is bound, so a value set after binding reaches only the rows
     * bound later.
     */
    var clickCallback: ((CategoryType) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPrinterOptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PrinterItemsViewHolder(binding = binding)
    }

    /**
     * Every row uses the same layout, so that layout's id serves as the single view type.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_printer_option
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only PrinterItemsViewHolder is ever created here, so a holder of any other type would
        // simply be left unbound.
        when (holder) {
            is PrinterItemsViewHolder -> {
                val model = printerItemsList[position]
                holder.bind(model, printerItemsList.size)
                holder.clickCallback = clickCallback
            }
        }
    }

    override fun getItemCount(): Int {
        return printerItemsList.size
    }
}
