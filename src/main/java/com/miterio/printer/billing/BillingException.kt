/*
 * Sealed base for billing errors, with an optional message and cause.
 */
package com.miterio.printer.billing

sealed class BillingException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
