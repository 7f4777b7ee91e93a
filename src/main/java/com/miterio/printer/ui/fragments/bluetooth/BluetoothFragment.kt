/*
 * Lists nearby Bluetooth devices. When the view is created, it attaches the list to a single
 * adapter, starts collecting the view model's printer states, and asks the view model to start
 * scanning. Each DeviceFound state replaces the adapter's list and shows the list. The scan start
 * and finish states show and hide the progress bar.
 */
package com.miterio.printer.ui.fragments.bluetooth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.miterio.printer.core.extensions.beGone
import com.miterio.printer.core.extensions.beVisible
import com.miterio.printer.core.extensions.beVisibleIf
import com.miterio.printer.core.utils.PermissionsManager
import com.miterio.printer.extensions.viewModelFactory
import com.miterio.printer.printer.databinding.FragmentBluetoothDevicesListBinding
import com.miterio.printer.printer.ui.PrinterStates
import com.miterio.printer.printer.ui.adapter.BluetoothDevicesAdapter
import com.miterio.printer.printer.ui.viewmodel.BluetoothViewModel
import com.miterio.printer.ui.base.DaggerBaseFragment

import javax.inject.Inject

class BluetoothFragment : DaggerBaseFragment<FragmentBluetoothDevicesListBinding>() {

    @Inject lateinit var permissionsManager: PermissionsManager

    /**
     * The view model comes from the injected factory and is scoped to this fragment.
     */
    private val viewModel: BluetoothViewModel by viewModels {
        this.viewModelFactory
    }

    /**
     * The adapter lives as long as the fragment, not its view, so a recreated view is attached to
     * the same instance.
     */
    internal val bluetoothDevicesAdapter = BluetoothDevicesAdapter()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBluetoothDevicesListBinding =
        FragmentBluetoothDevicesListBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setupBluetoothStates()
        binding.setupRecyclerView()
        // The screen's job is to list nearby devices, so a scan starts as soon as it is shown.
        viewModel.startScanning()
    }

    private fun FragmentBluetoothDevicesListBinding.setupBluetoothStates() {

        // Collection pauses while the fragment's view is below STARTED and resumes on the next
        // start, so the view is always created by then.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.viewStates().collect { state ->
                fbdlNotReadyYet.beVisibleIf(state is PrinterStates.DeviceFound && state.devices.isEmpty())
                if (state is PrinterStates.DeviceFound) {
                    // The whole list is replaced, and the recycler view is made visible even when
                    // that list is empty.
                    bluetoothDevicesAdapter.submitList(state.devices)
                    fbdlRecyclerView.beVisible()
                } else if (state is PrinterStates.DevicePaired) {

                } else if (state is PrinterStates.DeviceUnpaired) {

                } else if (state is PrinterStates.Error) {
                } else if (state is PrinterStates.ScanningFinished) {
                    // Other states leave the progress bar as it was.
                    fbdlProgressBar.beGone()
                } else if (state is PrinterStates.ScanningStarted) {
                    fbdlProgressBar.beVisible()
                }
            }
        }
    }


    private fun FragmentBluetoothDevicesListBinding.setupRecyclerView() {
        // LinearLayoutManager defaults to a vertical list.
        fbdlRecyclerView.layoutManager = LinearLayoutManager(context)
        fbdlRecyclerView.adapter = bluetoothDevicesAdapter

    }
}
