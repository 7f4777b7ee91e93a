package com.miterio.printer.printer.ui.adapter

import android.bluetooth.BluetoothDevice
import androidx.recyclerview.widget.DiffUtil

class BluetoothDevicesAdapterDiffUtilCallback : DiffUtil.ItemCallback<BluetoothDevice>() {

    /**
     * A device is known by its hardware address, so a device reported again keeps its row.
     */
    override fun areItemsTheSame(oldItem: BluetoothDevice, newItem: BluetoothDevice): Boolean =
        oldItem.address == newItem.address

    /**
     * BluetoothDevice compares by address too; its name is read from the adapter when the row is
     * bound, so there is nothing else to compare.
     */
    override fun areContentsTheSame(oldItem: BluetoothDevice, newItem: BluetoothDevice): Boolean =
        oldItem == newItem
}
