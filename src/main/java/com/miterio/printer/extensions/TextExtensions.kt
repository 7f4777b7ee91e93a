package com.miterio.printer.extensions

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.IllegalFormatException
import java.util.Locale

// Matches the same width as MainActivity's tablet check: 600 dp and more is a tablet.
private const val TABLET_MIN_WIDTH_DP = 600

/** A null context is no tablet. */
fun Context?.isTablet(): Boolean = (this?.resources?.configuration?.smallestScreenWidthDp ?: 0) >= TABLET_MIN_WIDTH_DP

/**
 * Shows [full] with each of [styled]'s texts in its own colour and font. Format placeholders in
 * [full] (%s, %1$s...) are filled with the texts in order; a [full] that already holds a text is
 * left as it is and only styled. Each text is styled where it first occurs.
 */
fun TextView.setTextWithStyledPlaceholders(full: String, styled: List<PlaceholderStyle>) {
    val filled = if (full.contains('%')) {
        try {
            String.format(full, *styled.map { it.text }.toTypedArray())
        } catch (e: IllegalFormatException) {
            full
        }
    } else full
    val spannable = SpannableString(filled)
    styled.forEach { style ->
        val start = filled.indexOf(style.text)
        if (style.text.isEmpty() || start < 0) return@forEach
        val end = start + style.text.length
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, style.colorRes)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val typeface = style.fontRes?.let { ResourcesCompat.getFont(context, it) }
        if (typeface != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            spannable.setSpan(TypefaceSpan(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    text = spannable
}

/** Fades the old text out and the new one in, so a changed title does not jump. */
fun TextView.setTextWithAnimation(@StringRes textRes: Int) {
    animate().alpha(0f).setDuration(150L).withEndAction {
        setText(textRes)
        animate().alpha(1f).setDuration(150L).start()
    }.start()
}

/**
 * Turns a formatted yearly price ("$29.99", "29,99 €") into the price per month, keeping the
 * currency text around the number and the decimal separator the store used.
 */
fun String.toMonthlyPrice(): String {
    val number = Regex("\\d[\\d.,\\u00A0 ]*\\d|\\d").find(this) ?: return this
    val digits = number.value.filter { it.isDigit() || it == '.' || it == ',' }
    // The last separator followed by one or two digits is the decimal one; any other is grouping.
    val decimalIndex = digits.indexOfLast { it == '.' || it == ',' }
        .takeIf { it >= 0 && digits.length - it - 1 in 1..2 } ?: -1
    val plain = digits.filterIndexed { i, c -> c.isDigit() || i == decimalIndex }.replace(',', '.')
    val yearly = plain.toBigDecimalOrNull() ?: return this
    val symbols = DecimalFormatSymbols(Locale.US).apply {
        decimalSeparator = if (decimalIndex >= 0) digits[decimalIndex] else '.'
    }
    val monthly = DecimalFormat("0.00", symbols).format(yearly.divide(12.toBigDecimal(), 2, RoundingMode.HALF_UP))
    return replaceRange(number.range, monthly)
}
