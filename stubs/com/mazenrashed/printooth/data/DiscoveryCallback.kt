/*
 * Stand-in for Printooth's discovery listener (see Printooth). utilities.Bluetooth calls it on the
 * main thread.
 */
package com.mazenrashed.printooth.data

import android.bluetooth.BluetoothDevice

interface DiscoveryCallback {
    fun onDiscoveryStarted()

    fun onDiscoveryFinished()

    fun onDeviceFound(device: BluetoothDevice)

    fun onDevicePaired(device: BluetoothDevice)

    fun onDeviceUnpaired(device: BluetoothDevice)

    fun onError(message: String)
}
