/*
 * Exposes Bluetooth discovery to the screen as PrinterStates: every discovery callback from
 * PrinterBluetoothUtils becomes the view state, and startScanning begins a scan.
 */
package com.miterio.printer.printer.ui.viewmodel

import com.miterio.printer.core.superclasses.BaseFlowViewModel
import com.miterio.printer.printer.ui.PrinterStates
import com.miterio.printer.printer.utils.PrinterBluetoothUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BluetoothViewModel @Inject constructor(
    private val printerBluetoothUtils: PrinterBluetoothUtils
) : BaseFlowViewModel<PrinterStates, Nothing, Nothing>() {
    init {
        printerBluetoothUtils.initBluetoothCallbacks(changeState = ::setViewState)
    }

    fun startScanning() {
        printerBluetoothUtils.startScanning()
    }

    /**
     * The event type is Nothing, so no value can ever reach this method.
     */
    override fun obtainEvent(viewEvent: Nothing) {}
}
