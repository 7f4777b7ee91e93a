/*
 * Lookups over Play Billing purchases and server subscription statuses, plus predicates that
 * classify a single status. The lookups accept a null list and then return null or false. Every
 * predicate returns false for a null status. Except isTransferRequired and isPrepaid, each
 * predicate also returns false when subAlreadyOwned is set.
 */
package com.miterio.printer.billing

import com.android.billingclient.api.Purchase

/**
 * Convenience function for finding a SubscriptionStatus object by SKU.
 */
fun List<SubscriptionStatus>?.subscriptionForProduct(product: String): SubscriptionStatus? =
    this?.firstOrNull { it.product == product }

/**
 * Convenience function for finding an Android Play Billing Library purchase object by SKU.
 */
fun List<Purchase>?.purchaseForProduct(product: String): Purchase? =
    this?.firstOrNull { it.products[0] == product }

/**
 * Check that in Google Play the device has a subscription for this sku-id
 */
fun List<Purchase>?.deviceHasGooglePlaySubscription(product: String):
    Boolean = purchaseForProduct(product) != null

/**
 * True only when the list is non-null and holds a status whose product matches exactly.
 */
fun List<SubscriptionStatus>?.serverHasSubscription(product: String) =
    subscriptionForProduct(product) != null

fun isGracePeriod(subscription: SubscriptionStatus?): Boolean {
    return subscription != null && subscription.isEntitlementActive &&
            subscription.isGracePeriod && !subscription.subAlreadyOwned
}

/**
 * Restore means the entitlement is active but the subscription is not set to renew.
 */
fun isSubscriptionRestore(subscription: SubscriptionStatus?): Boolean {
    return subscription != null && subscription.isEntitlementActive &&
            !subscription.willRenew && !subscription.subAlreadyOwned
}

fun SubscriptionStatus?.isBasicContent(): Boolean {
    return this != null && this.isEntitlementActive &&
            BillingProducts.BASIC == this.product && !this.subAlreadyOwned
}

/**
 * Matches only the yearly photo product id.
 */
fun isYearlySub(subscription: SubscriptionStatus?): Boolean {
    return subscription != null && subscription.isEntitlementActive &&
            BillingProducts.YEARLY_SUB_PHOTO == subscription.product &&
            !subscription.subAlreadyOwned
}

/**
 * Matches only the monthly core product id.
 */
fun isMonthlySub(subscription: SubscriptionStatus?): Boolean {
    return subscription != null && subscription.isEntitlementActive &&
            BillingProducts.MONTHLY_SUB_CORE == subscription.product &&
            !subscription.subAlreadyOwned
}

/**
 * Unlike the checks above, account hold and paused require the entitlement to be inactive.
 */
fun isAccountHold(subscription: SubscriptionStatus?): Boolean {
    return subscription != null && !subscription.isEntitlementActive &&
            subscription.isAccountHold && !subscription.subAlreadyOwned
}

fun isPaused(subscription: SubscriptionStatus?): Boolean {
    return subscription != null && !subscription.isEntitlementActive &&
            subscription.isPaused && !subscription.subAlreadyOwned
}

/**
 * Ignores the entitlement and product entirely.
 */
fun isTransferRequired(subscription: SubscriptionStatus?): Boolean {
    return subscription != null && subscription.subAlreadyOwned
}

/**
 * False for a null status, and otherwise true only when willRenew is true.
 */
fun SubscriptionStatus?.isPrepaid(): Boolean = this?.willRenew == true
