/*
 * Binds file rows for the edit screen and keeps each row's checked state in step with a
 * SelectionTracker keyed by absolute file path. Full binds read a row's selection from the
 * tracker. A "Selection-Changed" string payload refreshes only the selection state of a row that
 * is already bound. Setting tracker registers an observer that passes the selected paths to
 * selectionChangedCallback on every change.
 */
package com.miterio.printer.ui.fragments.editdocuments.adapter

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.miterio.printer.filemanager.databinding.ItemFileEditRecyclerBinding
import com.miterio.printer.filemanager.ui.models.FileModelUI
import com.miterio.printer.ui.fragments.editdocuments.viewholder.EditDocumentsViewHolder

class EditDocumentsAdapter :
    ListAdapter<FileModelUI, RecyclerView.ViewHolder>(EditDocumentsDiffUtil()) {

    init {
        setHasStableIds(true)
    }

    /**
     * Holds only the direction of the last select-all. Changing the selection by hand leaves it as
     * it is.
     */
    var isSelected = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return EditDocumentsViewHolder(
            ItemFileEditRecyclerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Flips the flag, then applies it to every item, keyed by absolute path. On a fresh adapter the
     * first call selects all, and the next one deselects them.
     */
    fun selectAllItems() {
        isSelected = !isSelected
        tracker?.setItemsSelected(
            currentList.map { it.file.absolutePath },
            isSelected
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EditDocumentsViewHolder) {
            // A full bind needs the tracker; while tracker is null, the holder is not bound.
            tracker?.let { tracker ->
                with(currentList[position]) {
                    holder.bind(
                        this,
                        tracker.isSelected(file.absolutePath),
                        currentList.size
                    )
                }
            }
        }
    }


    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, the base class runs a full bind, which calls the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            holder.setIsRecyclable(false)
            return super.onBindViewHolder(holder, position, payloads)
        }
        val payloadBundle: Bundle? = payloads.filterIsInstance<Bundle>().firstOrNull()
        if (holder is EditDocumentsViewHolder) {
            // Only the first String payload is read. Any value other than Selection-Changed leaves
            // the row as it was bound.
            tracker?.let { tracker ->
                payloads.filterIsInstance<String>().firstOrNull()?.let { payload ->
                    when (payload) {
                        "Selection-Changed" -> holder.updateSelectionState(
                            tracker.isSelected(currentList[position].file.absolutePath)
                        )
                    }
                }
            }
        }
    }


    /**
     * Receives the full list of selected paths after each change; while it is null, the change is
     * only logged.
     */
    var selectionChangedCallback: ((List<String>) -> Unit)? = null

    var tracker: SelectionTracker<String>? = null
        set(value) {
            // The observer reads the tracker property rather than value, so it uses whichever
            // tracker the adapter holds when the change fires.
            value?.addObserver(object : SelectionTracker.SelectionObserver<String>() {
                override fun onSelectionChanged() {
                    super.onSelectionChanged()
                    tracker?.selection?.toList()?.let {
                        selectionChangedCallback?.let { callback -> callback(it) }
                        Log.d("Tracker list ", it.toString())
                    }
                    tracker?.selection?.size()!!
                }
            })
            field = value
        }

    /**
     * Ids come from the file's absolute path, as the selection keys do, so an id stays with its
     * file when items are inserted or removed.
     */
    override fun getItemId(position: Int) = currentList[position].file.absolutePath.hashCode().toLong()
}
