/*
 * Keeps one app-wide set of purchase listeners and passes each update, error or null, to every
 * listener registered at that moment.
 */
package com.miterio.printer.billing

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BillingUpdateListenersManager @Inject constructor() {
    private val listeners = mutableSetOf<BillingUpdateListener>()

    /**
     * Backed by a set, so adding the same listener twice keeps one entry.
     */
    fun addListener(billingUpdateListener: BillingUpdateListener) {
        listeners.add(billingUpdateListener)
    }

    fun removeListener(billingUpdateListener: BillingUpdateListener) {
        listeners.remove(billingUpdateListener)
    }

    fun onPurchaseUpdate(error: BillingException?) {
        listeners.forEach { it.onPurchaseUpdate(error) }
    }
}
