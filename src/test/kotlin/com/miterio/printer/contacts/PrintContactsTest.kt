/*
 * Drives contacts printing end to end from the Printer tab. Before each test, eleven fake contacts
 * are registered, contacts permission is granted and onboarding is skipped. openContacts finds the
 * Print contacts row among the tab's options, opens it and waits for the list to fill. Picks are
 * real touch events on rows. A shadow print manager records print jobs, and the test renders the
 * recorded job to a PDF and reads it back. Eleven contacts is one more than the ten allowed, so
 * the same data also serves the refusal test.
 */
package com.miterio.printer.contacts

import android.Manifest
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.miterio.printer.Application
import com.miterio.printer.R
import com.miterio.printer.core.R as CoreR
import com.miterio.printer.contacts.R as ContactsR
import com.miterio.printer.idle
import com.miterio.printer.printing.ShadowRecordingPrintManager
import com.miterio.printer.printing.ShadowTextPdfDocument
import com.miterio.printer.printing.writeDocument
import com.miterio.printer.ui.activity.MainActivity
import com.miterio.printer.visibleTexts
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.text.PDFTextStripper
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Print contacts from the Printer tab: the phone's contacts are listed, a tap picks a contact, the
 * toolbar's Print prints the picked ones, and an eleventh pick is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRecordingPrintManager::class, ShadowTextPdfDocument::class])
class PrintContactsTest {

    private val app get() = RuntimeEnvironment.getApplication() as Application

    /**
     * The list position i shows names[i] here, so tapping 1 and 3 picks Alan Turing and Charles
     * Babbage.
     */
    private val names = listOf(
        "Ada Lovelace", "Alan Turing", "Barbara Liskov", "Charles Babbage", "Donald Knuth", "Edsger Dijkstra",
        "Frances Allen", "Grace Hopper", "John Backus", "Ken Thompson", "Margaret Hamilton",
    )

    @Before
    fun phone() {
        // The recorded jobs are shared static state, so they are cleared to keep one test's print
        // out of the next test.
        ShadowRecordingPrintManager.jobs.clear()
        PhoneContactsProvider.register()
        // The numbers run from +1 650 555 0100 to 0110, because %02d pads the index to two digits.
        names.forEachIndexed { i, name -> PhoneContactsProvider.addContact(name, "+1 650 555 01%02d".format(i)) }
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        app.appComponent.providePreferencesManager().isOnboardingWasShown = true
    }

    /** Opens Print contacts from the Printer tab and waits for the list. */
    private fun MainActivity.openContacts(): RecyclerView {
        val options = findViewById<RecyclerView>(R.id.fprintRV)
        // The loop scrolls to each position in turn, because a RecyclerView creates holders only
        // for rows it has laid out. firstNotNullOf stops at the first row whose texts include the
        // Print contacts label, and throws if no row has it.
        val row = (0 until options.adapter!!.itemCount).firstNotNullOf { position ->
            options.scrollToPosition(position)
            idle()
            options.findViewHolderForAdapterPosition(position)!!.itemView
                .takeIf { getString(CoreR.string.printer_fragment_print_contacts) in visibleTexts(it) }
        }
        row.performClick()
        idle()
        val list = findViewById<RecyclerView>(ContactsR.id.fclRecyclerView)
        val deadline = System.currentTimeMillis() + 10_000
        // The list fills asynchronously. The loop ends once all eleven rows are in the adapter, or
        // after 10 s, and then the later assertions report the failure.
        while (list.adapter?.itemCount != names.size && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(10)
        }
        return list
    }

    /** A finger tap on the row of the contact at this position. */
    private fun RecyclerView.tap(position: Int) {
        scrollToPosition(position)
        idle()
        val row = findViewHolderForAdapterPosition(position)!!.itemView
        // A child's left and top are relative to the RecyclerView, and so are the event
        // coordinates, so this is the row's centre in the list's space.
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        val time = SystemClock.uptimeMillis()
        // The down and up events go through the list's own dispatchTouchEvent at the same point,
        // 50 ms apart.
        dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    @Test
    fun twoPickedContactsArePrinted() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            idle()
            val activity = controller.get()
            val list = activity.openContacts()
            assertTrue(names.first() in visibleTexts(list))

            list.tap(1)
            list.tap(3)
            activity.findViewById<View>(R.id.tbPrint).performClick()

            val deadline = System.currentTimeMillis() + 10_000
            // The loop waits for the first recorded job, or 10 s.
            while (ShadowRecordingPrintManager.jobs.isEmpty() && System.currentTimeMillis() < deadline) {
                idle()
                Thread.sleep(10)
            }
            // single() fails if zero jobs or more than one were recorded. writeDocument renders
            // the job's adapter into a file that PDFBox can load.
            val printed = ShadowRecordingPrintManager.jobs.single().adapter!!.writeDocument(File(app.cacheDir, "printed.pdf"))
            PDDocument.load(printed).use { document ->
                assertEquals(2, document.numberOfPages)
                val text = PDFTextStripper().getText(document)
                // Ada Lovelace, at position 0, was never tapped, so her absence shows that only
                // the picks are printed.
                assertTrue(text, "Alan Turing" in text && "Charles Babbage" in text && "Ada Lovelace" !in text)
            }
        }
    }

    @Test
    fun eleventhPickIsRefused() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            idle()
            val list = controller.get().openContacts()
            (0 until 11).forEach { list.tap(it) }

            assertEquals(app.getString(ContactsR.string.contacts_module_max_10_item_per_print), ShadowToast.getTextOfLatestToast())
            list.scrollToPosition(10)
            idle()
            val last = list.findViewHolderForAdapterPosition(10)!!.itemView
            // The refused eleventh row's checkbox stays unchecked, so the pick is rejected in the
            // list as well as announced by the toast.
            assertTrue(!last.findViewById<android.widget.CheckBox>(ContactsR.id.icrCheckbox).isChecked)
        }
    }
}
