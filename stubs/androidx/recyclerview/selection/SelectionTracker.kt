/*
 * Stand-in for androidx.recyclerview:recyclerview-selection, which the registry does not serve.
 * It keeps a set of selected keys for a RecyclerView and lets the user change it by touch: a long
 * press selects the row under the finger, and a tap toggles it once something is already selected
 * or when the row reports the touch as inside its selection hotspot. Every change is checked with
 * the selection predicate, redraws the changed rows with the "Selection-Changed" payload and then
 * tells the observers. Only the members that the app calls are here.
 */
package androidx.recyclerview.selection

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Maps adapter positions to selection keys and back.
 */
abstract class ItemKeyProvider<K : Any>(
    // The tracker only asks for the positions of keys that changed, so both scopes work alike.
    @Suppress("UNUSED_PARAMETER") scope: Int,
) {
    abstract fun getKey(position: Int): K?

    /** Gives RecyclerView.NO_POSITION (-1) when no item holds the key. */
    abstract fun getPosition(key: K): Int

    companion object {
        /** Keys are asked for every position the tracker meets. */
        const val SCOPE_MAPPED = 0

        /** Keys are asked for only while their rows are bound. */
        const val SCOPE_CACHED = 1
    }
}

/**
 * Finds the item under a touch, so the tracker knows which key a gesture means.
 */
abstract class ItemDetailsLookup<K : Any> {
    /** Null when no item lies under the event; the tracker then ignores it. */
    abstract fun getItemDetails(e: MotionEvent): ItemDetails<K>?

    abstract class ItemDetails<K : Any> {
        abstract fun getPosition(): Int

        abstract fun getSelectionKey(): K?

        /** True when a plain tap at this point should select the item without a long press. */
        open fun inSelectionHotspot(e: MotionEvent): Boolean = false
    }
}

/**
 * Names the key type of a tracker. Nothing in the app saves a selection across a restart, so the
 * tracker keeps it in memory only.
 */
class StorageStrategy<K : Any> private constructor() {
    companion object {
        @JvmStatic
        fun createStringStorage(): StorageStrategy<String> = StorageStrategy()

        @JvmStatic
        fun createLongStorage(): StorageStrategy<Long> = StorageStrategy()
    }
}

object SelectionPredicates {
    /** Any key may be selected or deselected, and several at once. */
    @JvmStatic
    fun <K : Any> createSelectAnything(): SelectionTracker.SelectionPredicate<K> =
        object : SelectionTracker.SelectionPredicate<K>() {
            override fun canSetStateForKey(key: K, nextState: Boolean) = true
            override fun canSetStateAtPosition(position: Int, nextState: Boolean) = true
            override fun canSelectMultiple() = true
        }
}

/**
 * A read-only view of the selected keys, in the order they were selected.
 */
class Selection<K : Any> internal constructor(
    private val keys: Set<K>,
) : Iterable<K> {
    override fun iterator(): Iterator<K> = keys.iterator()

    fun size(): Int = keys.size

    fun isEmpty(): Boolean = keys.isEmpty()

    fun contains(key: K?): Boolean = key != null && key in keys
}

class SelectionTracker<K : Any> private constructor(
    private val recyclerView: RecyclerView,
    private val keyProvider: ItemKeyProvider<K>,
    private val detailsLookup: ItemDetailsLookup<K>,
    private val predicate: SelectionPredicate<K>,
) {
    private val selected = linkedSetOf<K>()
    private val observers = mutableListOf<SelectionObserver<K>>()

    /** The live selection; it follows later changes. */
    val selection: Selection<K> = Selection(selected)

    fun isSelected(key: K?): Boolean = key != null && key in selected

    fun hasSelection(): Boolean = selected.isNotEmpty()

    /** Returns true when the key was not selected before and the predicate allows it. */
    fun select(key: K): Boolean {
        if (key in selected || !predicate.canSetStateForKey(key, true)) return false
        val dropped = if (predicate.canSelectMultiple()) emptyList() else selected.toList()
        selected.removeAll(dropped.toSet())
        selected.add(key)
        onItemsChanged(dropped + key)
        return true
    }

    fun deselect(key: K): Boolean {
        if (key !in selected || !predicate.canSetStateForKey(key, false)) return false
        selected.remove(key)
        onItemsChanged(listOf(key))
        return true
    }

    /**
     * Sets every key the predicate allows to [selected]; observers hear of it once. Returns true
     * when anything changed.
     */
    fun setItemsSelected(keys: Iterable<K>, selected: Boolean): Boolean {
        val changed = keys.filter { key ->
            (key in this.selected) != selected && predicate.canSetStateForKey(key, selected)
        }
        if (selected) this.selected.addAll(changed) else this.selected.removeAll(changed.toSet())
        if (changed.isNotEmpty()) onItemsChanged(changed)
        return changed.isNotEmpty()
    }

    /** Returns true when something was selected before. */
    fun clearSelection(): Boolean {
        if (selected.isEmpty()) return false
        val dropped = selected.toList()
        selected.clear()
        onItemsChanged(dropped)
        return true
    }

    fun addObserver(observer: SelectionObserver<K>) {
        observers.add(observer)
    }

    private fun onItemsChanged(keys: List<K>) {
        // Only the rows whose state changed are rebound, with the payload the adapters look for.
        val adapter = recyclerView.adapter
        keys.forEach { key ->
            val position = keyProvider.getPosition(key)
            if (adapter != null && position in 0 until adapter.itemCount) {
                adapter.notifyItemChanged(position, SELECTION_CHANGED_MARKER)
            }
        }
        observers.toList().forEach { it.onSelectionChanged() }
    }

    /**
     * Watches the list's touches without taking them, so the rows' own click listeners still
     * run.
     */
    private val gestures = GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val details = detailsLookup.getItemDetails(e) ?: return false
            val key = details.getSelectionKey() ?: return false
            if (!hasSelection() && !details.inSelectionHotspot(e)) return false
            val nextState = !isSelected(key)
            if (!predicate.canSetStateAtPosition(details.getPosition(), nextState)) return false
            return if (nextState) select(key) else deselect(key)
        }

        override fun onLongPress(e: MotionEvent) {
            val details = detailsLookup.getItemDetails(e) ?: return
            val key = details.getSelectionKey() ?: return
            if (predicate.canSetStateAtPosition(details.getPosition(), true)) select(key)
        }
    })

    init {
        recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                gestures.onTouchEvent(e)
                return false
            }
        })
    }

    abstract class SelectionObserver<K : Any> {
        /** Called after each change of the selection, once per call that changed it. */
        open fun onSelectionChanged() = Unit
    }

    /**
     * Decides which keys and positions may change state, and whether more than one key may be
     * selected.
     */
    abstract class SelectionPredicate<K : Any> {
        abstract fun canSetStateForKey(key: K, nextState: Boolean): Boolean

        abstract fun canSetStateAtPosition(position: Int, nextState: Boolean): Boolean

        abstract fun canSelectMultiple(): Boolean
    }

    class Builder<K : Any>(
        @Suppress("UNUSED_PARAMETER") selectionId: String,
        private val recyclerView: RecyclerView,
        private val keyProvider: ItemKeyProvider<K>,
        private val detailsLookup: ItemDetailsLookup<K>,
        @Suppress("UNUSED_PARAMETER") storage: StorageStrategy<K>,
    ) {
        private var predicate: SelectionPredicate<K> = SelectionPredicates.createSelectAnything()

        fun withSelectionPredicate(predicate: SelectionPredicate<K>): Builder<K> = apply {
            this.predicate = predicate
        }

        fun build(): SelectionTracker<K> =
            SelectionTracker(recyclerView, keyProvider, detailsLookup, predicate)
    }

    private companion object {
        /** The payload that the app's adapters treat as "only the checked state changed". */
        const val SELECTION_CHANGED_MARKER = "Selection-Changed"
    }
}
