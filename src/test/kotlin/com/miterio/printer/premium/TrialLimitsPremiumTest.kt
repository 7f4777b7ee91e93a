/*
 * Checks, with a BillingClientLifecycle and a BillingAppManager, that validated premium lifts the
 * import trial limit but not the photo editor limit. The order of steps matters. The import limit
 * is used up first. Then the local server is started and a yearly purchase is placed in the
 * store's list. Only after that are the client and manager built and the process lifecycle
 * started, since the endpoint is read when the client is built. Premium arrives asynchronously, so
 * the test waits on hasPremium before checking the limits. tearDown stops the server and empties
 * the store's purchases.
 */
package com.miterio.printer.premium

import com.android.billingclient.api.PlayStore
import com.android.billingclient.api.Purchase
import com.miterio.printer.billing.BillingClientLifecycle
import com.miterio.printer.billing.BillingProducts
import com.miterio.printer.billing.BillingUpdateListenersManager
import com.miterio.printer.core.utils.PreferencesManager
import com.miterio.printer.core.utils.TrialLimitsManager
import com.miterio.printer.utils.BillingAppManager
import com.miterio.printer.waitFor
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Trial limits hold until a purchase lifts them: the store holds a purchase that only this test
 * adds, and a validation server on this machine confirms it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TrialLimitsPremiumTest {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun tearDown() {
        server.stop(0)
        PlayStore.purchases.clear()
    }

    @Test
    fun aValidatedPurchaseLiftsTheImportLimitAndNothingElseDoes() {
        val context = RuntimeEnvironment.getApplication()
        val preferences = PreferencesManager(context)
        val trialLimits = TrialLimitsManager(preferences)
        // Three increments use up the import attempts, so the limit reports exhausted before any
        // purchase.
        repeat(3) { trialLimits.increaseImportFilesTrialAttempts() }
        assertTrue(trialLimits.isImportFilesAttemptsCameOut())

        server.confirmReceipts()
        PlayStore.purchases.add(Purchase(listOf(BillingProducts.YEARLY_SUB_CORE), "token-1"))

        val billingClient = BillingClientLifecycle(context, billingUpdateListenersManager = BillingUpdateListenersManager())
        BillingAppManager(billingClient, preferences).init()
        startProcessLifecycle(context)
        // Validation does not finish on the test thread; waitFor polls until the manager has
        // written premium into preferences.
        waitFor { preferences.hasPremium }

        // The limit check takes premium into account, so the same three spent attempts no longer
        // count as used up.
        assertFalse(trialLimits.isImportFilesAttemptsCameOut())
        // While premium, using the app spends no trial attempts.
        trialLimits.increaseImportFilesTrialAttempts()
        assertEquals(3, trialLimits.getCurrentImportFilesTrialAttempts())
        // The photo editor stays limited: only its own subscription lifts it.
        repeat(3) { preferences.trialPhotoEditorAttempts++ }
        assertTrue(trialLimits.isPhotoTrialAttemptsCameOut())
    }
}
