/*
 * Models a Bluetooth printer scan as a closed set of states: scan start and end, found devices,
 * pairing changes, and error text.
 */
package com.miterio.printer.printer.ui

import android.bluetooth.BluetoothDevice

sealed class PrinterStates {

    object ScanningStarted : PrinterStates()
    object ScanningFinished : PrinterStates()

    data class DeviceFound(val devices: List<BluetoothDevice>) : PrinterStates()
    data class DevicePaired(val device: BluetoothDevice) : PrinterStates()
    data class DeviceUnpaired(val device: BluetoothDevice) : PrinterStates()

    data class Error(val message: String) : PrinterStates()

}
