/*
 * Converts between list positions and selection keys, using each file's absolute path as its key.
 */
package com.miterio.printer.ui.fragments.editdocuments.selection

import androidx.recyclerview.selection.ItemKeyProvider
import com.miterio.printer.filemanager.ui.models.FileModelUI
import com.miterio.printer.ui.fragments.editdocuments.adapter.EditDocumentsAdapter

class ItemsKeyProvider(
    private val adapter: EditDocumentsAdapter
) : ItemKeyProvider<String>(SCOPE_CACHED) {
    override fun getKey(position: Int): String = (adapter.currentList[position] as FileModelUI).file.absolutePath

    /**
     * Returns -1 when no item in the current list has that path.
     */
    override fun getPosition(key: String): Int = adapter.currentList.indexOfFirst {
        it.file.absolutePath == key
    }
}
