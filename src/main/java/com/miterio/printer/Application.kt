/*
 * Builds the app's dependency graphs and starts the libraries it needs when the process starts.
 * The core and billing modules are created lazily and reused, so every component built from them
 * shares the same module instances. The app component gets both modules. The file manager,
 * contacts and printer components get only the core module and are handed out through their
 * provider interfaces. onCreate builds the app component and runs its initializers first, then
 * initializes Firebase and the PDFBox resource loader.
 */
package com.miterio.printer

import com.google.firebase.FirebaseApp
import com.miterio.printer.billing.di.BillingModule
import com.miterio.printer.contacts.di.ContactsComponent
import com.miterio.printer.contacts.di.DaggerContactsComponent
import com.miterio.printer.contacts.di.provider.ContactsComponentProvider
import com.miterio.printer.core.di.module.CoreAppModule
import com.miterio.printer.di.component.AppComponent
import com.miterio.printer.di.component.DaggerAppComponent
import com.miterio.printer.filemanager.di.DaggerFileManagerComponent
import com.miterio.printer.filemanager.di.FileManagerComponent
import com.miterio.printer.filemanager.di.provider.FileManagerComponentProvider
import com.miterio.printer.printer.di.DaggerPrinterComponent
import com.miterio.printer.printer.di.PrinterComponent
import com.miterio.printer.printer.di.provider.PrinterComponentProvider
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader

class Application : android.app.Application(),
    FileManagerComponentProvider,
    ContactsComponentProvider,
    PrinterComponentProvider {

    /**
     * Created on first access and then reused, so all four components receive this one instance.
     */
    private val coreAppModule by lazy {
        CoreAppModule(this)
    }

    private val billingModule by lazy {
        BillingModule(this)
    }

    val appComponent: AppComponent by lazy {
        DaggerAppComponent.builder()
            .coreAppModule(coreAppModule)
            .billingModule(billingModule)
            .build()
    }

    /**
     * Built only when something first asks the provider interface for it, not during onCreate.
     */
    override val fileManagerComponent: FileManagerComponent by lazy {
        DaggerFileManagerComponent.builder()
            .coreAppModule(coreAppModule)
            .build()
    }

    override val contactsComponent: ContactsComponent by lazy {
        DaggerContactsComponent.builder()
            .coreAppModule(coreAppModule)
            .build()
    }

    override val printerComponent: PrinterComponent by lazy {
        DaggerPrinterComponent.builder()
            .coreAppModule(coreAppModule)
            .build()
    }

    override fun onCreate() {
        super.onCreate()

        // Reading appComponent here forces its lazy graph to be built during startup, before
        // Firebase and PDFBox are initialized.
        appComponent.provideAppInitializers().init()

        FirebaseApp.initializeApp(applicationContext)

        PDFBoxResourceLoader.init(this)
    }
}
