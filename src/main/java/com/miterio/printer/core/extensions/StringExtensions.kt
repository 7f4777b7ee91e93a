/*
 * String helpers for phone formatting by SIM country, whitespace removal, Base64, hex digests,
 * grouping six-character codes and colour or strikethrough spans.
 */
package com.miterio.printer.core.extensions

import android.content.Context
import android.graphics.Color
import android.telephony.PhoneNumberUtils
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import androidx.annotation.ColorInt
import java.security.MessageDigest
import java.util.Base64

/**
 * If the lookup or formatting throws, the original string is returned.
 */
fun String.toFormattedPhoneNumber(context: Context?): String =
    kotlin.runCatching {
        val countryCode = context?.getSimCountryIso()
        PhoneNumberUtils.formatNumber(this, countryCode)
    }.getOrDefault(this)

fun String.removeWhiteSpaces(): String {
    val regex = "\\s".toRegex()
    return this.replace(regex, "")
}

/**
 * Encoding drops '=' padding, and the decoder accepts input without it. Both directions convert
 * text with UTF-8, the Kotlin default.
 */
fun String.encodeToBase64(): String =
    Base64.getEncoder().withoutPadding().encodeToString(this.toByteArray())

fun String.decodeFromBase64(): String = String(Base64.getDecoder().decode(this))

fun String.toMd5() = hashString("MD5")

fun String.toSha256() = hashString("SHA-256")

fun String.toSha1() = hashString("SHA-1")

fun String.mask6DigitsCode(): String {
    if (this.length != 6) {
        return this
    }

    // Only six-character strings are grouped: "123456" becomes "123 456". Any other length is
    // returned unchanged.
    val chunks = this.chunkedSequence(3)
    return chunks.joinToString(" ")
}

fun SpannableString.colorAndStrikeSomeText(
    @ColorInt color: Int = Color.RED,
    isStrikeText: Boolean = true,
    startIn: Int = 0,
    endIn: Int,
): SpannableString {
    // Both spans cover startIn up to but not including endIn. The same SpannableString is changed
    // and returned, so calls can be chained.
    this.setSpan(
        ForegroundColorSpan(color),
        startIn,
        endIn,
        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    if (isStrikeText) {
        this.setSpan(
            StrikethroughSpan(),
            startIn,
            endIn,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return this
}

/**
 * An empty string returns "" without hashing. Otherwise each digest byte becomes two lowercase hex
 * digits, so SHA-256 gives 64 characters.
 */
private fun String.hashString(type: String): String {
    var result = ""
    if (this.isNotEmpty()) {
        val messageDigest = MessageDigest.getInstance(type)
        val bytes: ByteArray = messageDigest.digest(toByteArray())
        for (byte in bytes) {
            // %02x prints a Byte as unsigned, so -1 becomes "ff".
            result += String.format("%02x", byte)
        }
    }
    return result
}
