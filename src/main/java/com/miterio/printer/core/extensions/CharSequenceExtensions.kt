/*
 * Input checks for form fields; a null or empty value always fails.
 */
package com.miterio.printer.core.extensions

import android.util.Patterns

fun CharSequence?.isValidEmail() =
    !isNullOrEmpty() &&
            Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun CharSequence?.isValidName() =
    !isNullOrEmpty() &&
            this.length <= 20

/**
 * Accepts any four characters, not only digits.
 */
fun CharSequence?.isValidPassword() =
    !isNullOrEmpty() &&
            this.length == 4

/**
 * fromLiteral escapes the other value, so this passes only on an exact character-for-character
 * match.
 */
fun CharSequence?.isValidConfirmPassword(equalityPassword: CharSequence?) =
    !isNullOrEmpty() && Regex.fromLiteral(equalityPassword.toString()).matches(this)

fun CharSequence?.isValidPhoneNumber() =
    !isNullOrEmpty() && Patterns.PHONE.matcher(this).matches()
