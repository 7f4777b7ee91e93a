// A stand-in for Google Play Billing's product and purchase records (no Play Store runs here).
// The stand-in store builds ProductDetails from its listings; a Purchase exists only where code
// among the tests adds one to PlayStore.purchases.
package com.android.billingclient.api

class ProductDetails internal constructor(
    val productId: String,
    val name: String,
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails?,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?,
) {
    class OneTimePurchaseOfferDetails internal constructor(val formattedPrice: String)

    class SubscriptionOfferDetails internal constructor(
        val offerToken: String,
        val offerTags: List<String>,
        val pricingPhases: PricingPhases,
    )

    class PricingPhases internal constructor(val pricingPhaseList: List<PricingPhase>)

    /**
     * billingPeriod is an ISO 8601 duration such as "P1M"; priceAmountMicros is in millionths of
     * the currency unit.
     */
    class PricingPhase internal constructor(
        val formattedPrice: String,
        val priceAmountMicros: Long,
        val priceCurrencyCode: String,
        val billingPeriod: String,
    )
}

/**
 * A purchase the store holds for the account. Its purchase state is always PURCHASED: pending
 * purchases need a store that completes them later.
 */
class Purchase(val products: List<String>, val purchaseToken: String) {
    val purchaseState: Int get() = PurchaseState.PURCHASED

    var isAcknowledged: Boolean = false
        internal set

    object PurchaseState {
        const val PURCHASED = 1
    }
}

class PurchaseHistoryRecord internal constructor(val products: List<String>, val purchaseToken: String)
