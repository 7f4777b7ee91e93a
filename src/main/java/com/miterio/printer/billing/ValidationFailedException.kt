package com.miterio.printer.billing

/**
 * The validation server did not confirm the purchase: it answered with an error, or with a
 * purchase that is neither an active subscription nor a purchased one-time product.
 */
class ValidationFailedException(
    message: String? = null,
    cause: Throwable? = null,
) : BillingException(message, cause)
