/*
 * Checks two pieces of billing logic under Robolectric. BillingLocalHelper stores a server answer
 * per product and later judges from the stored expiry whether the core or photo entitlement is
 * active. BillingUtils.parseProduct turns the store's ProductDetails into display texts.
 * serverAnswer builds the stored answer with only the expiry varying. storeDetails asks a newly
 * built BillingClient for one product and runs the main looper so the query's callback has run
 * before the details are read.
 */
package com.miterio.printer.premium

import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.miterio.printer.billing.BillingLocalHelper
import com.miterio.printer.billing.BillingProducts
import com.miterio.printer.billing.model.BillingServerData
import com.miterio.printer.billing.model.BillingServerModel
import com.miterio.printer.core.di.module.CoreAppModule
import com.miterio.printer.utils.BillingUtils
import com.miterio.printer.utils.ResourceProvider
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The rules the billing code rests on: the locally saved subscription status that seeds premium
 * before the store answers, and the product texts that BillingUtils builds from the store's
 * details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BillingRulesTest {

    /**
     * The application Robolectric created for this test; the helpers and the billing client are
     * all built on it.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Builds a server answer whose start is a day ago and whose expiry is the given epoch
     * milliseconds as a string, or absent when null; every other field is fixed, so each test
     * varies only the expiry.
     */
    private fun serverAnswer(expiry: Long?) = BillingServerModel(
        BillingServerData(
            startTimeMillis = (System.currentTimeMillis() - DAY).toString(),
            expiryTimeMillis = expiry?.toString(),
            isAutoRenewing = true, priceCurrencyCode = "USD", priceAmountMicros = "29990000",
            countryCode = "US", developerPayload = "", cancelReason = null, orderId = "GPA.1",
            purchaseType = null, acknowledgementState = 1, kind = null,
        )
    )

    @Test
    fun localStatusKeepsCorePremiumOnlyWhileTheCoreSubscriptionRuns() {
        val helper = BillingLocalHelper(context)
        // With the expiry one day ahead the core check is true, while the photo check stays false
        // because no photo product has been saved.
        helper.saveSubInfo(BillingProducts.YEARLY_SUB_CORE, serverAnswer(System.currentTimeMillis() + DAY))
        assertTrue(helper.checkCoreSubStatusLocally())
        assertFalse(helper.checkPhotoSubStatusLocally())

        // Saving the same product again with an expiry 1 ms in the past replaces the earlier
        // answer for the check, which turns false.
        helper.saveSubInfo(BillingProducts.YEARLY_SUB_CORE, serverAnswer(System.currentTimeMillis() - 1))
        assertFalse(helper.checkCoreSubStatusLocally())

        // A photo editor subscription unlocks the photo editor only.
        helper.saveSubInfo(BillingProducts.MONTHLY_SUB_PHOTO, serverAnswer(System.currentTimeMillis() + DAY))
        assertTrue(helper.checkPhotoSubStatusLocally())
        assertFalse(helper.checkCoreSubStatusLocally())

        // After clearing, the photo answer is gone too, so the photo check falls back to false.
        helper.clearSavedSubInfo()
        assertFalse(helper.checkPhotoSubStatusLocally())
    }

    @Test
    fun localStatusKeepsAOneTimePurchaseWithoutExpiry() {
        val helper = BillingLocalHelper(context)
        // Cleared first so that only the one-time purchase saved below can make the core check
        // true.
        helper.clearSavedSubInfo()
        // A one-time payment carries no expiry: the answer is saved with expiryTimeMillis null,
        // and the core check still returns true for it.
        helper.saveSubInfo(BillingProducts.ONE_TIME_PAYMENT_CORE, serverAnswer(expiry = null))
        assertTrue(helper.checkCoreSubStatusLocally())
    }

    @Test
    fun productParsingShowsTheTrialThenThePrice() {
        // BillingUtils reads its texts through ResourceProvider and takes the converter that
        // CoreAppModule provides over Gson, so the parsed strings come from the app's resources.
        val billingUtils = BillingUtils(
            ResourceProvider(context), CoreAppModule(context).provideObjectToStringConverter(Gson())
        )
        // The yearly subscription has a free phase, so it yields both a trial text and a billing
        // period that starts with "then".
        val year = billingUtils.parseProduct(storeDetails(BillingProducts.YEARLY_SUB_CORE, BillingClient.ProductType.SUBS))!!
        // The expected texts are built from the parsed price itself, so they follow whatever
        // formatted price the store gave.
        val price = year.formattedPrice!!
        assertEquals("3 days free", year.freePeriod)
        assertEquals("then $price / year", year.billingPeriod)

        // Without a free phase there is no trial text and no "then".
        val month = billingUtils.parseProduct(storeDetails(BillingProducts.MONTHLY_SUB_CORE, BillingClient.ProductType.SUBS))!!
        assertNull(month.freePeriod)
        assertEquals("${month.formattedPrice} / month", month.billingPeriod)

        // The one-time product is priced from its one-time offer, with no period.
        val oneTime = billingUtils.parseProduct(storeDetails(BillingProducts.ONE_TIME_PAYMENT_CORE, BillingClient.ProductType.INAPP))!!
        assertNull(oneTime.billingPeriod)
        assertTrue(oneTime.formattedPrice!!.isNotEmpty())
        // A null ProductDetails gives null rather than a product with empty texts.
        assertNull(billingUtils.parseProduct(null))
    }

    /** The store's details of one product, asked for as the billing client asks. */
    private fun storeDetails(productId: String, type: String): ProductDetails {
        // Set by the query callback; it stays null until the main looper has run that callback.
        var details: ProductDetails? = null
        val params = QueryProductDetailsParams.newBuilder().setProductList(
            listOf(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(type).build())
        ).build()
        // list.single() requires the store to answer with exactly one product for the id asked;
        // any other count throws inside the callback.
        BillingClient.newBuilder(context).build().queryProductDetailsAsync(params) { _, list -> details = list.single() }
        // Running the main looper until idle lets the query's callback run before details is read;
        // without it details would still be null and details!! would throw.
        shadowOf(Looper.getMainLooper()).idle()
        return details!!
    }

    private companion object {
        /**
         * One day in milliseconds, used to put an expiry a day ahead of now or a start a day
         * before it.
         */
        const val DAY = 86_400_000L
    }
}
