/*
 * Drives the premium flows through a launched MainActivity under Robolectric and checks what a
 * user sees: the paywall at launch and from the toolbar, purchases the store does not complete,
 * restores, the subscriptions screen and the Settings rows. A local HTTP server answers receipt
 * validation for the whole class. It is started and the billing endpoint redirected before any
 * test, and the endpoint is restored when the class ends. Before each test, onboarding is marked
 * shown and the process lifecycle started, so launch opens the app with a billing client. After
 * each test, the store's purchase list is emptied.
 */
package com.miterio.printer.premium

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.billingclient.api.PlayStore
import com.android.billingclient.api.Purchase
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.miterio.printer.Application
import com.miterio.printer.R
import com.miterio.printer.billing.BillingProducts
import com.miterio.printer.billing.network.BillingNetworkConfig
import com.miterio.printer.core.R as CoreR
import com.miterio.printer.idle
import com.miterio.printer.navController
import com.miterio.printer.ui.activity.MainActivity
import com.miterio.printer.ui.fragments.premium.PremiumFragment
import com.miterio.printer.visibleTexts
import com.miterio.printer.waitFor
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/**
 * The premium jobs as a user runs them from MainActivity, against the unpaid store stand-in: the
 * paywall with the store's plans and prices, a purchase that is not completed, a restore that
 * finds nothing or a purchase, the subscriptions list and the Settings tab. The validation
 * server is one on this machine, set before the app builds its billing client.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumJobsTest {

    /**
     * A getter, so each use reads the application of the test now running rather than one captured
     * when the test instance was built.
     */
    private val app get() = RuntimeEnvironment.getApplication() as Application

    companion object {
        /**
         * Port 0 lets the system pick a free port; confirmReceipts reads the bound port to build
         * the endpoint.
         */
        private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        /**
         * The endpoint as it was before this class changed it, kept so stopServer can restore it
         * for later test classes.
         */
        private val defaultEndpoint = BillingNetworkConfig.BILLING_SERVER_ENDPOINT

        @BeforeClass
        @JvmStatic
        fun validationServer() = server.confirmReceipts()

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // A delay of 0 stops the server at once, without waiting for open exchanges to finish.
            server.stop(0)
            BillingNetworkConfig.BILLING_SERVER_ENDPOINT = defaultEndpoint
        }
    }

    /**
     * The purchase list is reached through PlayStore itself, not an instance, so it outlives each
     * test; clearing it keeps a purchase added by one test from being owned in the next.
     */
    @After
    fun noPurchases() = PlayStore.purchases.clear()

    @Before
    fun onboardingDone() {
        // With onboarding marked shown, MainActivity opens on its main screens, where the tests
        // expect the paywall at launch.
        app.appComponent.providePreferencesManager().isOnboardingWasShown = true
        // Must run before launch, since starting the process lifecycle is what builds the billing
        // client.
        startProcessLifecycle(app)
    }

    /**
     * setup() takes the activity through create, start and resume; idle() then runs posted work so
     * the launch paywall has been added when the test looks.
     */
    private fun launch(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }

    /**
     * Null when no fragment holds the paywall tag, which the tests use to see that the paywall has
     * closed.
     */
    private fun MainActivity.paywall() =
        supportFragmentManager.findFragmentByTag(PremiumFragment.PREMIUM_FRAGMENT_TAG) as PremiumFragment?

    private fun MainActivity.openSettingsTab() {
        // Setting the selected item through the view runs the same listener a tap would; idle then
        // lets the fragment switch finish.
        findViewById<BottomNavigationView>(R.id.amBottomNavigationView).selectedItemId = R.id.settings
        idle()
    }

    private fun View.click() {
        // Each click is followed by idle, so navigation, dialogs and fragment transactions it
        // posts have happened before the next assertion.
        performClick()
        idle()
    }

    /**
     * Texts of the most recent dialog, or an empty result when no dialog has been shown or it has
     * no window.
     */
    private fun latestDialogTexts() = ShadowDialog.getLatestDialog()?.window?.decorView?.let(::visibleTexts).orEmpty()

    /** The billing client answers a restore on its own background scope: run the main looper until it shows. */
    private fun showsAfterIdle(text: String): Boolean {
        // 250 rounds with a 20 ms sleep each give the background answer about 5 seconds, plus idle
        // time, before the check gives up.
        repeat(250) {
            idle()
            // Checked after each idle because the dialog appears only after the background result
            // reaches the main looper.
            if (text in latestDialogTexts()) return true
            Thread.sleep(20)
        }
        return false
    }

    @Test
    fun paywallOpensAtLaunchAndFromTheToolbarWithTheStorePrices() = launch().use { controller ->
        val activity = controller.get()
        // The paywall is already shown at launch; closing it must remove the fragment, which
        // paywall() then reports as null.
        val launchPaywall = activity.paywall()!!
        launchPaywall.requireView().findViewById<View>(R.id.fpCloseIcon).click()
        assertNull(activity.paywall())

        activity.findViewById<View>(R.id.tbBuyPremium).click()
        val view = activity.paywall()!!.requireView()
        // Opened from the toolbar, the paywall keeps its printer container hidden.
        assertFalse(view.findViewById<View>(R.id.fpPrinterContainer).isShown)
        // The plan titles carry the prices the store reports for the yearly and monthly products.
        assertEquals("$29.99", view.findViewById<TextView>(R.id.fpYearEndTitle).text.toString())
        assertEquals("$4.99", view.findViewById<TextView>(R.id.fpMonthEndTitle).text.toString())

        // Continue asks the store for the yearly plan: owned elsewhere, the store says so.
        PlayStore.purchases.add(Purchase(listOf(BillingProducts.YEARLY_SUB_CORE), "token-yearly"))
        // Continue starts a purchase of the yearly product; because the store lists it as owned
        // already, the test reads the outcome from the log message containing "already owns".
        view.findViewById<View>(R.id.fpContinue).click()
        assertTrue(ShadowLog.getLogs().any { "already owns" in it.msg })
    }

    @Test
    fun continueBuysThroughTheStoreAndThePurchaseIsNotCompleted() = launch().use { controller ->
        val activity = controller.get()
        activity.paywall()!!.requireView().findViewById<View>(R.id.fpContinue).click()
        // The store closes its sheet without a purchase; the paywall closes and premium stays off.
        assertNull(activity.paywall())
        // No purchase came back from the store, so nothing was validated and hasPremium stays
        // false.
        assertFalse(app.appComponent.providePreferencesManager().hasPremium)
        assertTrue(activity.findViewById<View>(R.id.tbBuyPremium).isShown)
    }

    @Test
    fun restoreFromThePaywallAndFromSettingsFindsNothing() = launch().use { controller ->
        val activity = controller.get()
        // Restore asks the store for owned purchases. With none, the nothing-found dialog comes
        // from a background answer, hence showsAfterIdle rather than a single idle.
        activity.paywall()!!.requireView().findViewById<View>(R.id.fpRestore).click()
        val nothingFound = activity.getString(CoreR.string.nothing_found_error_alert_dialog_title)
        assertTrue(showsAfterIdle(nothingFound))
        ShadowDialog.getLatestDialog().dismiss()
        activity.paywall()!!.requireView().findViewById<View>(R.id.fpCloseIcon).click()

        // The Settings tab has its own restore button, which must reach the same nothing-found
        // result.
        activity.openSettingsTab()
        activity.findViewById<View>(R.id.tbRestore).click()
        assertTrue(showsAfterIdle(nothingFound))
        assertFalse(app.appComponent.providePreferencesManager().hasPremium)
    }

    @Test
    fun restoreThatFindsAPurchaseGivesPremiumAndTakesTheBannerAway() = launch().use { controller ->
        val activity = controller.get()
        val banner = activity.findViewById<ViewGroup>(R.id.amBannerContainer)
        // Without premium the banner container holds one view.
        assertEquals(1, banner.childCount)
        // The store now reports a yearly purchase, which restore finds and sends to the local
        // server for validation.
        PlayStore.purchases.add(Purchase(listOf(BillingProducts.YEARLY_SUB_CORE), "token-restored"))
        activity.paywall()!!.requireView().findViewById<View>(R.id.fpRestore).click()
        // Premium is granted only after the server answers off the main thread, so the test waits
        // for both the paywall to close and hasPremium to turn true.
        waitFor { activity.paywall() == null && app.appComponent.providePreferencesManager().hasPremium }
        // One more idle lets the views react to premium: the banner container empties and the
        // toolbar's buy button hides.
        idle()
        assertEquals(0, banner.childCount)
        assertFalse(activity.findViewById<View>(R.id.tbBuyPremium).isShown)
    }

    @Test
    fun subscriptionsListTheStorePlansAndBuyAfterConfirming() = launch().use { controller ->
        val activity = controller.get()
        // The launch paywall is dismissed through the fragment itself rather than through its
        // close icon.
        activity.paywall()!!.dismiss()
        activity.openSettingsTab()
        activity.findViewById<View>(R.id.fsSubscriptionsButton).click()
        // The subscriptions button navigates through the nav controller, so the check reads its
        // current destination.
        assertEquals(R.id.subscriptionsFragment, navController(activity).currentDestination?.id)
        assertEquals("$29.99", activity.findViewById<TextView>(R.id.fsubSecondPaymentThirdString).text.toString())
        assertEquals("$4.99", activity.findViewById<TextView>(R.id.fsubFirstPaymentThirdString).text.toString())

        // Tapping the second payment, which shows the yearly price, opens a confirmation dialog
        // before any purchase.
        activity.findViewById<View>(R.id.fsubSecondPayment).click()
        val confirm = ShadowDialog.getLatestDialog()
        // Confirming closes the dialog and goes on to the store, which completes no purchase, so
        // premium stays off.
        confirm.findViewById<View>(CoreR.id.cadsbStartOver).click()
        assertFalse(confirm.isShowing)
        assertFalse(app.appComponent.providePreferencesManager().hasPremium)
    }

    @Test
    fun settingsRowsShowTheLicenceAndOpenTheirTargets() = launch().use { controller ->
        val activity = controller.get()
        activity.paywall()!!.dismiss()
        activity.openSettingsTab()
        // Without premium the licence row reads the free string and the counter shows all 3 of 3
        // prints remaining.
        assertEquals(activity.getString(CoreR.string.free), activity.findViewById<TextView>(R.id.fsLicenseCondition).text)
        assertEquals("3 of 3", activity.findViewById<TextView>(R.id.fsPrintsRemainsCounter).text)
        assertTrue(activity.findViewById<TextView>(R.id.fsAppVersionTextView).text.startsWith(activity.getString(CoreR.string.app_version)))

        // The shadow records the intents the activity starts, which are read back one at a time
        // with nextStartedActivity.
        val started = shadowOf(activity)
        for (row in listOf(R.id.fsContactSupportButton, R.id.fsPrivacyPolicyButton, R.id.fsTermsOfUsageButton)) {
            activity.findViewById<View>(row).click()
            val intent = started.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            // Each of these three rows opens an https address with ACTION_VIEW.
            assertTrue(intent.dataString!!.startsWith("https://"))
        }
        activity.findViewById<View>(R.id.fsShareOurAppButton).click()
        // Share wraps its intent in a chooser, so the started intent's action is ACTION_CHOOSER.
        assertEquals(Intent.ACTION_CHOOSER, started.nextStartedActivity.action)

        // No Play Store runs here, so the in-app review request fails and the review is not marked done.
        activity.findViewById<View>(R.id.fsReviewButton).click()
        assertFalse(app.appComponent.providePreferencesManager().reviewIsCompleted)

        // The UMP stand-in says privacy options are required, so the row shows and its form opens.
        activity.findViewById<View>(R.id.fsPrivacyOptionsButton).also { assertTrue(it.isShown) }.click()

        // Get premium in Settings opens the paywall again.
        activity.findViewById<View>(R.id.fsGetPremium).click()
        assertNotNull(activity.paywall())
        activity.paywall()!!.dismiss()
        // Lets the dismissal finish before the exit row is tapped.
        idle()

        activity.findViewById<View>(R.id.fsExitFromAppButton).click()
        val settings = navHostChild(activity)
        // The exit row adds a fragment tagged "javaClass" to the Settings fragment's child
        // manager; finding it there shows that the row acted.
        assertNotNull(settings.childFragmentManager.findFragmentByTag("javaClass"))
    }

    /**
     * Settings is the nav host's primary navigation fragment; its child manager is where the exit
     * row adds its fragment.
     */
    private fun navHostChild(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.amFragmentContainer)!!.childFragmentManager.primaryNavigationFragment!!
}
