package com.miterio.printer.contacts

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Event
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.Contacts
import android.provider.ContactsContract.Data
import org.robolectric.Robolectric

/**
 * The phone's contacts database, as far as the app reads it: the contacts table and the data rows
 * of their details, answering ContactsContract queries whose selection is "column = ?" and
 * "column IN (?, ...)" clauses joined by AND. Robolectric has no contacts provider of its own.
 */
class PhoneContactsProvider : ContentProvider() {

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val rows = when (uri) {
            Contacts.CONTENT_URI -> contacts
            Data.CONTENT_URI -> data
            else -> emptyList()
        }
        val args = ArrayDeque(selectionArgs?.toList().orEmpty())
        val clauses = selection?.split(" AND ").orEmpty().map { clause ->
            val column = clause.trim().substringBefore(' ')
            val wanted = List(clause.count { it == '?' }) { args.removeFirst() }
            column to wanted
        }
        var result = rows.filter { row -> clauses.all { (column, wanted) -> row[column] in wanted } }
        if (sortOrder != null) result = result.sortedBy { it[sortOrder.substringBefore(' ')] }
        val columns = projection?.let { arrayOf(*it) } ?: arrayOf(Contacts._ID)
        return MatrixCursor(columns).apply {
            result.forEach { row -> addRow(columns.map { row[it] }) }
        }
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    companion object {
        private val contacts = mutableListOf<Map<String, String>>()
        private val data = mutableListOf<Map<String, String>>()

        /** Registers the provider with no contacts; each test adds the ones it needs. */
        fun register() {
            contacts.clear()
            data.clear()
            Robolectric.setupContentProvider(PhoneContactsProvider::class.java, ContactsContract.AUTHORITY)
        }

        /** Adds a contact with a mobile number and gives back its id. */
        fun addContact(name: String, mobile: String): Long {
            val id = (contacts.size + 1).toLong()
            contacts += mapOf(Contacts._ID to "$id", Contacts.DISPLAY_NAME_PRIMARY to name)
            data += mapOf(
                Data.CONTACT_ID to "$id",
                Data.MIMETYPE to Phone.CONTENT_ITEM_TYPE,
                Phone.NUMBER to mobile,
                Phone.TYPE to "${Phone.TYPE_MOBILE}",
            )
            return id
        }

        /** Gives a contact a birthday as the phone stores it: "--12-10" when it has no year. */
        fun addBirthday(id: Long, date: String) {
            data += mapOf(
                Data.CONTACT_ID to "$id",
                Data.MIMETYPE to Event.CONTENT_ITEM_TYPE,
                Event.START_DATE to date,
                Event.TYPE to "${Event.TYPE_BIRTHDAY}",
            )
        }
    }
}
