/*
 * Checks MainActivity's start path and top-level navigation. With onboarding already shown it
 * opens the Printer tab under the paywall; without it, the onboarding steps lead there and set the
 * flag, so the next start skips them. Other tests switch bottom tabs and check the destination,
 * toolbar views and status bar colour, open the help dialog, and press back at the root to bring
 * up the close sheet, whose buttons keep the activity or finish it. destination() and
 * paywallShown() read the NavController's current destination and the paywall's fragment tag.
 */
package com.miterio.printer.start

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.miterio.printer.Application
import com.miterio.printer.R
import com.miterio.printer.core.R as CoreR
import com.miterio.printer.idle
import com.miterio.printer.navController
import com.miterio.printer.ui.activity.MainActivity
import com.miterio.printer.ui.fragments.close.CloseBottomSheetFragment
import com.miterio.printer.ui.fragments.onboarding.PrinterType
import com.miterio.printer.visibleTexts
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {

    private val preferences
        get() = (RuntimeEnvironment.getApplication() as Application).appComponent.providePreferencesManager()

    /**
     * Null when the nav controller has no current destination yet.
     */
    private fun MainActivity.destination() = navController(this).currentDestination?.id

    /**
     * The paywall counts as shown while a fragment with this tag is in the manager.
     */
    private fun MainActivity.paywallShown() =
        supportFragmentManager.findFragmentByTag("PREMIUM_FRAGMENT_TAG") != null

    @Test
    fun onboardingDoneOpensPrinterTabAndPaywall() {
        // Set before setup() so that the start skips onboarding.
        preferences.isOnboardingWasShown = true
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            idle()
            val activity = controller.get()
            assertEquals(R.id.printerFragment, activity.destination())
            assertTrue(activity.paywallShown())
        }
    }

    @Test
    fun onboardingWalksThroughToPrinterTab() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            idle()
            val activity = controller.get()
            // The same Continue button serves every onboarding step.
            val continueButton = activity.findViewById<View>(R.id.foContinue)
            continueButton.performClick()
            idle()

            // The printer step waits for a choice before Continue works.
            assertFalse(continueButton.isEnabled)
            val cards = activity.findViewById<ViewGroup>(R.id.printersContainerLayout)
            // Picks the first printer card whose visible text includes that printer type's label.
            val envy = (0 until cards.childCount).map(cards::getChildAt)
                .first { PrinterType.HP_ENVY.text in visibleTexts(it) }
            envy.performClick()
            idle()
            // Choosing a card enables Continue.
            assertTrue(continueButton.isEnabled)
            continueButton.performClick()

            // The loading animation ends the step; the paywall and the Printer tab follow.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
            assertEquals(R.id.printerFragment, activity.destination())
            assertTrue(activity.paywallShown())
            assertTrue(preferences.isOnboardingWasShown)

            // The paywall first shows the printer with Continue only; Continue reveals the plans
            // and the close icon, which leads to the Printer tab.
            val paywall = activity.supportFragmentManager.findFragmentByTag("PREMIUM_FRAGMENT_TAG")!!.requireView()
            // isShown needs the view and all its ancestors visible, so it reflects what the user
            // actually sees.
            fun shown(id: Int) = paywall.findViewById<View>(id).isShown
            assertTrue(shown(R.id.fpPrinterContainer))
            assertFalse(shown(R.id.fpCloseIcon))
            paywall.findViewById<View>(R.id.fpContinue).also { assertTrue(it.isShown) }.performClick()
            // Gives the reveal a second of looper time before the views are checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertFalse(shown(R.id.fpPrinterContainer))
            assertTrue(shown(R.id.fpYearCardView))
            paywall.findViewById<View>(R.id.fpCloseIcon).also { assertTrue(it.isShown) }.performClick()
            idle()
            assertFalse(activity.paywallShown())

            val options = activity.findViewById<RecyclerView>(R.id.fprintRV)
            // The Printer tab's list offers nine options.
            assertEquals(9, options.adapter?.itemCount)
            val scan = activity.getString(CoreR.string.printer_fragment_scan_documents)
            (0 until options.childCount).map(options::getChildAt).first { scan in visibleTexts(it) }.performClick()
            idle()
            // Scanning opens another activity rather than a screen inside this one.
            assertNotNull(shadowOf(activity).nextStartedActivity)
        }
        // The next start skips onboarding.
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            idle()
            // A second activity started after the onboarding test lands directly on the Printer
            // tab.
            assertEquals(R.id.printerFragment, controller.get().destination())
        }
    }

    @Test
    fun tabsSwitchDestinationsAndToolbar() {
        preferences.isOnboardingWasShown = true
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            idle()
            val activity = controller.get()
            // Clicks a tab and drains the looper so the navigation has finished before any checks.
            fun tab(id: Int) = activity.findViewById<View>(id).performClick().also { idle() }
            fun shown(id: Int) = activity.findViewById<View>(id).isShown

            tab(R.id.documents)
            assertEquals(R.id.fileManagerFragment, activity.destination())
            assertTrue(shown(R.id.tbDocumentsContainer))
            assertFalse(shown(R.id.tbHelp))

            tab(R.id.photos)
            assertEquals(R.id.photosFragment, activity.destination())
            assertFalse(shown(R.id.tbDocumentsContainer))

            tab(R.id.settings)
            assertEquals(R.id.settingsFragment, activity.destination())
            assertTrue(shown(R.id.tbRestore))
            // The Settings tab sets the status bar to neutral_surface_90.
            assertEquals(activity.getColor(R.color.neutral_surface_90), activity.window.statusBarColor)

            tab(R.id.printer)
            assertEquals(R.id.printerFragment, activity.destination())
            assertTrue(shown(R.id.tbHelp))
            assertTrue(shown(R.id.tbBuyPremium))
            assertFalse(shown(R.id.tbRestore))
        }
    }

    @Test
    fun helpShowsInstructions() {
        preferences.isOnboardingWasShown = true
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            idle()
            val activity = controller.get()
            activity.findViewById<View>(R.id.tbHelp).performClick()
            idle()
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            assertTrue(
                activity.getString(CoreR.string.help_instructions_title) in visibleTexts(dialog.window!!.decorView)
            )
        }
    }

    @Test
    fun backAtRootOffersToCloseTheApp() {
        preferences.isOnboardingWasShown = true
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            idle()
            val activity = controller.get()
            // Finds the close sheet by the tag "javaClass", as it stands; the result is null once
            // the sheet is gone.
            fun sheet() = activity.supportFragmentManager.findFragmentByTag("javaClass") as CloseBottomSheetFragment?

            activity.onBackPressed()
            idle()
            // Cancel removes the sheet and leaves the activity running.
            sheet()!!.requireDialog().findViewById<TextView>(R.id.fcabsButtonCancel).performClick()
            idle()
            assertNull(sheet())
            assertFalse(activity.isFinishing)

            activity.onBackPressed()
            idle()
            assertNotNull(sheet())
            sheet()!!.requireDialog().findViewById<TextView>(R.id.fcabsButtonClose).performClick()
            // Close finishes the activity.
            assertTrue(activity.isFinishing)
        }
    }
}
