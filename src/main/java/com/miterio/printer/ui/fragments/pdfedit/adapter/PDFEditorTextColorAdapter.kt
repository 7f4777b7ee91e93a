/*
 * Shows a plain list of color ints, one PDFEditorTextColorViewHolder per entry, and gives each
 * holder the adapter's click callback, which takes a color.
 */
package com.miterio.printer.ui.fragments.pdfedit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miterio.printer.pdfeditor.databinding.ItemRecyclerColorBinding
import com.miterio.printer.ui.fragments.pdfedit.viewholders.PDFEditorTextColorViewHolder

class PDFEditorTextColorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var clickCallback: (
        (color:Int) -> Unit
    )? = null

    private var colors: List<Int> = listOf()


    /**
     * Replaces the whole list and redraws every row with notifyDataSetChanged, since no diffing is
     * done; an empty list shows no rows.
     */
    fun setList(colors:List<Int>){
        this.colors = colors

        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemRecyclerColorBinding.inflate(inflater, parent, false)
        return PDFEditorTextColorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PDFEditorTextColorViewHolder -> {
                holder.bind(colors[position])
                // Assigned on each bind, so changing clickCallback affects only rows bound
                // afterwards.
                holder.clickCallback = clickCallback
            }
        }
    }

    override fun getItemCount(): Int {
        return colors.size
    }
}
