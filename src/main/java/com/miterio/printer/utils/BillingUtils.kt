/*
 * Turns Play Billing ProductDetails into PremiumItem display models. parseProduct uses
 * isMonthSubscription and isYearSubscription to choose between subscription and one-time handling.
 * For subscriptions it walks the first offer's pricing phases and builds subtitle and description
 * text from ResourceProvider strings, with parsePeriod mapping ISO 8601 billing periods to
 * localized words. The class keeps no state between calls.
 */
package com.miterio.printer.utils

import android.util.Log
import com.android.billingclient.api.ProductDetails
import com.miterio.printer.billing.extensions.multiplyPriceWithCurrency
import com.miterio.printer.core.R
import com.miterio.printer.core.utils.ObjectToStringConverter
import com.miterio.printer.ui.models.PremiumItem
import javax.inject.Inject

class BillingUtils @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val objectToStringConverter: ObjectToStringConverter,
) {

    /**
     * Returns null for null input. Example: phases [0 micros P3D, paid P1Y] give a subtitle of the
     * 3-day string plus the free string, and a description of the then string, the formatted
     * price, a slash and the year string.
     */
    fun parseProduct(product: ProductDetails?): PremiumItem? {
        if (product == null) return null
        Log.d("ProductDetails", objectToStringConverter.toString(product))
        // Only these five product IDs take the subscription path. Every other ID, the one-time ID
        // included, is priced from its one-time offer.
        return if (isMonthSubscription(product) || isYearSubscription(product)) {
            // These stay null when no phase of that kind exists, and that later decides whether
            // the subtitle, the description and the then prefix appear.
            var freeTrialPeriod: String? = null
            var subBillingPeriod: String? = null
            var subPrice: String? = null
            var discountedPrice: String? = null
            product.subscriptionOfferDetails
                ?.firstOrNull()
                ?.pricingPhases
                ?.pricingPhaseList
                ?.forEach {
                    // A zero-price phase counts as the free trial. Any other phase overwrites the
                    // paid fields, so the last paid phase wins.
                    if (it.priceAmountMicros == 0L) {
                        freeTrialPeriod = parsePeriod(it.billingPeriod) ?: ""
                    } else {
                        subBillingPeriod = parsePeriod(it.billingPeriod) ?: ""
                        subPrice = it.formattedPrice
                        // The returned string is kept only when it differs from formattedPrice;
                        // otherwise the value is null.
                        discountedPrice = it.multiplyPriceWithCurrency(2.0).run {
                            if (it.formattedPrice == this) null else this
                        }
                    }
                }
            val subTitle = freeTrialPeriod?.let {
                String.format(
                    "$it ${resourceProvider.getString(R.string.subscription_free)}"
                )
            }
            val subDescription = subBillingPeriod?.let {
                buildString {
                    if (freeTrialPeriod != null)
                        append("${resourceProvider.getString(R.string.subscription_then)} ")
                    append("$subPrice / $subBillingPeriod")
                }
            }
            PremiumItem(product.productId, product.name, subTitle, subDescription, subPrice, discountedPrice)
        } else {
            PremiumItem(
                product.productId,
                product.name,
                null,
                null,
                product.oneTimePurchaseOfferDetails?.formattedPrice
            )
        }
    }

    /**
     * Unknown periods pass through unchanged; callers turn a null result into an empty string.
     */
    private fun parsePeriod(period: String?): String? = when (period) {
        null -> null
        "P1M" -> resourceProvider.getString(R.string.billing_period_month)
        "P1Y" -> resourceProvider.getString(R.string.billing_period_year)
        "P3D" -> resourceProvider.getString(R.string.billing_period_3_days)
        else -> period
    }

    fun isMonthSubscription(product: ProductDetails): Boolean =
        product.productId == "com.printer.1month"
                || product.productId == "com.printer.1monthphotoeditor"

    fun isYearSubscription(product: ProductDetails): Boolean =
        product.productId == "com.printer.1year"
                || product.productId == "com.printer.1year14days"
                || product.productId == "com.printer.1yearphotoeditor"

    fun isOneTimePurchase(product: ProductDetails): Boolean =
        product.productId == "com.printer.onetime"
}
