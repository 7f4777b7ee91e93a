package com.miterio.printer.ui.fragments.premium

/**
 * One-shot events of the paywall: loading, purchase and restore results, and errors with the
 * message to show.
 */
sealed class PremiumUpdateStatus {
    object StatusInit : PremiumUpdateStatus()
    object Loading : PremiumUpdateStatus()
    object CancelLoading : PremiumUpdateStatus()
    object PremiumUpdatedStatus : PremiumUpdateStatus()
    object RestoreSuccess : PremiumUpdateStatus()
    object RestoreFailed : PremiumUpdateStatus()
    object SubscriptionValidationFailed : PremiumUpdateStatus()
    data class Error(val message: String) : PremiumUpdateStatus()
    data class UnknownError(val message: String) : PremiumUpdateStatus()
}
