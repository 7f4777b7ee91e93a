/*
 * Int helpers for two-digit zero padding, a plural string lookup and a check for password input
 * variations.
 */
package com.miterio.printer.core.extensions

import android.content.Context
import android.text.InputType
import androidx.annotation.PluralsRes

fun Int.padStartString() = toString().padStart(2, '0')

/**
 * The result equals the input for values that parse back: 7 pads to "07", which parses to 7 again.
 */
fun Int.padStartInt() = toString().padStart(2, '0').toInt()

fun Int.mapDescriptionDoseCount(context: Context?, @PluralsRes stringId: Int) =
    context?.getQuantityStringSafety(stringId, this)

/**
 * A null input type matches none of the constants, so it yields false.
 */
fun Int?.checkIfInputTypeIsPassword() =
    this == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD || this == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            || this == InputType.TYPE_TEXT_VARIATION_PASSWORD || this == InputType.TYPE_NUMBER_VARIATION_PASSWORD
