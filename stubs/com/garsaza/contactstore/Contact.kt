/*
 * Stand-in for the contact model of com.garsaza.contactstore, which the registry does not serve.
 * A Contact holds what ContactStore read from the phone's ContactsContract: the name and the
 * labelled details of the columns that were asked for. Labels are shown with the platform's own
 * localized type names, and website labels with this library's strings.
 */
package com.garsaza.contactstore

import android.content.ContentUris
import android.content.res.Resources
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Event
import android.provider.ContactsContract.CommonDataKinds.Im
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal
import android.provider.ContactsContract.CommonDataKinds.Website
import android.provider.ContactsContract.CommonDataKinds.SipAddress as SipData
import android.telephony.PhoneNumberUtils
import java.util.Locale

/**
 * Details of columns that were not fetched stay empty.
 */
data class Contact(
    val contactId: Long,
    val displayName: String,
    val organization: String = "",
    val phones: List<LabeledValue<PhoneNumber>> = emptyList(),
    val mails: List<LabeledValue<MailAddress>> = emptyList(),
    val events: List<LabeledValue<EventDate>> = emptyList(),
    val postalAddresses: List<LabeledValue<PostalAddress>> = emptyList(),
    val webAddresses: List<LabeledValue<WebAddress>> = emptyList(),
    val imAddresses: List<LabeledValue<ImAddress>> = emptyList(),
    val sipAddresses: List<LabeledValue<SipAddress>> = emptyList(),
)

/**
 * The contact's photo as the contacts provider serves it. Contacts without a photo give a Uri that
 * cannot be opened, so callers fall back to a placeholder.
 */
val Contact.thumbnailUri: Uri
    get() = Uri.withAppendedPath(
        ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId),
        ContactsContract.Contacts.Photo.CONTENT_DIRECTORY,
    )

data class LabeledValue<T>(val value: T, val label: Label)

/**
 * The type of a detail as ContactsContract stores it: the MIME type of its data row, its TYPE
 * column and, for a custom type, its LABEL column.
 */
data class Label(val mimeType: String, val type: Int, val customLabel: String?)

fun Label.getLocalizedString(resources: Resources): String = when (mimeType) {
    Phone.CONTENT_ITEM_TYPE -> Phone.getTypeLabel(resources, type, customLabel)
    Email.CONTENT_ITEM_TYPE -> Email.getTypeLabel(resources, type, customLabel)
    Event.CONTENT_ITEM_TYPE -> Event.getTypeLabel(resources, type, customLabel)
    Im.CONTENT_ITEM_TYPE -> Im.getTypeLabel(resources, type, customLabel)
    StructuredPostal.CONTENT_ITEM_TYPE -> StructuredPostal.getTypeLabel(resources, type, customLabel)
    SipData.CONTENT_ITEM_TYPE -> SipData.getTypeLabel(resources, type, customLabel)
    // The platform has no names for website types; home, work and other share the e-mail ones.
    Website.CONTENT_ITEM_TYPE -> when (type) {
        Website.TYPE_HOMEPAGE -> resources.getString(R.string.home_page)
        Website.TYPE_BLOG -> resources.getString(R.string.blog)
        Website.TYPE_PROFILE -> resources.getString(R.string.profile)
        Website.TYPE_FTP -> resources.getString(R.string.ftp)
        Website.TYPE_HOME -> Email.getTypeLabel(resources, Email.TYPE_HOME, null)
        Website.TYPE_WORK -> Email.getTypeLabel(resources, Email.TYPE_WORK, null)
        Website.TYPE_OTHER -> Email.getTypeLabel(resources, Email.TYPE_OTHER, null)
        else -> customLabel.orEmpty()
    }
    else -> customLabel.orEmpty()
}.toString()

data class PhoneNumber(val raw: String)

/** The number formatted for the device's country, or as stored when it cannot be formatted. */
fun PhoneNumber.getFormattedNumber(): String =
    PhoneNumberUtils.formatNumber(raw, Locale.getDefault().country) ?: raw

data class MailAddress(val raw: String)

data class WebAddress(val raw: String)

data class ImAddress(val raw: String)

data class SipAddress(val raw: String)

data class PostalAddress(
    val street: String,
    val poBox: String,
    val neighborhood: String,
    val city: String,
    val region: String,
    val postCode: String,
    val country: String,
)

/**
 * A calendar date of a contact event; month runs from 1 to 12.
 */
class EventDate(day: Int, val month: Int, val year: Int?) {
    val dayOfMonth: Int = day

    override fun equals(other: Any?) = other is EventDate &&
        other.dayOfMonth == dayOfMonth && other.month == month && other.year == year

    override fun hashCode() = ((year ?: 0) * 13 + month) * 32 + dayOfMonth
}
