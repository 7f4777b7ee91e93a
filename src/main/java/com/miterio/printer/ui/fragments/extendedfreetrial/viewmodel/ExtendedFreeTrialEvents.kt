/*
 * Two singleton events; the sealed parent lets a when match them exhaustively.
 */
package com.miterio.printer.ui.fragments.extendedfreetrial.viewmodel

sealed class ExtendedFreeTrialEvents {
    data object LoadSubscriptionInfo : ExtendedFreeTrialEvents()
    data object StartPurchase : ExtendedFreeTrialEvents()
}
