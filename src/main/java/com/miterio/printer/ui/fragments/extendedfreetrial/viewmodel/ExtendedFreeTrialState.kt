/*
 * Immutable screen state whose defaults mean no subscription info and no loading.
 */
package com.miterio.printer.ui.fragments.extendedfreetrial.viewmodel

import com.miterio.printer.ui.models.PremiumItem

data class ExtendedFreeTrialState(
    val subscriptionInfo: PremiumItem? = null,
    val isLoading: Boolean = false
)
