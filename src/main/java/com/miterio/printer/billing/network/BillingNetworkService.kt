/*
 * A Retrofit service with one suspending POST that sends a string map as its body.
 */
package com.miterio.printer.billing.network

import com.miterio.printer.billing.model.BillingServerModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface BillingNetworkService {

    /**
     * The leading slash resolves this path from the host root, so any path in the base URL is
     * dropped.
     */
    @POST("/api/subscriptions/android/printer/verify-receipt")
    suspend fun verifyPurchaseWithServer(
        @Body data: Map<String, String>
    ): Response<BillingServerModel>
}
