package com.miterio.printer.filemanager.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.miterio.printer.filemanager.databinding.ItemSectionRecyclerBinding
import com.miterio.printer.filemanager.ui.models.FileSectionModel

/**
 * Header row ("Folders", "Files") between the groups of the file list; it shows only the section
 * name and takes no taps.
 */
class SectionViewHolder(private val binding: ItemSectionRecyclerBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(section: FileSectionModel) {
        binding.isrSection.text = section.sectionName
    }
}
