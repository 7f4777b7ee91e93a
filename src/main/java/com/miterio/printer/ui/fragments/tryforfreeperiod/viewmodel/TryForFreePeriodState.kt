/*
 * Immutable screen state whose defaults mean no subscription info and no loading indicator; change
 * it through copy().
 */
package com.miterio.printer.ui.fragments.tryforfreeperiod.viewmodel

import com.miterio.printer.ui.models.PremiumItem

data class TryForFreePeriodState(
    val subscriptionInfo: PremiumItem? = null,
    val isLoading: Boolean = false,
)
