/*
 * Starts MainActivity with an ACTION_SEND intent carrying a two-page PDF, as another app's share
 * sheet would. One test checks that the PDF reaches the recording print manager whole, and another
 * that the rating sheet follows once the user comes back from printing. sharedPdf writes the file
 * to cacheDir and builds the intent with both EXTRA_STREAM and a clip. Each activity runs inside
 * use so it is torn down when the test ends, and the static job list is emptied before each test.
 */
package com.miterio.printer.start

import com.miterio.printer.waitFor
import android.content.ClipData
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.navigation.Navigation
import com.miterio.printer.Application
import com.miterio.printer.R
import com.miterio.printer.idle
import com.miterio.printer.printing.ShadowRecordingPrintManager
import com.miterio.printer.printing.writeDocument
import com.miterio.printer.ui.activity.MainActivity
import com.miterio.printer.ui.fragments.apprating.AppRatingBottomSheet
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRecordingPrintManager::class])
class ShareToPrintTest {

    private val app get() = RuntimeEnvironment.getApplication() as Application

    @Before
    fun clearJobs() = ShadowRecordingPrintManager.jobs.clear()

    /** A two-page PDF shared to the app, as a mail or files app sends it (the system adds the clip). */
    private fun sharedPdf(): Intent {
        val pdf = File(app.cacheDir, "shared.pdf")
        PDDocument().use { document ->
            repeat(2) { document.addPage(PDPage()) }
            document.save(pdf)
        }
        // A file Uri pointing into the app's own cache stands for the sender's file.
        val uri = Uri.fromFile(pdf)
        return Intent(app, MainActivity::class.java)
            .setAction(Intent.ACTION_SEND)
            .setType("application/pdf")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .apply { clipData = ClipData.newRawUri(null, uri) }
    }

    @Test
    fun sharedPdfReachesThePrintFramework() {
        // The shared intent alone starts the print; no click is needed before waitFor sees the
        // job.
        Robolectric.buildActivity(MainActivity::class.java, sharedPdf()).setup().use {
            waitFor { ShadowRecordingPrintManager.jobs.isNotEmpty() }
            val job = ShadowRecordingPrintManager.jobs.single()
            // Runs the job's adapter to get the document that would be printed.
            val printed = job.adapter!!.writeDocument(File(app.cacheDir, "printed.pdf"))
            PDDocument.load(printed).use { assertEquals(2, it.numberOfPages) }
            // The print deletes the app's copy once it is done, never the sender's own file.
            assertTrue(File(app.cacheDir, "shared.pdf").exists())
        }
    }

    @Test
    fun ratingSheetFollowsAPrint() {
        // The support page opens in a browser, so one is there to take it.
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example/support/")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        )
        // Starts from a share so that a print has happened before the rating sheet is expected.
        Robolectric.buildActivity(MainActivity::class.java, sharedPdf()).setup().use { controller ->
            waitFor { ShadowRecordingPrintManager.jobs.isNotEmpty() }
            // The user comes back from the print dialog.
            controller.pause().resume()
            // Moves the main looper's clock 4 seconds ahead so work scheduled after the resume
            // runs and the sheet is added.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
            val activity = controller.get()
            // The cast fails if no fragment has this tag, so this line already checks that the
            // sheet is shown.
            val sheet = activity.supportFragmentManager.findFragmentByTag("AppRatingBottomSheet") as AppRatingBottomSheet
            val navigation = Navigation.findNavController(activity, R.id.amFragmentContainer)
            // The destination under the sheet is recorded before the sheet is closed.
            val shown = navigation.currentDestination
            // Presses the sheet's negative button.
            sheet.requireDialog().findViewById<View>(R.id.farbsAppRatingNegativeButton).performClick()
            idle()

            // The negative answer still marks the user as having rated, and opens the support page
            // registered with the browser above.
            assertTrue(app.appComponent.providePreferencesManager().wasUserRatedApp)
            assertEquals(Intent.ACTION_VIEW, shadowOf(app).nextStartedActivity.action)
            // The sheet is removed from the fragment manager.
            assertNull(activity.supportFragmentManager.findFragmentByTag("AppRatingBottomSheet"))
            // Closing the sheet leaves the screen under it as it was.
            assertEquals(shown, navigation.currentDestination)
        }
    }
}
