/*
 * Three connection states of the billing library, each a singleton object.
 */
package com.miterio.printer.billing

sealed class BillingLibInitState {
    object Initialising : BillingLibInitState()
    object Connected : BillingLibInitState()
    object Disconnected : BillingLibInitState()
}
