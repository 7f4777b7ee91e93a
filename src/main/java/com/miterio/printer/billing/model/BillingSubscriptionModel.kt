/*
 * Plain holder of a purchase's fields. It keeps both a single productId and a products list, and
 * keeps the raw purchase JSON as originalJson.
 */
package com.miterio.printer.billing.model

data class BillingSubscriptionModel(
    val productId: String,
    val orderId: String,
    val packageName: String,
    val products: List<String>,
    val purchaseTime: Long,
    val purchaseState: Int,
    val purchaseToken: String,
    val quantity: Int,
    val isAutoRenewing: Boolean,
    val isAcknowledged: Boolean,
    val originalJson: String
)
