/*
 * Payload-free requests for the try-for-free period screen, handled exhaustively as a sealed
 * hierarchy.
 */
package com.miterio.printer.ui.fragments.tryforfreeperiod.viewmodel

sealed class TryForFreePeriodEvents {
    data object StartPurchase : TryForFreePeriodEvents()
    data object LoadSubscriptionInfo : TryForFreePeriodEvents()
}
