/*
 * Renders a set of contacts into a multi-page PDF on a background IO scope and passes the written
 * file to a callback. buildPDFContactsFileForPrint starts one repository lookup per id through
 * fetchContactDetailsAsync and waits for them. It then calls buildPageForContact for each found
 * contact in id order. Finally it writes the document to a timestamped file under the file
 * manager's root directory and closes it. buildPageForContact lays out one page by moving a
 * running vertical offset down through the contact's fields.
 */
package com.miterio.printer.contacts.utils

import android.content.Context
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import com.garsaza.contactstore.Contact
import com.garsaza.contactstore.getFormattedNumber
import com.garsaza.contactstore.getLocalizedString
import com.garsaza.contactstore.thumbnailUri
import com.miterio.printer.contacts.extensions.drawBitmapOnCanvas
import com.miterio.printer.contacts.repository.ContactsRepository
import com.miterio.printer.core.extensions.drawTextOnCanvas
import com.miterio.printer.filemanager.utils.FileManagerHelper
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Singleton
class ContactPdfBuilder @Inject constructor(
    private val context: Context,
    private val repository: ContactsRepository,
    private val fileManagerHelper: FileManagerHelper
) {
    /**
     * SupervisorJob keeps one failed child, such as a failed lookup, from cancelling the scope and
     * the other builds running in it.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Returns at once; the callback runs later on an IO thread, and only after the file was
     * written.
     */
    fun buildPDFContactsFileForPrint(ids: List<Long>, callback: (File) -> Unit) {
        coroutineScope.launch {
            val pdfDocument = PdfDocument()

            // Each lookup is its own async child of the scope, so the lookups run concurrently
            // rather than one after another.
            val deferredContacts = ids.map {
                fetchContactDetailsAsync(it)
            }

            // Poll until every contact lookup has finished
            while (deferredContacts.any { !it.isCompleted && it.isActive }) {
                // Checks every 200 ms; a deferred stops holding the loop once it is completed or
                // no longer active.
                delay(200)
            }

            // Pages follow the order of ids, and a null lookup result skips its page. The page
            // number still comes from the id's position, so with ids [a, b, c] and b not found,
            // the pages are numbered 0 and 2.
            deferredContacts.forEachIndexed { index, deferred ->
                val contact = deferred.await() ?: return@forEachIndexed
                buildPageForContact(contact, pdfDocument, index)
            }

            // The % in the name is replaced by the current time in milliseconds, giving
            // contacts_<millis>.pdf.
            val file = File(
                fileManagerHelper.getRootDir(),
                "contacts_%.pdf"
                    .replace("%", System.currentTimeMillis().toString())
            )
            // Create or write failures are printed, and the callback below is then not called.
            val written = runCatching {
                file.createNewFile()
                FileOutputStream(file).use { pdfDocument.writeTo(it) }
            }.onFailure {
                it.printStackTrace()
            }.isSuccess
            pdfDocument.close()
            if (written) callback(file)
        }
    }

    /**
     * Wraps the repository's Deferred in an async of this builder's scope, which awaits it and
     * passes through its Contact or null.
     */
    private fun fetchContactDetailsAsync(id: Long): Deferred<Contact?> {
        return coroutineScope.async { repository.fetchContactDetailsAsync(id).await() }
    }

    /**
     * Draws the thumbnail, name and organization at the top. Below them come two lines per entry
     * for phones, mails, events, web, IM, postal and SIP addresses, in that fixed order.
     */
    private fun buildPageForContact(
        contact: Contact,
        pdfDocument: PdfDocument,
        pageNumber: Int
    ) {
        // The page is 792 by 1120 units; pageNumber is the contact's index in the id list.
        val pageInfo = PdfDocument.PageInfo.Builder(792, 1120, pageNumber).create()
        val page = pdfDocument.startPage(pageInfo)
        val canvas = page.canvas

        context.drawBitmapOnCanvas(canvas, contact.thumbnailUri)
        // With no organization the name sits at 54; otherwise it moves up to 47 so the
        // organization fits below it at 63.
        drawTextOnCanvas(
            context = context,
            canvas = canvas,
            text = contact.displayName,
            color = Color.BLACK,
            textSize = 13f,
            startX = 110f,
            startY = if (contact.organization.isEmpty()) 54f else 47f
        )
        drawTextOnCanvas(
            context = context,
            canvas = canvas,
            text = contact.organization,
            color = Color.BLACK,
            textSize = 10f,
            startX = 110f,
            startY = 63f
        )
        // Running baseline shared by every section below. Each entry adds 18 before its label and
        // 13 before its value. So the first entry's label lands at 88 and its value at 101, and a
        // second entry starts at 119.
        var startY = 70f
        contact.phones.onEach {
            startY += 18
            drawTextOnCanvas(
                context = context,
                canvas = canvas,
                text = "${it.label.getLocalizedString(context.resources)}",
                color = Color.BLACK,
                textSize = 10f,
                startX = 60f,
                startY = startY
            )
            startY += 13
            drawTextOnCanvas(
                context = context,
                canvas = canvas,
                text = "${it.value.getFormattedNumber()}",
                color = Color.BLUE,
                textSize = 10f,
                startX = 60f,
                startY = startY
            )
        }
        // Mail labels get an Email prefix, so a localized label X is drawn as "Email X".
        contact.mails.onEach {
            startY += 18
            drawTextOnCanvas(
                context = context,
                canvas = canvas,
                text = "Email ${it.label.getLocalizedString(context.resources)}",
                color = Color.BLACK,
                textSize = 10f,
                startX = 60f,
                startY = startY
            )
            startY += 13
            drawTextOnCanvas(
                context = context,
                canvas = canvas,
                text = "${it.value.raw}",
                color = Color.BLUE,
                textSize = 10f,
                startX = 60f,
                startY = startY
            )
        }
        contact.events.onEach {
            startY += 18
            drawTextOnCanvas(
                context = context,
                canvas = canvas,
                text = "${it.label.getLocalizedString(context.resources)}",
                color = Color.BLACK,
                textSize = 10f,
                startX = 60f,
                startY = startY
            )
            startY += 13
            // Joins whichever of day, month and year are non-null with dots, so day 5, month 3 and
            // no year print as 5.3.
            drawTextOnCanvas(
                context = context,
                canvas = canvas,
                text = "${it.value.let { e ->
                    listOfNotNull(e.dayOfMonth, e.month, e.year).joinToString(".")
                }}",
                color = Color.BLUE,
                textSize = 10f,
                startX = 60f,
                startY = startY
            )
        }
        // Every web address uses the fixed label Website rather than its own label.
        contact.webAddresses.onEach {
            startY += 18
            drawTextOnCanvas(
                context = context,
                canvas = canvas,
                text = "Website",
                color = Color.BLACK,
                textSize = 10f,
                startX = 60f,
                startY = startY
            )
            startY += 13
            drawTextOnCanvas(
                context = context,
                canvas = canvas,
                text = "${it.value.raw}",
                color = Color.BLUE,
                textSize = 10f,
                startX = 60f,
                startY = startY
            )
        }
        contact.imAddresses.onEach {
            startY += 18
            drawTextOnCanvas(
                context = context,
                canvas = canvas,
                text = "${it.label.getLocalizedString(context.resources)}",
                color = Color.BLACK,
                textSize = 10f,
                startX = 60f,
                startY = startY
            )
            startY += 13
            drawTextOnCanvas(
                context = context,
                canvas = canvas,
                text = "${it.value.raw}",
                color = Color.BLUE,
                textSize = 10f,
                startX = 60f,
                startY = startY
            )
        }
        contact.postalAddresses.onEach {
            startY += 18
            drawTextOnCanvas(
                context = context,
                canvas = canvas,
                text = "${it.label.getLocalizedString(context.resources)}",
                color = Color.BLACK,
                textSize = 10f,
                startX = 60f,
                startY = startY
            )
            startY += 13
            // All postal fields are joined by spaces onto one line in the order post code,
            // country, city, neighbourhood, street, PO box, region.
            it.value.let { value ->
                drawTextOnCanvas(
                    context = context,
                    canvas = canvas,
                    text =
                    "${value.postCode} ${value.country}"
                            + " ${value.city} ${value.neighborhood}"
                            + " ${value.street} ${value.poBox}"
                            + " ${value.region}",
                    color = Color.BLUE,
                    textSize = 10f,
                    startX = 60f,
                    startY = startY
                )
            }
        }
        contact.sipAddresses.onEach {
            startY += 18
            drawTextOnCanvas(
                context = context,
                canvas = canvas,
                text = "${it.label.getLocalizedString(context.resources)}",
                color = Color.BLACK,
                textSize = 10f,
                startX = 60f,
                startY = startY
            )
            startY += 13
            drawTextOnCanvas(
                context = context,
                canvas = canvas,
                text = "${it.value.raw}",
                color = Color.BLUE,
                textSize = 10f,
                startX = 60f,
                startY = startY
            )
        }

        // The page must be finished before the document is written or another page is started.
        pdfDocument.finishPage(page)
    }

}
