/*
 * Dagger module that provides one shared billing client and one listener manager for the app
 * graph. The client is built with the graph's listener manager, so both use the same instance.
 */
package com.miterio.printer.billing.di

import android.content.Context
import com.miterio.printer.billing.BillingClientLifecycle
import com.miterio.printer.billing.BillingUpdateListenersManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class BillingModule(val context: Context) {

    @Provides
    @Singleton
    fun provideBillingClient(billingUpdateListenersManager: BillingUpdateListenersManager): BillingClientLifecycle {
        // The app context held by the module is passed in.
        return BillingClientLifecycle(context, billingUpdateListenersManager = billingUpdateListenersManager)
    }

    @Provides
    @Singleton
    fun provideBillingUpdateListenersManager(): BillingUpdateListenersManager {
        return BillingUpdateListenersManager()
    }
}
