/*
 * Converts milliseconds to seconds and formats byte counts from an Int, a Long or a file's length
 * as readable sizes with a unit prefix.
 */
package com.miterio.printer.core.extensions

import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.math.log2
import kotlin.math.pow

fun Long.toSeconds() = TimeUnit.MILLISECONDS.toSeconds(this)
@Suppress("SpellCheckingInspection")
fun File.getFormatSize() = length().getFormatAsFileSize()

@Suppress("SpellCheckingInspection")
fun Int.getFormatAsFileSize(): String = toLong().getFormatAsFileSize()

@Suppress("SpellCheckingInspection")
fun Long.getFormatAsFileSize(): String {
    // Unit index from the bit length; the value is scaled by roughly 1000 per unit step
    val exp = log2(if (this != 0L) toDouble() else 1.0).toInt() / 10
    // For 1536 bytes, log2 is about 10.58, so exp is 1: one decimal, unit K, and division by
    // 2^9.9659, about 1000, which gives "1.5 KB". For zero, log2(1.0) is 0, which gives "0 B".
    val decimals = if (exp == 0) 0 else if (exp == 1) 1 else 2
    val units = arrayOf("", "K", "M", "G", "T", "P", "E", "Z", "Y")
    return String.format(
        "%." + decimals + "f " + units[exp] + "B",
        this / 2.0.pow(exp * 9.9659)
    )
}
