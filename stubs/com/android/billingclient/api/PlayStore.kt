// The store behind the stand-in BillingClient (Google Play Billing is a client of the Play Store,
// and no Play Store runs here). It holds the app's product listings, as the Play Console would,
// and the purchases of the account, which are none: the app runs unpaid. Only code among the
// tests may add a purchase to make it paid; the app never writes here.
package com.android.billingclient.api

import java.text.NumberFormat
import java.util.Currency

object PlayStore {

    /** Purchases the account owns. Empty, so every query answers unpaid. */
    @JvmField
    val purchases: MutableList<Purchase> = mutableListOf()

    private const val CURRENCY = "USD"

    /**
     * A listing as the console holds it. A subscription has one base plan, priced per
     * billingPeriod, optionally after a free trial of trialPeriod; a one-time product has a price.
     */
    private class Listing(
        val productId: String,
        val productType: String,
        val name: String,
        val priceMicros: Long,
        val billingPeriod: String? = null,
        val trialPeriod: String? = null,
    )

    private val listings = listOf(
        Listing("com.printer.1month", BillingClient.ProductType.SUBS, "Printer Premium monthly", 4_990_000, "P1M"),
        Listing("com.printer.1year", BillingClient.ProductType.SUBS, "Printer Premium yearly", 29_990_000, "P1Y", "P3D"),
        Listing("com.printer.1year14days", BillingClient.ProductType.SUBS, "Printer Premium yearly", 29_990_000, "P1Y", "P14D"),
        Listing("com.printer.1monthphotoeditor", BillingClient.ProductType.SUBS, "Photo editor monthly", 2_990_000, "P1M", "P3D"),
        Listing("com.printer.1yearphotoeditor", BillingClient.ProductType.SUBS, "Photo editor yearly", 14_990_000, "P1Y", "P3D"),
        Listing("com.printer.onetime", BillingClient.ProductType.INAPP, "Printer Premium forever", 39_990_000),
    )

    internal fun productDetails(productId: String, productType: String): ProductDetails? {
        val listing = listings.firstOrNull { it.productId == productId && it.productType == productType } ?: return null
        if (listing.billingPeriod == null) {
            return ProductDetails(
                listing.productId, listing.name,
                ProductDetails.OneTimePurchaseOfferDetails(format(listing.priceMicros)), null
            )
        }
        // Play lists a free trial as a zero-priced phase before the paid one.
        val phases = listOfNotNull(
            listing.trialPeriod?.let { pricingPhase(0, it) },
            pricingPhase(listing.priceMicros, listing.billingPeriod),
        )
        val offer = ProductDetails.SubscriptionOfferDetails(
            offerToken = "${listing.productId}:base",
            offerTags = emptyList(),
            pricingPhases = ProductDetails.PricingPhases(phases),
        )
        return ProductDetails(listing.productId, listing.name, null, listOf(offer))
    }

    /** The owned purchases whose first product is listed with the given product type. */
    internal fun purchasesOfType(productType: String): List<Purchase> = purchases.filter { purchase ->
        listings.any { it.productId == purchase.products.firstOrNull() && it.productType == productType }
    }

    private fun pricingPhase(priceMicros: Long, billingPeriod: String) =
        ProductDetails.PricingPhase(format(priceMicros), priceMicros, CURRENCY, billingPeriod)

    /** Prices are formatted for the device's locale, as Play formats them for the user. */
    private fun format(priceMicros: Long): String =
        NumberFormat.getCurrencyInstance().apply { currency = Currency.getInstance(CURRENCY) }
            .format(priceMicros / 1_000_000.0)
}
