/*
 * Wraps the Printooth Bluetooth helper for finding printers. startScanning turns the adapter on
 * when needed and starts discovery a second later. The callback set by initBluetoothCallbacks
 * reports each discovery event as a PrinterStates value. Found devices collect in one set shared
 * for the life of this singleton, and each report carries the whole set with named devices first.
 */
package com.miterio.printer.printer.utils

import android.bluetooth.BluetoothDevice
import android.content.Context
import com.mazenrashed.printooth.Printooth
import com.mazenrashed.printooth.data.DiscoveryCallback
import com.mazenrashed.printooth.utilities.Bluetooth
import com.miterio.printer.printer.ui.PrinterStates
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Singleton
class PrinterBluetoothUtils @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * SupervisorJob keeps the scope usable if one launched job fails.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val bluetooth: Bluetooth
    internal val bluetoothDevices = mutableSetOf<BluetoothDevice>()


    init {
        // Printooth is initialised before the Bluetooth helper is built from the same context.
        Printooth.init(context)
        bluetooth = Bluetooth(context)
    }

    fun startScanning() {
        bluetooth.onStart()
        if (!bluetooth.isEnabled) {
            bluetooth.enable()
        }
        coroutineScope.launch {
            delay(1000L)
            bluetooth.startScanning()
        }
    }

    fun initBluetoothCallbacks(
        changeState: (PrinterStates) -> Unit,
    ) {
        // Each registration starts from an empty device set.
        bluetoothDevices.clear()
        bluetooth.setDiscoveryCallback(object : DiscoveryCallback {
            override fun onDiscoveryStarted() = changeState(PrinterStates.ScanningStarted)

            override fun onDiscoveryFinished() = changeState(PrinterStates.ScanningFinished)

            override fun onDeviceFound(device: BluetoothDevice) {
                bluetoothDevices.add(device)
                // sortedBy puts false before true and is stable, so devices found as [A with a
                // null name, B with a name] come out as [B, A].
                changeState(PrinterStates.DeviceFound(bluetoothDevices.sortedBy { it.name == null }))
            }


            override fun onDevicePaired(device: BluetoothDevice) = changeState(PrinterStates.DevicePaired(device))

            override fun onDeviceUnpaired(device: BluetoothDevice) = changeState(PrinterStates.DeviceUnpaired(device))

            override fun onError(message: String) = changeState(PrinterStates.Error(message))
        })
    }
}
