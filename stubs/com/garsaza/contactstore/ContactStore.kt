/*
 * Stand-in for ContactStore of com.garsaza.contactstore, which the registry does not serve. It
 * reads the phone's contacts through ContactsContract: names from the Contacts table, and the
 * details of the requested columns from the Data table in one query, with every value passed as a
 * selection argument. A request can be read once (blockingGet) or followed (collect), which reads
 * again whenever the contacts change until its job is cancelled.
 */
package com.garsaza.contactstore

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract.CommonDataKinds
import android.provider.ContactsContract.Contacts
import android.provider.ContactsContract.Data
import com.garsaza.contactstore.utils.DateTimeFormatParser
import com.garsaza.contactstore.utils.get
import com.garsaza.contactstore.utils.mapEachRow
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

interface ContactStore {
    /**
     * Contacts by display name. Only the contact id and the name are read unless [columnsToFetch]
     * asks for more.
     */
    fun fetchContacts(
        predicate: ContactPredicate? = null,
        columnsToFetch: List<ContactColumn> = emptyList(),
    ): FetchRequest<List<Contact>>

    fun execute(request: SaveRequest.() -> Unit)

    companion object {
        fun newInstance(context: Context): ContactStore = ResolverContactStore(context.contentResolver)
    }
}

sealed class ContactPredicate {
    data class ContactIdLookup(val contactId: Long) : ContactPredicate()
}

/** The kinds of detail a fetch can read besides the name, each a MIME type of the Data table. */
enum class ContactColumn(internal val mimeType: String) {
    Phones(CommonDataKinds.Phone.CONTENT_ITEM_TYPE),
    Mails(CommonDataKinds.Email.CONTENT_ITEM_TYPE),
    Events(CommonDataKinds.Event.CONTENT_ITEM_TYPE),
    PostalAddresses(CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE),
    WebAddresses(CommonDataKinds.Website.CONTENT_ITEM_TYPE),
    ImAddresses(CommonDataKinds.Im.CONTENT_ITEM_TYPE),
    SipAddresses(CommonDataKinds.SipAddress.CONTENT_ITEM_TYPE),
    Organization(CommonDataKinds.Organization.CONTENT_ITEM_TYPE),
}

fun allContactColumns(): List<ContactColumn> = ContactColumn.entries

/**
 * The app saves no contacts, so a save request holds no operations and execute only runs the
 * block that describes it.
 */
class SaveRequest internal constructor()

class FetchRequest<T> internal constructor(
    private val resolver: ContentResolver,
    private val read: () -> T,
) {
    /** Reads on the calling thread. */
    fun blockingGet(): T = read()

    /**
     * Reads on a worker thread and hands the result to [onResult] on the main thread, then again
     * after each change of the contacts, until the returned job is cancelled.
     */
    fun collect(onResult: (T) -> Unit): FetchJob {
        val job = FetchJob(resolver)
        val deliver = {
            worker.execute {
                val result = runCatching(read)
                mainHandler.post {
                    // A failed read delivers nothing; the next change reads again.
                    if (!job.isCancelled) result.onSuccess(onResult)
                }
            }
        }
        job.observer = object : ContentObserver(mainHandler) {
            override fun onChange(selfChange: Boolean) {
                if (!job.isCancelled) deliver()
            }
        }.also { resolver.registerContentObserver(Contacts.CONTENT_URI, true, it) }
        deliver()
        return job
    }

    private companion object {
        val mainHandler = Handler(Looper.getMainLooper())
        val worker = Executors.newSingleThreadExecutor { runnable ->
            Thread(runnable, "ContactStore").apply { isDaemon = true }
        }
    }
}

class FetchJob internal constructor(private val resolver: ContentResolver) {
    private val cancelled = AtomicBoolean(false)
    internal var observer: ContentObserver? = null
    internal val isCancelled get() = cancelled.get()

    /** Stops further results; a read already running is dropped. */
    fun cancel() {
        if (cancelled.compareAndSet(false, true)) observer?.let { resolver.unregisterContentObserver(it) }
    }
}

private class ResolverContactStore(private val resolver: ContentResolver) : ContactStore {
    private val dateParser = DateTimeFormatParser()

    override fun fetchContacts(predicate: ContactPredicate?, columnsToFetch: List<ContactColumn>) =
        FetchRequest(resolver) { readContacts(predicate, columnsToFetch) }

    override fun execute(request: SaveRequest.() -> Unit) {
        SaveRequest().request()
    }

    private fun readContacts(predicate: ContactPredicate?, columns: List<ContactColumn>): List<Contact> {
        val idLookup = (predicate as? ContactPredicate.ContactIdLookup)?.contactId?.toString()
        val contacts = resolver.query(
            Contacts.CONTENT_URI,
            arrayOf(Contacts._ID, Contacts.DISPLAY_NAME_PRIMARY),
            idLookup?.let { "${Contacts._ID} = ?" },
            idLookup?.let { arrayOf(it) },
            "${Contacts.DISPLAY_NAME_PRIMARY} ASC",
        ).mapEachRow {
            Contact(contactId = get(Contacts._ID).toLong(), displayName = get(Contacts.DISPLAY_NAME_PRIMARY))
        }
        if (contacts.isEmpty() || columns.isEmpty()) return contacts

        val mimeTypes = columns.map { it.mimeType }.distinct()
        val selection = buildString {
            append("${Data.MIMETYPE} IN (${mimeTypes.joinToString(",") { "?" }})")
            if (idLookup != null) append(" AND ${Data.CONTACT_ID} = ?")
        }
        val rows = resolver.query(
            Data.CONTENT_URI,
            DATA_PROJECTION,
            selection,
            (mimeTypes + listOfNotNull(idLookup)).toTypedArray(),
            null,
        ).mapEachRow { DATA_PROJECTION.associateWith { column -> get(column) } }
            .groupBy { it.getValue(Data.CONTACT_ID).toLong() }

        return contacts.map { contact -> withDetails(contact, rows[contact.contactId].orEmpty()) }
    }

    /** Fills in a contact's details from its Data rows, each kept with its label. */
    private fun withDetails(contact: Contact, rows: List<Map<String, String>>): Contact {
        fun <T : Any> detailsOf(mimeType: String, value: (Map<String, String>) -> T?) =
            rows.filter { it.getValue(Data.MIMETYPE) == mimeType }.mapNotNull { row ->
                value(row)?.let { LabeledValue(it, labelOf(row)) }
            }
        return contact.copy(
            organization = rows.firstOrNull { it.getValue(Data.MIMETYPE) == ContactColumn.Organization.mimeType }
                ?.getValue(CommonDataKinds.Organization.COMPANY).orEmpty(),
            phones = detailsOf(ContactColumn.Phones.mimeType) { PhoneNumber(it.getValue(CommonDataKinds.Phone.NUMBER)) },
            mails = detailsOf(ContactColumn.Mails.mimeType) { MailAddress(it.getValue(CommonDataKinds.Email.ADDRESS)) },
            // A date in neither ISO form is left out.
            events = detailsOf(ContactColumn.Events.mimeType) { dateParser.parse(it.getValue(CommonDataKinds.Event.START_DATE)) },
            postalAddresses = detailsOf(ContactColumn.PostalAddresses.mimeType) { row ->
                PostalAddress(
                    street = row.getValue(CommonDataKinds.StructuredPostal.STREET),
                    poBox = row.getValue(CommonDataKinds.StructuredPostal.POBOX),
                    neighborhood = row.getValue(CommonDataKinds.StructuredPostal.NEIGHBORHOOD),
                    city = row.getValue(CommonDataKinds.StructuredPostal.CITY),
                    region = row.getValue(CommonDataKinds.StructuredPostal.REGION),
                    postCode = row.getValue(CommonDataKinds.StructuredPostal.POSTCODE),
                    country = row.getValue(CommonDataKinds.StructuredPostal.COUNTRY),
                )
            },
            webAddresses = detailsOf(ContactColumn.WebAddresses.mimeType) { WebAddress(it.getValue(CommonDataKinds.Website.URL)) },
            imAddresses = detailsOf(ContactColumn.ImAddresses.mimeType) { ImAddress(it.getValue(CommonDataKinds.Im.DATA)) },
            sipAddresses = detailsOf(ContactColumn.SipAddresses.mimeType) {
                SipAddress(it.getValue(CommonDataKinds.SipAddress.SIP_ADDRESS))
            },
        )
    }

    /** TYPE is data2 and LABEL is data3 for every kind of detail read here. */
    private fun labelOf(row: Map<String, String>) = Label(
        mimeType = row.getValue(Data.MIMETYPE),
        type = row.getValue(Data.DATA2).toIntOrNull() ?: 0,
        customLabel = row.getValue(Data.DATA3).ifEmpty { null },
    )

    private companion object {
        val DATA_PROJECTION = arrayOf(
            Data.CONTACT_ID, Data.MIMETYPE, Data.DATA1, Data.DATA2, Data.DATA3, Data.DATA4, Data.DATA5,
            Data.DATA6, Data.DATA7, Data.DATA8, Data.DATA9, Data.DATA10,
        )
    }
}
