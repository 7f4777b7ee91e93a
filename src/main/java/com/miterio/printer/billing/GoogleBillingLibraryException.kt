package com.miterio.printer.billing

/**
 * Error information known about the response from the billing library.
 */
class GoogleBillingLibraryException(
    errorCode: Int? = null,
    message: String? = null,
) : BillingException()
