/*
 * Wraps a billing network outcome: Success carries only data, while Error carries a message and an
 * optional exception and leaves data null.
 */
package com.miterio.printer.billing.network

sealed class BillingNetworkResources<T>(
    val data: T?,
    val message: String?,
    val exception: Throwable?
) {
    class Success<T>(data: T) : BillingNetworkResources<T>(data, null, null)
    class Error<T>(message: String, exception: Throwable? = null) : BillingNetworkResources<T>(
        data = null, message = message, exception = exception
    )
}
