/*
 * Declares the singleton-scoped Dagger component built from CoreAppModule and PrinterModule. It
 * exposes PrinterBluetoothUtils and PdfBuilder so that code outside the graph can fetch the one
 * shared instance of each.
 */
package com.miterio.printer.printer.di

import com.miterio.printer.core.di.module.CoreAppModule
import com.miterio.printer.printer.di.module.PrinterModule
import com.miterio.printer.printer.utils.PdfBuilder
import com.miterio.printer.printer.utils.PrinterBluetoothUtils
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        CoreAppModule::class,
        PrinterModule::class
    ]
)
interface PrinterComponent {

    fun providePrinterUtils(): PrinterBluetoothUtils

    fun providePdfBuilder(): PdfBuilder

}
