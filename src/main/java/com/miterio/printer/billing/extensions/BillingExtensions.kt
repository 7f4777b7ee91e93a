/*
 * Formats a product pricing phase's price multiplied by a factor as a currency string with the
 * symbol spaced apart. The formatter uses the device locale with the phase's own currency.
 */
package com.miterio.printer.billing.extensions

import com.android.billingclient.api.ProductDetails
import com.miterio.printer.core.extensions.removeWhiteSpaces
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

fun ProductDetails.PricingPhase.multiplyPriceWithCurrency(multiplyBy: Double): String {
    val formatter = NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
        maximumFractionDigits = 2
        isGroupingUsed = true
        currency = Currency.getInstance(priceCurrencyCode)
        // Truncates extra fraction digits instead of rounding, so the shown total never exceeds
        // the exact product.
        roundingMode = RoundingMode.DOWN
    }

    val currencySymbol = formatter.currency?.symbol
    // Micros become units before multiplying: 2,500,000 micros times 3 gives 7.5.
    val price = formatter.format(priceAmountMicros.toDouble().div(1000000) * multiplyBy).removeWhiteSpaces()

    // Surround the currency symbol with single spaces
    return if (!currencySymbol.isNullOrEmpty()) {
        // Every occurrence of the symbol is padded, and then the outer spaces are trimmed.
        price.replace(currencySymbol, " $currencySymbol ").trim()
    } else {
        price
    }
}
