/*
 * Maps a touch event to the selection details of the row under it, so the selection library can
 * tell which document path was touched.
 */
package com.miterio.printer.ui.fragments.editdocuments.selection

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.miterio.printer.ui.fragments.editdocuments.viewholder.EditDocumentsViewHolder

class ItemDetailsLookup(
    private val recyclerView: RecyclerView
) : androidx.recyclerview.selection.ItemDetailsLookup<String>() {

    override fun getItemDetails(event: MotionEvent): androidx.recyclerview.selection.ItemDetailsLookup.ItemDetails<String>? {
        // Returns null when the touch lands outside every row, so the library ignores that event.
        val child = recyclerView.findChildViewUnder(event.x, event.y) ?: return null
        // The cast assumes every child view of this list has an EditDocumentsViewHolder.
        val viewHolder = recyclerView.getChildViewHolder(child) as EditDocumentsViewHolder

        return viewHolder.getItemDetails()
    }
}
