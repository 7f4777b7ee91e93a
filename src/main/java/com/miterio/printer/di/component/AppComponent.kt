/*
 * Defines the root Dagger component with @Singleton scope, assembling app-wide bindings from the
 * listed modules. It declares no dependencies, so it is created first. Its provision methods are
 * the only bindings ActivityComponent can draw from it.
 */
package com.miterio.printer.di.component

import androidx.lifecycle.ViewModelProvider
import com.miterio.printer.billing.BillingUpdateListenersManager
import com.miterio.printer.billing.di.BillingModule
import com.miterio.printer.core.di.module.CoreAppModule
import com.miterio.printer.core.di.module.ViewModelFactoryModule
import com.miterio.printer.core.utils.CoroutineDispatchers
import com.miterio.printer.core.utils.PreferencesManager
import com.miterio.printer.core.utils.TrialLimitsManager
import com.miterio.printer.di.modules.AdmobModule
import com.miterio.printer.di.modules.AppInitializersModule
import com.miterio.printer.di.modules.AppModule
import com.miterio.printer.di.modules.AppViewModelModule
import com.miterio.printer.filemanager.utils.FileManagerHelper
import com.miterio.printer.pdfeditor.di.module.PdfEditorModule
import com.miterio.printer.pdfeditor.repository.PDFEditorRepositoryNew
import com.miterio.printer.pdfeditor.repository.PdfEditorRepository
import com.miterio.printer.printer.utils.PdfBuilder
import com.miterio.printer.utils.AppInitializers
import com.miterio.printer.utils.BillingAppManager
import com.miterio.printer.utils.admob.AdmobAdManager
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AppModule::class,
        ViewModelFactoryModule::class,
        AppViewModelModule::class,
        CoreAppModule::class,
        AdmobModule::class,
        BillingModule::class,
        AppInitializersModule::class,
        PdfEditorModule::class
    ]
)
/**
 * Any type that ActivityComponent or FragmentComponent needs from the app level must appear here
 * as a provision method. Removing one makes Dagger fail to build a dependent component that needs
 * it.
 */
interface AppComponent {

    fun provideViewModelFactory(): ViewModelProvider.Factory

    fun provideCoroutineDispatchers(): CoroutineDispatchers

    fun providePdfBuilder(): PdfBuilder

    fun provideBillingUpdateListenersManager(): BillingUpdateListenersManager

    fun provideDocumentsManager(): FileManagerHelper

    fun provideTrialLimitsManager(): TrialLimitsManager

    /**
     * PreferencesManager needs a Context, and this component declares no builder that accepts one.
     * One of the listed modules must therefore bind Context for this provision to resolve.
     */
    fun providePreferencesManager(): PreferencesManager

    fun provideAdmobAdManager(): AdmobAdManager

    fun provideBillingAppManager(): BillingAppManager

    fun provideAppInitializers(): AppInitializers

    fun providePDFEditorRepositoryNew(): PDFEditorRepositoryNew

    fun providePdfEditorRepository(): PdfEditorRepository
}
