package com.miterio.printer.core.extensions

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Rounds away from zero to two decimals, e.g. 1.231 gives 1.24.
 */
fun Double.roundUp(): Double {
    val decimalFormat = DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US))
    decimalFormat.roundingMode = RoundingMode.UP
    return decimalFormat.format(this).toDouble()
}


/**
 * Uses the default locale.
 */
fun Double.toTwoDigitsAfterComma() = String.format("%.2f", this)
