package com.miterio.printer.billing

/**
 * Billing client wrapper can call this to update listeners.
 *
 * These methods can be called whenever something in the underlying data changes. These represent
 * the result of processing Google Play actions or the results of querying the ISA.
 */
interface BillingUpdateListener {
    /**
     * Null error means the update finished without failure.
     */
    fun onPurchaseUpdate(error: BillingException?)
}
