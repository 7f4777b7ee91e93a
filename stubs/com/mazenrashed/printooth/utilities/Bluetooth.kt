/*
 * Stand-in for Printooth's Bluetooth helper (see Printooth), over the platform's BluetoothAdapter.
 * onStart listens for the adapter's discovery broadcasts (started, device found, finished) and
 * bond changes (paired, unpaired) and passes them to the discovery callback; startScanning starts
 * a discovery. Problems (no adapter, a missing Bluetooth permission) go to onError. Every callback
 * runs on the main thread, as broadcasts do.
 */
package com.mazenrashed.printooth.utilities

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.mazenrashed.printooth.data.DiscoveryCallback

class Bluetooth(context: Context) {
    private val context = context.applicationContext
    private val adapter: BluetoothAdapter? =
        this.context.getSystemService(BluetoothManager::class.java)?.adapter
    private var discoveryCallback: DiscoveryCallback? = null
    private var listening = false
    private val mainHandler = Handler(Looper.getMainLooper())

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val callback = discoveryCallback ?: return
            when (intent.action) {
                BluetoothAdapter.ACTION_DISCOVERY_STARTED -> callback.onDiscoveryStarted()
                BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> callback.onDiscoveryFinished()
                BluetoothDevice.ACTION_FOUND -> intent.device()?.let(callback::onDeviceFound)
                BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                    val device = intent.device() ?: return
                    val state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR)
                    val previous = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.ERROR)
                    if (state == BluetoothDevice.BOND_BONDED && previous == BluetoothDevice.BOND_BONDING) {
                        callback.onDevicePaired(device)
                    } else if (state == BluetoothDevice.BOND_NONE && previous == BluetoothDevice.BOND_BONDED) {
                        callback.onDeviceUnpaired(device)
                    }
                }
            }
        }
    }

    /** True only when the phone has Bluetooth and it is on. */
    val isEnabled: Boolean
        get() = adapter?.isEnabled == true

    fun setDiscoveryCallback(callback: DiscoveryCallback) {
        discoveryCallback = callback
    }

    /** Starts listening for discovery and bond broadcasts; a second call changes nothing. */
    fun onStart() {
        if (listening) return
        listening = true
        val filter = IntentFilter().apply {
            addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
            addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
            addAction(BluetoothDevice.ACTION_FOUND)
            addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        }
        // The broadcasts come from the system, so the receiver has to be exported.
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED)
    }

    /**
     * Asks the user to turn Bluetooth on. Apps may no longer switch it on themselves (API 33), so
     * this opens the system's dialog.
     */
    fun enable() {
        if (adapter == null) return report("Bluetooth is not available on this device")
        try {
            context.startActivity(
                Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: SecurityException) {
            report(e.message ?: "Bluetooth permission denied")
        }
    }

    /** Starts a discovery; its progress arrives through the broadcasts that onStart listens for. */
    fun startScanning() {
        val adapter = adapter ?: return report("Bluetooth is not available on this device")
        try {
            if (adapter.isDiscovering) adapter.cancelDiscovery()
            if (!adapter.startDiscovery()) report("Bluetooth discovery could not be started")
        } catch (e: SecurityException) {
            report(e.message ?: "Bluetooth permission denied")
        }
    }

    /** The app may start a scan from a worker thread, so errors are posted to the main thread. */
    private fun report(message: String) {
        mainHandler.post { discoveryCallback?.onError(message) }
    }

    private fun Intent.device(): BluetoothDevice? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)
        } else {
            @Suppress("DEPRECATION")
            getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
        }
}
