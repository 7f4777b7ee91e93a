package com.miterio.printer.billing

/**
 * The state of one subscription product as a subscription server reports it. The helpers in
 * BillingUtilities read these flags to tell grace period, account hold, pause and transfer apart.
 */
data class SubscriptionStatus(
    val product: String,
    val isEntitlementActive: Boolean = false,
    val willRenew: Boolean = false,
    val isGracePeriod: Boolean = false,
    val isAccountHold: Boolean = false,
    val isPaused: Boolean = false,
    val subAlreadyOwned: Boolean = false,
)
