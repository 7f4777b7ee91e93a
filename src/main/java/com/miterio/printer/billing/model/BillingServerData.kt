/*
 * Gson-mapped subscription details from a billing server response. Times and price amounts arrive
 * as strings, and all fields except developerPayload are nullable.
 */
package com.miterio.printer.billing.model

import com.google.gson.annotations.SerializedName

data class BillingServerData(
    @SerializedName("startTimeMillis")
    val startTimeMillis: String?,

    @SerializedName("expiryTimeMillis")
    val expiryTimeMillis: String?,

    @SerializedName("autoRenewing")
    val isAutoRenewing: Boolean?,

    @SerializedName("priceCurrencyCode")
    val priceCurrencyCode: String?,

    @SerializedName("priceAmountMicros")
    val priceAmountMicros: String?,

    @SerializedName("countryCode")
    val countryCode: String?,

    @SerializedName("developerPayload")
    val developerPayload: String,

    @SerializedName("cancelReason")
    val cancelReason: Int?,

    @SerializedName("orderId")
    val orderId: String?,

    @SerializedName("purchaseType")
    val purchaseType: Int?,

    @SerializedName("acknowledgementState")
    val acknowledgementState: Int?,

    @SerializedName("kind")
    val kind: String?
)
