/*
 * Maps a touch event to the contact row under it, so the selection library can read that row's
 * position and key from ContactViewHolder.
 */
package com.miterio.printer.contacts.ui.adapter.selection

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.miterio.printer.contacts.ui.viewholder.ContactViewHolder

class ItemDetailsLookup(
    private val recyclerView: RecyclerView,
) : androidx.recyclerview.selection.ItemDetailsLookup<Long>() {

    override fun getItemDetails(event: MotionEvent): androidx.recyclerview.selection.ItemDetailsLookup.ItemDetails<Long>? {
        val view = recyclerView.findChildViewUnder(event.x, event.y)
        return if (view != null) {
            (recyclerView.getChildViewHolder(view) as ContactViewHolder).getItemDetails()
        } else {
            // No child lies under the touch point, so the event is not on an item.
            null
        }
    }
}
