/*
 * Binds one contact row: its name, a Glide-loaded thumbnail, the checkbox state and a click
 * handler that reports the contact id. updateMargins styles each row by its position so the list
 * reads as one card. The first row gets rounded top corners, and the last row gets rounded bottom
 * corners, a hidden divider and a 12 dp bottom margin. getItemDetails exposes the bound contact id
 * as the selection key, so bind must run before selection queries it.
 */
package com.miterio.printer.contacts.ui.viewholder

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView
import com.garsaza.contactstore.Contact
import com.garsaza.contactstore.thumbnailUri
import com.bumptech.glide.Glide
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.miterio.printer.contacts.R
import com.miterio.printer.contacts.databinding.ItemContactRecyclerBinding
import com.miterio.printer.core.extensions.beGone
import com.miterio.printer.core.extensions.dpsToFloatPixels
import com.miterio.printer.core.extensions.dpsToIntPixels
import kotlin.properties.Delegates

class ContactViewHolder(
    private val binding: ItemContactRecyclerBinding,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set on each bind; Delegates.notNull makes any read before the first bind throw.
     */
    private var contactId: Long by Delegates.notNull()
    var clickCallback: ((Long) -> Unit)? = null
    /**
     * Captured at construction, before updateMargins can replace the background, so it can be
     * restored on a later bind.
     */
    private val defaultCardBackground = binding.icrCardView.background
    private val defaultDividerVisibility = binding.icrDivider.visibility
    /**
     * First read in updateMargins before any margin change, so it holds the bottom margin the
     * layout was inflated with.
     */
    private val defaultCardBottomMargin by lazy {
        (binding.icrCardView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
    }


    fun bind(contact: Contact, size: Int, isSelected: Boolean) {
        this.contactId = contact.contactId
        binding.run {
            icrTitle.text = contact.displayName
            Glide.with(itemView)
                .asBitmap()
                .load(contact.thumbnailUri)
                .placeholder(R.drawable.ic_contact_placeholder)
                .into(icrIcon)

            icrCheckbox.isChecked = isSelected

            // The listener reads contactId at click time, so it reports whichever contact is bound
            // then.
            itemView.setOnClickListener {
                clickCallback?.invoke(contactId)
            }

            updateMargins(size)
        }
    }

    private fun updateMargins(size: Int) {
        val cardParams = binding.icrCardView.layoutParams as ViewGroup.MarginLayoutParams
        // A recycled holder may still carry first-row or last-row styling, so defaults are
        // restored before position-specific styling is applied.
        binding.icrDivider.visibility = defaultDividerVisibility
        binding.icrCardView.background = defaultCardBackground
        if (cardParams.bottomMargin != defaultCardBottomMargin) {
            cardParams.bottomMargin = defaultCardBottomMargin
            binding.icrCardView.layoutParams = cardParams
        }
        // For size 1, position 0 matches the first branch, so the single row gets top corners only
        // and keeps its divider.
        when (absoluteAdapterPosition) {
            0 -> {
                val shape = ShapeAppearanceModel.builder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, itemView.context.dpsToFloatPixels(16f))
                    .setTopRightCorner(CornerFamily.ROUNDED, itemView.context.dpsToFloatPixels(16f))
                    .build()

                binding.icrCardView.background =
                    MaterialShapeDrawable(shape).apply { fillColor =
                        ColorStateList.valueOf(Color.WHITE)
                    }
            }

            // With size 5, this branch matches position 4.
            size - 1 -> {
                binding.icrDivider.beGone()

                val params = binding.icrCardView.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(
                    params.leftMargin,
                    params.topMargin,
                    params.rightMargin,
                    itemView.context.dpsToIntPixels(12f)
                )
                binding.icrCardView.layoutParams = params

                val shape = ShapeAppearanceModel.builder()
                    .setBottomLeftCorner(CornerFamily.ROUNDED, itemView.context.dpsToFloatPixels(16f))
                    .setBottomRightCorner(CornerFamily.ROUNDED, itemView.context.dpsToFloatPixels(16f))
                    .build()

                binding.icrCardView.background =
                    MaterialShapeDrawable(shape).apply { fillColor =
                        ColorStateList.valueOf(Color.WHITE)
                    }
            }

            else -> Unit
        }
    }

    fun getItemDetails(): ItemDetailsLookup.ItemDetails<Long> =
        object : ItemDetailsLookup.ItemDetails<Long>() {
            override fun getPosition(): Int = absoluteAdapterPosition
            override fun getSelectionKey(): Long? = contactId
            // A touch anywhere on the row counts as inside the selection hotspot.
            override fun inSelectionHotspot(e: MotionEvent): Boolean = true
        }
}
