package com.miterio.printer.contacts.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.garsaza.contactstore.Contact

class ContactsAdapterDiffUtilCallback : DiffUtil.ItemCallback<Contact>() {

    /**
     * Rows are matched by contactId, the same value the adapter gives as stable id and selection
     * key, so a renamed contact keeps its row and its selection.
     */
    override fun areItemsTheSame(oldItem: Contact, newItem: Contact): Boolean =
        oldItem.contactId == newItem.contactId

    override fun areContentsTheSame(oldItem: Contact, newItem: Contact): Boolean =
        oldItem == newItem
}
