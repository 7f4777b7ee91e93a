package com.miterio.printer.ui.models

/**
 * fakePrice, isSelected and isOneTime have defaults, so callers may omit them.
 */
data class PremiumItem(
    var productId: String,
    var name: String,
    var freePeriod: String?,
    var billingPeriod: String?,
    var formattedPrice: String?,
    var fakePrice: String? = null,
    var isSelected: Boolean = false,
    var isOneTime: Boolean = false
)
