/*
 * Adds BillingAppManager to the multibound Set<AppInitializer> that Dagger assembles from every
 * @IntoSet contribution.
 */
package com.miterio.printer.di.modules

import com.miterio.printer.utils.AppInitializer
import com.miterio.printer.utils.BillingAppManager
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
abstract class AppInitializersModule {

    @IntoSet
    @Binds
    abstract fun provideBillingAppManager(billingAppManager: BillingAppManager): AppInitializer


}
