/*
 * Wraps a Play Billing response code in an inline value class and sorts it into categories by
 * membership in fixed code sets. The categories do not overlap. A code in none of the sets, and
 * not OK or ITEM_ALREADY_OWNED, makes every property false. Each property builds its set again on
 * every read.
 */
package com.miterio.printer.billing

import com.android.billingclient.api.BillingClient

@JvmInline
internal value class BillingResponse(val code: Int) {
    val isRecoverableError: Boolean get() = code in setOf(
            BillingClient.BillingResponseCode.ERROR,
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)

    val isNonrecoverableError: Boolean get() = code in setOf(
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            BillingClient.BillingResponseCode.DEVELOPER_ERROR)

    val isTerribleFailure: Boolean get() = code in setOf(
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED,
            BillingClient.BillingResponseCode.USER_CANCELED)

    val canFailGracefully: Boolean get() = code == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED
    val isOk: Boolean get() = code == BillingClient.BillingResponseCode.OK
}
