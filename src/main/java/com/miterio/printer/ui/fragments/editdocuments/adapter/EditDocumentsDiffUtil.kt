package com.miterio.printer.ui.fragments.editdocuments.adapter

import androidx.recyclerview.widget.DiffUtil
import com.miterio.printer.filemanager.ui.models.FileModelUI

/**
 * Rows are the same item when they show the same path, as the selection keys are paths too; a
 * changed date, size or place in the list rebinds the row.
 */
class EditDocumentsDiffUtil : DiffUtil.ItemCallback<FileModelUI>() {

    override fun areItemsTheSame(oldItem: FileModelUI, newItem: FileModelUI): Boolean =
        oldItem.file.path == newItem.file.path

    override fun areContentsTheSame(oldItem: FileModelUI, newItem: FileModelUI): Boolean =
        oldItem == newItem
}
