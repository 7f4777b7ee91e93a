/*
 * Shows contacts in a RecyclerView and links the list to a selection tracker keyed by contact id.
 * getItemId returns each contact's id, so item ids and selection keys are the same values. Setting
 * tracker registers an observer that passes the whole current selection to
 * selectionChangedCallback on every change. Each bind hands the click callback, the list size and
 * the row's selection state to the view holder.
 */
package com.miterio.printer.contacts.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garsaza.contactstore.Contact
import com.miterio.printer.contacts.databinding.ItemContactRecyclerBinding
import com.miterio.printer.contacts.ui.viewholder.ContactViewHolder

class ContactsAdapter : ListAdapter<Contact, RecyclerView.ViewHolder>(ContactsAdapterDiffUtilCallback()) {

    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ContactViewHolder(ItemContactRecyclerBinding.inflate(LayoutInflater.from(parent.context), parent, false))


    var clickCallback: ((Long) -> Unit)? = null
    var selectionChangedCallback: ((List<Long>) -> Unit)? = null
    var tracker: SelectionTracker<Long>? = null
        set(value) {
            value?.addObserver(object : SelectionTracker.SelectionObserver<Long>() {
                override fun onSelectionChanged() {
                    super.onSelectionChanged()
                    val selection = tracker?.selection?.toList() ?: return
                    selectionChangedCallback?.invoke(selection)
                }
            })
            field = value
        }

    override fun getItemId(position: Int): Long =
        currentList[position].contactId

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ContactViewHolder) {
            holder.clickCallback = clickCallback
            // Rows are bound only once a tracker is set; before that, a holder keeps whatever it
            // last showed.
            tracker?.let { t ->
                val contact = currentList[position]
                holder.bind(contact, currentList.size, t.isSelected(contact.contactId))
            }
        }
    }
}
