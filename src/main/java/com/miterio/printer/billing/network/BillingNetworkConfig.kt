package com.miterio.printer.billing.network

object BillingNetworkConfig {

    /**
     * The validation server. Retrofit requires a base URL that ends with a slash. It is read when
     * the billing client is built, so a run that must not reach the outside sets it first, for
     * example to a server on this machine.
     */
    var BILLING_SERVER_ENDPOINT: String = "https://billing-validation.example/"

}
