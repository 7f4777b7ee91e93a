package com.miterio.printer.premium

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.miterio.printer.Application
import com.miterio.printer.R
import com.miterio.printer.core.R as CoreR
import com.miterio.printer.extensions.toMonthlyPrice
import com.miterio.printer.idle
import com.miterio.printer.navController
import com.miterio.printer.ui.activity.MainActivity
import com.miterio.printer.ui.fragments.premium.PremiumFragment
import com.miterio.printer.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The premium jobs as a user runs them from MainActivity, against the unpaid store stand-in: the
 * paywall with the store's plans and prices, a purchase that is not completed, a restore that
 * finds nothing, the subscriptions list and the Settings tab.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumJobsTest {

    private val app get() = RuntimeEnvironment.getApplication() as Application

    @Before
    fun onboardingDone() {
        app.appComponent.providePreferencesManager().isOnboardingWasShown = true
        startProcessLifecycle(app)
    }

    private fun launch(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }

    private fun MainActivity.paywall() =
        supportFragmentManager.findFragmentByTag(PremiumFragment.PREMIUM_FRAGMENT_TAG) as PremiumFragment?

    private fun MainActivity.openSettingsTab() {
        findViewById<BottomNavigationView>(R.id.amBottomNavigationView).selectedItemId = R.id.settings
        idle()
    }

    private fun View.click() {
        performClick()
        idle()
    }

    private fun latestDialogTexts() = ShadowDialog.getLatestDialog()?.window?.decorView?.let(::visibleTexts).orEmpty()

    /** The billing client answers a restore on its own background scope: run the main looper until it shows. */
    private fun showsAfterIdle(text: String): Boolean {
        repeat(250) {
            idle()
            if (text in latestDialogTexts()) return true
            Thread.sleep(20)
        }
        return false
    }

    @Test
    fun paywallOpensAtLaunchAndFromTheToolbarWithTheStorePrices() = launch().use { controller ->
        val activity = controller.get()
        val launchPaywall = activity.paywall()!!
        launchPaywall.requireView().findViewById<View>(R.id.fpCloseIcon).click()
        assertNull(activity.paywall())

        activity.findViewById<View>(R.id.tbBuyPremium).click()
        val view = activity.paywall()!!.requireView()
        val yearly = if (view.findViewById<SwitchCompat>(R.id.fpPlanSwitch).isChecked) "$29.99" else "$29.99".toMonthlyPrice()
        assertEquals(yearly, view.findViewById<TextView>(R.id.fpYearEndTitle).text.toString())
        assertEquals("$4.99", view.findViewById<TextView>(R.id.fpMonthEndTitle).text.toString())
    }

    @Test
    fun continueBuysThroughTheStoreAndThePurchaseIsNotCompleted() = launch().use { controller ->
        val activity = controller.get()
        activity.paywall()!!.requireView().findViewById<View>(R.id.fpContinue).click()
        // The store closes its sheet without a purchase; the paywall closes and premium stays off.
        assertNull(activity.paywall())
        assertFalse(app.appComponent.providePreferencesManager().hasPremium)
        assertTrue(activity.findViewById<View>(R.id.tbBuyPremium).isShown)
    }

    @Test
    fun restoreFromThePaywallAndFromSettingsFindsNothing() = launch().use { controller ->
        val activity = controller.get()
        activity.paywall()!!.requireView().findViewById<View>(R.id.fpRestore).click()
        val nothingFound = activity.getString(CoreR.string.nothing_found_error_alert_dialog_title)
        assertTrue(showsAfterIdle(nothingFound))
        ShadowDialog.getLatestDialog().dismiss()
        activity.paywall()!!.requireView().findViewById<View>(R.id.fpCloseIcon).click()

        activity.openSettingsTab()
        activity.findViewById<View>(R.id.tbRestore).click()
        assertTrue(showsAfterIdle(nothingFound))
        assertFalse(app.appComponent.providePreferencesManager().hasPremium)
    }

    @Test
    fun subscriptionsListTheStorePlansAndBuyAfterConfirming() = launch().use { controller ->
        val activity = controller.get()
        activity.paywall()!!.dismiss()
        activity.openSettingsTab()
        activity.findViewById<View>(R.id.fsSubscriptionsButton).click()
        assertEquals(R.id.subscriptionsFragment, navController(activity).currentDestination?.id)
        assertEquals("$29.99", activity.findViewById<TextView>(R.id.fsubSecondPaymentThirdString).text.toString())
        assertEquals("$4.99", activity.findViewById<TextView>(R.id.fsubFirstPaymentThirdString).text.toString())

        activity.findViewById<View>(R.id.fsubSecondPayment).click()
        val confirm = ShadowDialog.getLatestDialog()
        confirm.findViewById<View>(CoreR.id.cadsbStartOver).click()
        assertFalse(confirm.isShowing)
        assertFalse(app.appComponent.providePreferencesManager().hasPremium)
    }

    @Test
    fun settingsRowsShowTheLicenceAndOpenTheirTargets() = launch().use { controller ->
        val activity = controller.get()
        activity.paywall()!!.dismiss()
        activity.openSettingsTab()
        assertEquals(activity.getString(CoreR.string.free), activity.findViewById<TextView>(R.id.fsLicenseCondition).text)
        assertEquals("3 of 3", activity.findViewById<TextView>(R.id.fsPrintsRemainsCounter).text)
        assertTrue(activity.findViewById<TextView>(R.id.fsAppVersionTextView).text.startsWith(activity.getString(CoreR.string.app_version)))

        val started = shadowOf(activity)
        for (row in listOf(R.id.fsContactSupportButton, R.id.fsPrivacyPolicyButton, R.id.fsTermsOfUsageButton)) {
            activity.findViewById<View>(row).click()
            val intent = started.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertTrue(intent.dataString!!.startsWith("https://"))
        }
        activity.findViewById<View>(R.id.fsShareOurAppButton).click()
        assertEquals(Intent.ACTION_CHOOSER, started.nextStartedActivity.action)

        // No Play Store runs here, so the in-app review request fails and the review is not marked done.
        activity.findViewById<View>(R.id.fsReviewButton).click()
        assertFalse(app.appComponent.providePreferencesManager().reviewIsCompleted)

        // The UMP stand-in says privacy options are required, so the row shows and its form opens.
        activity.findViewById<View>(R.id.fsPrivacyOptionsButton).also { assertTrue(it.isShown) }.click()

        activity.findViewById<View>(R.id.fsGetPremium).click()
        assertNotNull(activity.paywall())
        activity.paywall()!!.dismiss()
        idle()

        activity.findViewById<View>(R.id.fsExitFromAppButton).click()
        val settings = navHostChild(activity)
        assertNotNull(settings.childFragmentManager.findFragmentByTag("javaClass"))
    }

    private fun navHostChild(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.amFragmentContainer)!!.childFragmentManager.primaryNavigationFragment!!
}
