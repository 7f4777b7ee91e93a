/*
 * Tells DiffUtil how the file list changed. File rows match by path and other items by equality. A
 * row that only moved within its group yields a ChangeBG payload, so the adapter redraws just its
 * background.
 */
package com.miterio.printer.filemanager.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.miterio.printer.filemanager.ui.models.FileModelUI

class FileManagerAdapterDiffUtilCallback : DiffUtil.ItemCallback<Any>() {

    companion object {
        const val BUNDLE_CODE_KEY = "BUNDLE_CODE_KEY"
        const val BUNDLE_TIME_KEY = "BUNDLE_TIME_KEY"
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem is FileModelUI && newItem is FileModelUI) {
            // Path alone decides identity, so a file whose date or icon changed is updated in
            // place rather than removed and reinserted.
            oldItem.file.path == newItem.file.path
        }
        else oldItem == newItem
    }

    /**
     * Any pair that is not two file rows counts as changed, so matched section headers are rebound
     * on every diff.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem is FileModelUI && newItem is FileModelUI) {
            return oldItem.file == newItem.file
                    && oldItem.iconRes == newItem.iconRes
                    && oldItem.formattedDate == newItem.formattedDate
                    && oldItem.position == newItem.position
        }
        return false
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {

        if (oldItem is FileModelUI && newItem is FileModelUI) {
            // A position change with nothing else differing returns ChangeBG. Otherwise the default
            // payload applies and the row is fully bound.
            return if (oldItem.position != newItem.position
                    && oldItem.file == newItem.file
                    && oldItem.iconRes == newItem.iconRes
                    && oldItem.formattedDate == newItem.formattedDate)
                FilesChangePayload.ChangeBG(newItem.position, newItem.file.isFile)
            else super.getChangePayload(oldItem, newItem)
        }
        // The base callback returns null here, so the adapter does a full bind.
        return super.getChangePayload(oldItem, newItem)

    }

}
