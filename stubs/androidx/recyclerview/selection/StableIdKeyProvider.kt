/*
 * Stand-in for recyclerview-selection's StableIdKeyProvider (the library is not served; see
 * SelectionTracker.kt). It uses the adapter's stable item ids as selection keys, so the adapter
 * must have setHasStableIds(true).
 */
package androidx.recyclerview.selection

import androidx.recyclerview.widget.RecyclerView

class StableIdKeyProvider(
    private val recyclerView: RecyclerView,
) : ItemKeyProvider<Long>(SCOPE_CACHED) {

    override fun getKey(position: Int): Long? {
        val adapter = recyclerView.adapter ?: return null
        if (position !in 0 until adapter.itemCount) return null
        return adapter.getItemId(position)
    }

    /** Only rows that are laid out can be found by id, as the key scope says. */
    override fun getPosition(key: Long): Int =
        recyclerView.findViewHolderForItemId(key)?.absoluteAdapterPosition ?: RecyclerView.NO_POSITION
}
