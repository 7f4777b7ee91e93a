/*
 * Exposes the ContactsComponent as a property, so callers can reach it without knowing the
 * implementing type.
 */
package com.miterio.printer.contacts.di.provider

import com.miterio.printer.contacts.di.ContactsComponent

interface ContactsComponentProvider {
    val contactsComponent: ContactsComponent
}
