package com.miterio.printer.ui.models

/**
 * fakePrice and isOneTime have defaults, so callers may omit them.
 */
data class PremiumItem(
    var productId: String,
    var name: String,
    var freePeriod: String?,
    var billingPeriod: String?,
    var formattedPrice: String?,
    var fakePrice: String? = null,
    var isSelected: Boolean,
    var isOneTime: Boolean = false
)
