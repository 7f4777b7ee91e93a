/*
 * Binds PrinterBluetoothUtils and PdfBuilder as singletons. Both are built from a Context, and
 * PdfBuilder also needs a FileManagerHelper; these inputs must come from elsewhere in the graph of
 * the including component.
 */
package com.miterio.printer.printer.di.module

import android.content.Context
import com.miterio.printer.filemanager.utils.FileManagerHelper
import com.miterio.printer.printer.utils.PdfBuilder
import com.miterio.printer.printer.utils.PrinterBluetoothUtils
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class PrinterModule {

    @Provides
    @Singleton
    fun providePrinterUtils(context: Context): PrinterBluetoothUtils =
        PrinterBluetoothUtils(context)

    @Provides
    @Singleton
    fun providePdfBuilder(context: Context, fileManagerHelper: FileManagerHelper): PdfBuilder =
        PdfBuilder(context, fileManagerHelper)

}
