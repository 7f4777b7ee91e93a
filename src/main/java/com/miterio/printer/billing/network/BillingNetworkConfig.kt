package com.miterio.printer.billing.network

object BillingNetworkConfig {

    /**
     * Retrofit requires a base URL that ends with a slash.
     */
    const val BILLING_SERVER_ENDPOINT: String = "https://billing-validation.example/"

}
