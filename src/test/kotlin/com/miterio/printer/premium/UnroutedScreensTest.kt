/*
 * Shows the try-for-free, extended trial and success dialogs over a launched MainActivity and
 * checks their texts and buttons. Before launch, onboarding is marked shown and the process
 * lifecycle started. After launch, the paywall is closed so the dialogs open over the main
 * screens. Prices come from the store's yearly product, and every purchase attempt ends without a
 * purchase, which these screens answer with the unknown-error alert. The steps share one test
 * because closing try-for-free is what opens the extended trial.
 */
package com.miterio.printer.premium

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.android.billingclient.api.PlayStore
import com.miterio.printer.Application
import com.miterio.printer.R
import com.miterio.printer.core.R as CoreR
import com.miterio.printer.idle
import com.miterio.printer.ui.activity.MainActivity
import com.miterio.printer.ui.fragments.extendedfreetrial.ExtendedFreeTrialFragment
import com.miterio.printer.ui.fragments.onboarding.PrinterType
import com.miterio.printer.ui.fragments.premium.PremiumFragment
import com.miterio.printer.ui.fragments.premium.SuccessBuyDialogFragment
import com.miterio.printer.ui.fragments.tryforfreeperiod.TryForFreePeriodFragment
import com.miterio.printer.visibleTexts
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The try-for-free, extended-trial and success screens have no route: they are started here the
 * way their companions define, over MainActivity, against the unpaid store stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class UnroutedScreensTest {

    /**
     * Idle after each click, so dialogs and dismissals posted by the click handler have happened
     * before the assertions.
     */
    private fun View.click() {
        performClick()
        idle()
    }

    /**
     * Texts from a dialog fragment's own window; requireDialog throws if the fragment has no
     * dialog.
     */
    private fun DialogFragment.texts() = visibleTexts(requireDialog().window!!.decorView)

    /**
     * Texts of the most recently shown dialog, for alerts the fragments open themselves; it throws
     * if no dialog has been shown.
     */
    private fun latestDialogTexts() = visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView)

    @Test
    fun unroutedScreensShowTheStorePlanAndTheirButtonsWork() {
        val app = RuntimeEnvironment.getApplication() as Application
        // Set before launch so MainActivity opens the main screens instead of onboarding.
        app.appComponent.providePreferencesManager().isOnboardingWasShown = true
        // Starts the process lifecycle, which builds the billing client the dialogs ask for
        // prices.
        startProcessLifecycle(app)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            idle()
            val activity = controller.get()
            // Every dialog below is shown in, and looked up from, the activity's own fragment
            // manager by its companion's tag.
            val fm = activity.supportFragmentManager
            (fm.findFragmentByTag(PremiumFragment.PREMIUM_FRAGMENT_TAG) as PremiumFragment)
                .requireView().findViewById<View>(R.id.fpCloseIcon).click()

            // Try for free: the printer's name and the yearly plan's price from the store.
            val tryForFree = TryForFreePeriodFragment.newInstance(PrinterType.HP_ENVY)
            // Shown under the companion's tag so the test can later find it, or find it gone, by
            // that tag.
            tryForFree.show(fm, TryForFreePeriodFragment.TRY_FOR_FREE_PERIOD_DIALOG_TAG)
            idle()
            val tryTexts = tryForFree.texts()
            // The failure message prints the texts found, so a mismatch shows what the dialog
            // actually held.
            assertTrue(tryTexts.toString(), "Print from your HP Envy for free with 3 days free" in tryTexts)
            assertTrue(tryTexts.toString(), "then $29.99 / year" in tryTexts)

            // Continue goes to the store, which does not complete the purchase: an error shows.
            tryForFree.requireView().findViewById<View>(R.id.tfpContinue).click()
            assertTrue(activity.getString(CoreR.string.unknown_error_alert_message) in latestDialogTexts())
            // The store's list is still empty afterwards, so the attempt recorded no purchase.
            assertTrue(PlayStore.purchases.isEmpty())
            assertFalse(app.appComponent.providePreferencesManager().hasPremium)
            ShadowDialog.getLatestDialog().dismiss()

            // Close opens the extended trial, then this dialog goes away.
            tryForFree.requireView().findViewById<View>(R.id.tfpCloseRating).click()
            // idleFor advances the main looper's clock by 500 ms, so work posted with a delay up
            // to that long also runs before the checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            assertNull(fm.findFragmentByTag(TryForFreePeriodFragment.TRY_FOR_FREE_PERIOD_DIALOG_TAG))
            val extended = fm.findFragmentByTag(ExtendedFreeTrialFragment.EXTENDED_FREE_TRIAL_DIALOG_TAG) as ExtendedFreeTrialFragment
            val extendedTexts = extended.texts()
            assertTrue(extendedTexts.toString(), "Try it free for 14 days" in extendedTexts)
            assertTrue(extendedTexts.toString(), activity.getString(CoreR.string.claim_offer_now) in extendedTexts)
            // The extended offer gives 14 free days and then the same $29.99 yearly price that
            // try-for-free showed.
            assertTrue(extendedTexts.toString(), "14 days free, then $29.99 / year" in extendedTexts)

            // Claim buys the 14-day plan through the store, which does not complete the purchase.
            extended.requireView().findViewById<View>(R.id.eftClaimButton).click()
            // Claim ends like Continue did: the unknown-error alert shows and premium stays off.
            assertTrue(activity.getString(CoreR.string.unknown_error_alert_message) in latestDialogTexts())
            assertFalse(app.appComponent.providePreferencesManager().hasPremium)
            ShadowDialog.getLatestDialog().dismiss()
            // Close removes the extended trial, so the lookup by its tag then finds nothing.
            extended.requireView().findViewById<View>(R.id.eftClose).click()
            assertNull(fm.findFragmentByTag(ExtendedFreeTrialFragment.EXTENDED_FREE_TRIAL_DIALOG_TAG))

            // Success: its close button runs the callback and dismisses it.
            var closed = false
            // The close callback is passed at creation; closed records whether it ran.
            val success = SuccessBuyDialogFragment.newInstance { closed = true }
            success.show(fm, SuccessBuyDialogFragment.SUCCESS_FRAGMENT_TAG)
            idle()
            assertTrue(activity.getString(CoreR.string.get_all_premium_features) in success.texts())
            // Close must both run the callback and dismiss the dialog, and the next two checks
            // test each of these.
            success.requireView().findViewById<View>(R.id.fsButtonClose).click()
            assertTrue(closed)
            assertNull(fm.findFragmentByTag(SuccessBuyDialogFragment.SUCCESS_FRAGMENT_TAG))
        }
    }
}
