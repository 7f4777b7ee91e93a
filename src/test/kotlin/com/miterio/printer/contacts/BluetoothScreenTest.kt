/*
 * Checks that a device found by the adapter shows up on the Bluetooth devices screen. The test
 * grants the scan and connect permissions, marks onboarding as shown and enables the shadow
 * adapter before starting MainActivity. It then navigates straight to the screen and polls until
 * the adapter reports discovering. After that it sends the broadcasts a scan produces and reads
 * the names in the screen's list. The broadcasts are sent only once discovery has begun.
 */
package com.miterio.printer.contacts

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.miterio.printer.Application
import com.miterio.printer.R
import com.miterio.printer.idle
import com.miterio.printer.navController
import com.miterio.printer.printer.R as PrinterR
import com.miterio.printer.ui.activity.MainActivity
import com.miterio.printer.visibleTexts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The Bluetooth devices screen, which no menu reaches: started, it scans and lists the devices
 * the phone's adapter finds.
 */
@RunWith(RobolectricTestRunner::class)
class BluetoothScreenTest {

    private val app get() = RuntimeEnvironment.getApplication() as Application

    @Test
    fun devicesTheAdapterFindsAreListed() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        // Without this flag the activity opens on onboarding, as StartScreen shows, so it is set
        // before the activity is built.
        app.appComponent.providePreferencesManager().isOnboardingWasShown = true
        val adapter = app.getSystemService(BluetoothManager::class.java).adapter
        // The adapter is enabled so that the screen's scan can start on it.
        shadowOf(adapter).setEnabled(true)

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            idle()
            val activity = controller.get()
            navController(activity).navigate(R.id.bluetoothFragment)
            idle()
            // The scan starts a second later, on a worker thread.
            val deadline = System.currentTimeMillis() + 5_000
            // The loop polls in real time instead of idling the looper, because the scan starts on
            // a worker thread. After 5 000 ms the loop gives up and the assertion below fails
            // instead of hanging.
            while (!adapter.isDiscovering && System.currentTimeMillis() < deadline) Thread.sleep(10)
            assertTrue(adapter.isDiscovering)

            // The adapter reports what it finds by broadcast, as the phone's does.
            val printer = adapter.getRemoteDevice("00:11:22:AA:BB:CC")
            shadowOf(printer).setName("Office Printer")
            // DISCOVERY_STARTED comes first, then ACTION_FOUND carrying the device in
            // EXTRA_DEVICE.
            app.sendBroadcast(Intent(BluetoothAdapter.ACTION_DISCOVERY_STARTED))
            app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, printer))
            // Idling the main looper delivers both broadcasts before the list is read.
            idle()

            val list = activity.findViewById<RecyclerView>(PrinterR.id.fbdlRecyclerView)
            // The listed texts are the failure message, so a failing run shows what was listed
            // instead.
            assertTrue(visibleTexts(list).toString(), "Office Printer" in visibleTexts(list))
        }
    }
}
