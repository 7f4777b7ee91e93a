/*
 * Models the contacts screen's three states: loading, empty, or a loaded contact list.
 */
package com.miterio.printer.contacts.ui

import com.garsaza.contactstore.Contact

sealed class ContactsStates {
    object Loading : ContactsStates()

    object Empty : ContactsStates()

    data class Success(
        val contacts: List<Contact>,
    ) : ContactsStates()
}
