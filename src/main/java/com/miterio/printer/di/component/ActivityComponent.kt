/*
 * Declares an activity-scoped Dagger component built on top of AppComponent, so an AppComponent
 * instance has to exist before one of these can be created. Its provision methods re-expose
 * bindings for FragmentComponent, which depends on this component. Its inject methods fill the
 * @Inject members of the listed activities and the wrapper.
 */
package com.miterio.printer.di.component

import com.miterio.printer.core.di.module.CoreActivityModule
import com.miterio.printer.core.di.scopes.ActivityScope
import com.miterio.printer.core.utils.CoroutineDispatchers
import com.miterio.printer.core.utils.PermissionsManager
import com.miterio.printer.core.utils.PreferencesManager
import com.miterio.printer.core.utils.TrialLimitsManager
import com.miterio.printer.di.modules.activityscope.ActivityModule
import com.miterio.printer.filemanager.utils.FileManagerHelper
import com.miterio.printer.printer.di.module.PrinterActivityModule
import com.miterio.printer.printer.utils.PdfBuilder
import com.miterio.printer.ui.activity.MainActivity
import com.miterio.printer.ui.activity.PdfEditorActivity
import com.miterio.printer.ui.fragments.printer.printphotos.DocumentScannerActivity
import com.miterio.printer.ui.fragments.printer.printphotos.DocumentScannerWrapper
import com.miterio.printer.utils.BillingAppManager
import com.miterio.printer.utils.IntentProvider
import com.miterio.printer.utils.PrintHelper
import com.miterio.printer.utils.admob.AdmobAdManager
import com.miterio.printer.utils.appreview.AppReviewManager
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        ActivityModule::class,
        CoreActivityModule::class,
        PrinterActivityModule::class,
    ]
)
interface ActivityComponent {

    fun providePdfBuilder(): PdfBuilder

    fun provideDocumentsManager(): FileManagerHelper

    fun provideTrialLimitsManager(): TrialLimitsManager

    fun providePreferencesManager(): PreferencesManager

    /**
     * AppComponent does not expose PermissionsManager, so it is bound here through the listed
     * modules or constructor injection.
     */
    fun providePermissionsManager(): PermissionsManager

    fun provideIntentProvider(): IntentProvider

    fun provideAdmobAdManager(): AdmobAdManager

    fun provideCoroutineDispatchers(): CoroutineDispatchers

    fun provideAppReviewManager(): AppReviewManager

    fun provideBillingAppManager(): BillingAppManager

    fun providePrintHelper(): PrintHelper

    fun inject(mainActivity: MainActivity)

    fun inject(mainActivity: PdfEditorActivity)

    fun inject(mainActivity: DocumentScannerActivity)

    fun inject(documentScannerWrapper: DocumentScannerWrapper)
}
