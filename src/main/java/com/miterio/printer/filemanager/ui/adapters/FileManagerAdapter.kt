/*
 * Shows a mixed list of section headers and file rows in a RecyclerView, diffed by
 * FileManagerAdapterDiffUtilCallback. Each item's class picks its layout, and that layout ID is
 * also the view type that onCreateViewHolder switches on. When the diff reports a position-only
 * change, the payload bind redraws just the row background. Every other bind takes the full path,
 * which also hands the click callback to the file holder.
 */
package com.miterio.printer.filemanager.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.miterio.printer.filemanager.R
import com.miterio.printer.filemanager.databinding.ItemFileRecyclerBinding
import com.miterio.printer.filemanager.databinding.ItemSectionRecyclerBinding
import com.miterio.printer.filemanager.ui.models.FileModelUI
import com.miterio.printer.filemanager.ui.models.FileSectionModel
import com.miterio.printer.filemanager.ui.viewholders.FileViewHolder
import com.miterio.printer.filemanager.ui.viewholders.SectionViewHolder
import java.io.File

class FileManagerAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(
    FileManagerAdapterDiffUtilCallback()
) {

    companion object {
        const val SEARCH_BAR_ITEM = "SEARCH_BAR_ITEM"
    }

    /**
     * Copied to a holder only during a full bind, so a later change reaches a row only when that
     * row is next fully bound.
     */
    var clickCallback: ((file: File) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_file_recycler -> {
                FileViewHolder(
                    ItemFileRecyclerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            R.layout.item_section_recycler -> {
                SectionViewHolder(
                    ItemSectionRecyclerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            else -> {
                SectionViewHolder(
                    ItemSectionRecyclerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }

    /**
     * Layout IDs are distinct ints, so they serve directly as view types; any item that is not a
     * FileModelUI gets the section layout.
     */
    override fun getItemViewType(position: Int)
           = when(currentList[position]) {
        is FileModelUI -> R.layout.item_file_recycler
        else -> R.layout.item_section_recycler
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        if (holder is FileViewHolder) {
            // Only the last payload is read; an empty payload list, which RecyclerView passes for
            // a full rebind, falls through to the full bind.
            when(payloads.lastOrNull()) {
                is FilesChangePayload.ChangeBG -> {
                    val payload = payloads.lastOrNull() as FilesChangePayload.ChangeBG
                    holder.bindBackground(payload.position, payload.isFile)
                }
                else -> onBindViewHolder(holder, position)
            }
        } else onBindViewHolder(holder, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is FileViewHolder) {
            // Keeps RecyclerView from returning this file holder to its pool for reuse by another
            // row.
            holder.setIsRecyclable(false)
            holder.bind(
                currentList[position] as FileModelUI,
                currentList
            )
            holder.clickCallback = clickCallback
        }

        if (holder is SectionViewHolder) {
            // Every non-file item must be a FileSectionModel, otherwise this cast throws.
            holder.bind(currentList[position] as FileSectionModel)
        }
    }

}
