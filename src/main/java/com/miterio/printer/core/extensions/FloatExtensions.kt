package com.miterio.printer.core.extensions

import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Rounds away from zero to a whole number, e.g. 2.1 gives "3".
 */
fun Float.roundUp(): String {
    val decimalFormat = DecimalFormat("#").apply { roundingMode = RoundingMode.UP }
    return decimalFormat.format(this)
}
