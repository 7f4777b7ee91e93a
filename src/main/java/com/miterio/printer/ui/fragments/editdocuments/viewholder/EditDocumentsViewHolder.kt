/*
 * Binds one file row of the editable document list and styles it by its position, so that the rows
 * together look like a single card. bind stores the model, fills in the icon, name and date, sets
 * the checkbox and then restyles the card. getItemDetails exposes the stored file path to the
 * selection library, so bind must run before selection queries reach this holder.
 * updateSelectionState can also be called on its own to refresh only the checkbox.
 */
package com.miterio.printer.ui.fragments.editdocuments.viewholder

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.miterio.printer.core.extensions.beGone
import com.miterio.printer.core.extensions.dpsToFloatPixels
import com.miterio.printer.core.extensions.dpsToIntPixels
import com.miterio.printer.filemanager.databinding.ItemFileEditRecyclerBinding
import com.miterio.printer.filemanager.ui.models.FileModelUI

class EditDocumentsViewHolder(
    private val binding: ItemFileEditRecyclerBinding
): RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by bind and read by getSelectionKey, so a selection query before the first bind throws.
     */
    private lateinit var fileItemsEdit: FileModelUI

    // Values from the inflated layout, restored before each row's own styling is applied.
    private val defaultCardBackground = binding.iferCardView.background
    private val defaultTopMargin =
        (binding.iferCardView.layoutParams as ViewGroup.MarginLayoutParams).topMargin
    private val defaultBottomMargin =
        (binding.iferCardView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
    private val defaultDividerVisibility = binding.iferDivider.visibility

    fun bind(fileItemsEdit: FileModelUI, isSelected: Boolean, size: Int) {
        this.fileItemsEdit = fileItemsEdit
        binding.iferIcon.setImageResource(fileItemsEdit.iconRes)
        binding.iferTitle.text = fileItemsEdit.file.name
        binding.iferSubtitle.text = fileItemsEdit.formattedDate
        updateSelectionState(isSelected)

        // size is the total item count; updateMargins compares it with this holder's adapter
        // position.
        updateMargins(size)

        Log.d("SIZE", size.toString())
    }

    fun updateSelectionState(isSelected: Boolean) {
        binding.iferCheckbox.isChecked = isSelected
    }

    // Rounds the top corners of the first item and the bottom corners of the last one
    private fun updateMargins(size: Int): ItemFileEditRecyclerBinding {
        // Holders are recycled, so any first-row or last-row styling from an earlier bind is
        // undone here before a new style is chosen. Without this step, a middle row could keep
        // rounded corners, a changed margin or a hidden divider.
        binding.iferDivider.visibility = defaultDividerVisibility
        binding.iferCardView.background = defaultCardBackground
        (binding.iferCardView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(leftMargin, defaultTopMargin, rightMargin, defaultBottomMargin)
            binding.iferCardView.layoutParams = this
        }
        // Position 0 is matched first, so with a single item (size 1) only the top corners are
        // rounded and the divider stays visible. With size 5, position 4 takes the bottom branch
        // and positions 1 to 3 keep the default style.
        when (absoluteAdapterPosition) {
            0 -> {
                binding.iferCardView.background = MaterialShapeDrawable(
                    ShapeAppearanceModel.builder()
                        .setTopLeftCorner(CornerFamily.ROUNDED, itemView.context.dpsToFloatPixels(16f))
                        .setTopRightCorner(CornerFamily.ROUNDED, itemView.context.dpsToFloatPixels(16f))
                        .build()
                ).apply {
                    fillColor = ColorStateList.valueOf(Color.WHITE)
                }
                (binding.iferCardView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMargins(
                        leftMargin,
                        itemView.context.dpsToIntPixels(12f),
                        rightMargin,
                        bottomMargin
                    )
                    binding.iferCardView.layoutParams = this
                }
            }
            size - 1 -> {
                // Only the last row has its divider hidden.
                binding.iferDivider.beGone()
                (binding.iferCardView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMargins(
                        leftMargin,
                        topMargin,
                        rightMargin,
                        itemView.context.dpsToIntPixels(12f)
                    )
                    binding.iferCardView.layoutParams = this
                }
                binding.iferCardView.background = MaterialShapeDrawable(
                    ShapeAppearanceModel.builder()
                        .setBottomLeftCorner(CornerFamily.ROUNDED, itemView.context.dpsToFloatPixels(16f))
                        .setBottomRightCorner(CornerFamily.ROUNDED, itemView.context.dpsToFloatPixels(16f))
                        .build()
                ).apply {
                    fillColor = ColorStateList.valueOf(Color.WHITE)
                }
            }
        }
        return binding
    }
    fun getItemDetails(): ItemDetailsLookup.ItemDetails<String> =
        object: ItemDetailsLookup.ItemDetails<String>() {
            // Read each time it is queried, so it reports the holder's current position rather
            // than the position at bind time.
            override fun getPosition(): Int = absoluteAdapterPosition
            // Selection only matches rows if this equals the key ItemsKeyProvider gives for the
            // same position, which is the file's absolute path.
            override fun getSelectionKey(): String = fileItemsEdit.file.absolutePath

            // Returning true lets a single tap anywhere on the row toggle its selection, even when
            // nothing is selected yet.
            override fun inSelectionHotspot(e: MotionEvent): Boolean {
                return true
            }
        }
}
