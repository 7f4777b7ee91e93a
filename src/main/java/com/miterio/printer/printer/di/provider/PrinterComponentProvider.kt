/*
 * Contract for any object that holds the PrinterComponent instance and hands it out.
 */
package com.miterio.printer.printer.di.provider

import com.miterio.printer.printer.di.PrinterComponent

interface PrinterComponentProvider {

    val printerComponent: PrinterComponent

}
