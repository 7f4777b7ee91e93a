/*
 * Builds the contacts PDF from the fake contacts database and reads the file back with PDFBox.
 * Three contacts are added and two are picked, in the reverse of insertion order. Page order
 * therefore proves that pick order is kept, and the unpicked contact must not appear. The builder
 * hands over its file through a callback. The test waits on a latch and idles the main looper in
 * between, so work posted back to the main thread can finish.
 */
package com.miterio.printer.contacts

import android.os.Looper
import com.miterio.printer.contacts.repository.ContactsRepository
import com.miterio.printer.contacts.utils.ContactPdfBuilder
import com.miterio.printer.filemanager.utils.FileManagerHelper
import com.miterio.printer.printing.ShadowTextPdfDocument
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.text.PDFTextStripper
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The contacts PDF: one page per picked contact, in the order picked, with the name, the number's
 * label and the number.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, shadows = [ShadowTextPdfDocument::class])
class ContactPdfBuilderTest {

    @Test
    fun onePagePerContactWithNameAndNumber() {
        val context = RuntimeEnvironment.getApplication()
        // PDFBox for Android needs its resources loaded before PDDocument.load or PDFTextStripper
        // runs.
        PDFBoxResourceLoader.init(context)
        PhoneContactsProvider.register()
        val ada = PhoneContactsProvider.addContact("Ada Lovelace", "+44 20 7946 0018")
        PhoneContactsProvider.addContact("Charles Babbage", "+44 20 7946 0999")
        val alan = PhoneContactsProvider.addContact("Alan Turing", "+44 161 496 0321")
        // Alan's birthday has a year. Ada's "--12-10" has none, so the two pages cover both date
        // forms.
        PhoneContactsProvider.addBirthday(alan, "1912-06-23")
        PhoneContactsProvider.addBirthday(ada, "--12-10")

        val builder = ContactPdfBuilder(context, ContactsRepository(context), FileManagerHelper(context))
        var pdf: File? = null
        val done = CountDownLatch(1)
        builder.buildPDFContactsFileForPrint(listOf(alan, ada)) {
            pdf = it
            done.countDown()
        }
        // The test waits in 20 ms slices and idles the main looper between them, so a callback
        // posted there runs. There is no overall timeout, so a callback that never comes hangs the
        // test.
        while (!done.await(20, TimeUnit.MILLISECONDS)) shadowOf(Looper.getMainLooper()).idle()

        val file = pdf!!
        // The name must be "contacts_", one or more digits, then ".pdf".
        assertTrue(file.name.matches(Regex("contacts_\\d+\\.pdf")))
        PDDocument.load(file).use { document ->
            assertEquals(2, document.numberOfPages)
            // PDFTextStripper pages are 1-based, and setting startPage equal to endPage extracts
            // that single page.
            fun pageText(page: Int) = PDFTextStripper().apply { startPage = page; endPage = page }.getText(document)
            val first = pageText(1)
            val second = pageText(2)
            // The number is checked in fragments, so the check holds however the printed number is
            // spaced or grouped.
            assertTrue(first, "Alan Turing" in first && "Mobile" in first && "496" in first && "0321" in first)
            assertTrue(second, "Ada Lovelace" in second && "7946" in second && "0018" in second)
            assertTrue("Babbage" !in first + second)
            // A birthday saved without a year is printed without one.
            assertTrue(first, "23.6.1912" in first)
            // "1970" is the year that would appear if a missing year fell back to the epoch year.
            assertTrue(second, "10.12" in second && "1970" !in second)
        }
    }
}
