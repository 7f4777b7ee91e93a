/*
 * Gson wrapper whose subscription details sit under the JSON key "data".
 */
package com.miterio.printer.billing.model

import com.google.gson.annotations.SerializedName

data class BillingServerModel(
    @SerializedName("data")
    val data: BillingServerData
)
