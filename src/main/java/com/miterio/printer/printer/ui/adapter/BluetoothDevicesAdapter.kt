/*
 * Shows Bluetooth devices in a RecyclerView list. Each row is inflated from its view binding into
 * a BluetoothDeviceViewHolder. ListAdapter diffs list updates, and the adapter's click callback is
 * handed to each row as it binds.
 */
package com.miterio.printer.printer.ui.adapter

import android.bluetooth.BluetoothDevice
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.miterio.printer.printer.databinding.ItemBluetoothDeviceRecyclerBinding
import com.miterio.printer.printer.ui.viewholder.BluetoothDeviceViewHolder

class BluetoothDevicesAdapter :
    ListAdapter<BluetoothDevice, RecyclerView.ViewHolder>(BluetoothDevicesAdapterDiffUtilCallback()) {

    var clickCallback: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemBluetoothDeviceRecyclerBinding.inflate(inflater, parent, false)
        return BluetoothDeviceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rows of any other holder type are left unbound.
        if (holder !is BluetoothDeviceViewHolder) return

        // Every bound row is marked not recyclable, so its holder keeps its own view instead of
        // being reused for another position.
        holder.setIsRecyclable(false)
        // The callback is copied at bind time, so a later change to clickCallback only reaches
        // rows bound after that change.
        holder.clickCallback = clickCallback
        holder.bind(getItem(position), itemCount)
    }

}
