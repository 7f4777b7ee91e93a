/*
 * Module that holds the Application it was built with and a method that builds a BillingAppManager
 * from BillingClientLifecycle and PreferencesManager.
 */
package com.miterio.printer.di.modules

import android.app.Application
import com.miterio.printer.billing.BillingClientLifecycle
import com.miterio.printer.core.utils.PreferencesManager
import com.miterio.printer.utils.BillingAppManager
import dagger.Module
import javax.inject.Singleton

@Module
class AppModule(private val application: Application) {

    @Singleton
    fun provideBillingAppManager(
        billingClientLifecycle: BillingClientLifecycle,
        preferencesManager: PreferencesManager
    ): BillingAppManager {
        return BillingAppManager(billingClientLifecycle, preferencesManager)
    }

}
