package com.miterio.printer.premium

import android.content.Context
import com.miterio.printer.billing.network.BillingNetworkConfig
import com.sun.net.httpserver.HttpServer

/**
 * Android creates the manifest's content providers before the app runs, and androidx.startup's
 * provider starts the process lifecycle, whose ON_CREATE builds the billing client. Robolectric
 * creates a provider only when it is first asked for, so a test asks for it as the phone would
 * have started it.
 */
fun startProcessLifecycle(context: Context) {
    context.contentResolver.acquireContentProviderClient("${context.packageName}.androidx-startup")?.close()
}

/**
 * Starts a validation server on this machine that confirms every receipt, valid for a day, and
 * points the app's billing client at it (read when the client is built).
 */
fun HttpServer.confirmReceipts() {
    val expiry = System.currentTimeMillis() + 86_400_000L
    createContext("/api/subscriptions/android/printer/verify-receipt") { exchange ->
        val body = """{"data":{"startTimeMillis":"1","expiryTimeMillis":"$expiry","developerPayload":"","acknowledgementState":1}}"""
            .toByteArray()
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }
    start()
    BillingNetworkConfig.BILLING_SERVER_ENDPOINT = "http://127.0.0.1:${address.port}/"
}
