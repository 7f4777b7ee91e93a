/*
 * Binds one discovered Bluetooth device into a list row and shapes the row by its place in the
 * list, so the rows read as one card. The first row gets rounded top corners. The last row loses
 * its divider, gains a bottom margin and gets rounded bottom corners. The adapter calls bind with
 * the list size and sets clickCallback, which is only read when a click happens.
 */
package com.miterio.printer.printer.ui.viewholder

import android.bluetooth.BluetoothDevice
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.miterio.printer.core.extensions.beGone
import com.miterio.printer.core.extensions.dpsToFloatPixels
import com.miterio.printer.core.extensions.dpsToIntPixels
import com.miterio.printer.printer.databinding.ItemBluetoothDeviceRecyclerBinding

class BluetoothDeviceViewHolder(
    private val binding: ItemBluetoothDeviceRecyclerBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Read at click time, so it can be set or changed after bind; a null value makes clicks do
     * nothing.
     */
    var clickCallback: (() -> Unit)? = null

    fun bind(bluetoothDevice: BluetoothDevice, size: Int) {
        // A null or empty name falls back to the device address.
        binding.ibdrTitle.text = bluetoothDevice.name.takeIf { !it.isNullOrEmpty() } ?: bluetoothDevice.address
        updateMargins(size)
        itemView.setOnClickListener {
            clickCallback?.invoke()
        }
    }

    private fun updateMargins(size: Int) {
        // Branches are checked in order, so with a size of 1 the single row at 0 takes only the
        // top-corner branch and keeps its divider.
        when(absoluteAdapterPosition) {
            0 -> {
                binding.ibdrCardView.background = MaterialShapeDrawable(ShapeAppearanceModel.Builder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, itemView.context.dpsToFloatPixels(16f))
                    .setTopRightCorner(CornerFamily.ROUNDED, itemView.context.dpsToFloatPixels(16f))
                    .build()).apply { fillColor = ColorStateList.valueOf(Color.WHITE) }
            }

            size - 1 -> {
                binding.ibdrDivider.beGone()
                binding.ibdrCardView.apply {
                    layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        setMargins(leftMargin, topMargin, rightMargin, itemView.context.dpsToIntPixels(12f))
                    }
                    background = MaterialShapeDrawable(ShapeAppearanceModel.Builder()
                        .setBottomLeftCorner(CornerFamily.ROUNDED, itemView.context.dpsToFloatPixels(16f))
                        .setBottomRightCorner(CornerFamily.ROUNDED, itemView.context.dpsToFloatPixels(16f))
                        .build()).apply { fillColor = ColorStateList.valueOf(Color.WHITE) }
                }
            }

            else -> {

            }
        }
    }
}
