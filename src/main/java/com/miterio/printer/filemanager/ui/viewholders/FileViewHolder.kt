/*
 * Binds one file row of a RecyclerView: thumbnail, file name, formatted date, an arrow shown only
 * for directories, and a click that hands the row's File to clickCallback. The row's
 * RecyclerItemPosition decides which card corners are rounded, the card's top and bottom margins,
 * and whether the divider shows, so that rows next to each other read as one rounded group. bind
 * sets both content and shape, while bindBackground reapplies only the shape when just the
 * position changes. Each call builds a new white MaterialShapeDrawable for the card.
 */
package com.miterio.printer.filemanager.ui.viewholders

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.MaterialShapeDrawable
import com.miterio.printer.core.extensions.beGoneIf
import com.miterio.printer.core.extensions.beVisibleIf
import com.miterio.printer.core.extensions.dpsToIntPixels
import com.miterio.printer.core.extensions.getColorCompat
import com.miterio.printer.core.extensions.shapeAppearanceModelRounded
import com.miterio.printer.filemanager.R
import com.miterio.printer.filemanager.databinding.ItemFileRecyclerBinding
import com.miterio.printer.filemanager.extensions.setThumbnail
import com.miterio.printer.filemanager.ui.models.FileModelUI
import com.miterio.printer.filemanager.ui.models.FileSectionModel
import com.miterio.printer.filemanager.ui.models.RecyclerItemPosition
import java.io.File

class FileViewHolder(private val binding: ItemFileRecyclerBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Read at click time, so assigning it after bind still takes effect; while it is null, clicks
     * do nothing.
     */
    var clickCallback: ((File) -> Unit)? = null

    fun bind(file: FileModelUI, currentList: List<Any?>) {
        binding.apply {
            ifrIcon.setThumbnail(file.iconRes, file.file)
            ifrArrowRight.beVisibleIf(file.file.isDirectory)

            ifrTitle.text = file.file.name
            ifrSubtitle.text = file.formattedDate
        }
        // The listener is replaced on every bind, so a recycled holder reports the file from its
        // latest binding.
        itemView.setOnClickListener {
            clickCallback?.invoke(file.file)
        }

        val sectionsPositions = currentList.mapIndexedNotNull { index, any ->
            if (any is FileSectionModel) index
            else null
        }

        updateMarginsAndRoundingCorners(
            file.position,
            binding.ifrCardView,
            binding.ifrDivider,
            file.file.isFile
        )
    }

    /**
     * Leaves text and thumbnail as they are; isFile matters only for END, where it adds the bottom
     * margin.
     */
    fun bindBackground(position: RecyclerItemPosition, isFile: Boolean) {
        updateMarginsAndRoundingCorners(position, binding.ifrCardView, binding.ifrDivider, isFile)
    }

    /**
     * Works in three steps: choose corner radii and margins for the position, write the margins
     * into the view's layout params, then set a new shape drawable as its background. Left and
     * right margins keep their current values.
     */
    private fun updateMarginsAndRoundingCorners(
        position: RecyclerItemPosition,
        viewShouldBeRound: View,
        divider: View? = null,
        isFile: Boolean
    ) {
        // The divider sits between a row and the next one, so it is hidden on the last row of a
        // group and on a lone row.
        divider?.beGoneIf(position == RecyclerItemPosition.END || position == RecyclerItemPosition.ALONE)

        // Values are in dp.
        val corners = 16F
        val lastFileBottomMargin = 12F
        val topStart: Float
        val topEnd: Float
        val bottomEnd: Float
        val bottomStart: Float
        val marginTop: Float
        val marginBottom: Float
        // Example: START rounds both top corners by 16dp and leaves the bottom square, so it joins
        // the row below; END mirrors this; ALONE rounds all four corners; MIDDLE (else) is square
        // with no margins.
        when (position) {
            RecyclerItemPosition.START -> {
                marginBottom = 0F
                marginTop = 0F
                topStart = corners
                topEnd = corners
                bottomEnd = 0F
                bottomStart = 0F
            }
            RecyclerItemPosition.ALONE -> {
                marginBottom = 0F
                marginTop = 0F
                topStart = corners
                topEnd = corners
                bottomEnd = corners
                bottomStart = corners
            }
            RecyclerItemPosition.END -> {
                marginTop = 0F
                topStart = 0F
                topEnd = 0F
                bottomEnd = corners
                bottomStart = corners
                // Only a file that ends its group gets the 12dp gap below it; a directory at END
                // gets none.
                marginBottom = if (isFile) lastFileBottomMargin else 0F
            }
            else -> {
                marginBottom = 0F
                marginTop = 0F
                topStart = 0F
                topEnd = 0F
                bottomEnd = 0F
                bottomStart = 0F
            }
        }

        // The cast needs the card's parent to give margin-capable layout params; any other kind
        // throws ClassCastException.
        val lp = viewShouldBeRound.layoutParams as ViewGroup.MarginLayoutParams
        lp.setMargins(
            lp.leftMargin,
            itemView.context.dpsToIntPixels(marginTop),
            lp.rightMargin,
            itemView.context.dpsToIntPixels(marginBottom)
        )

        // Assigning the params back makes the view lay out again with the new margins.
        viewShouldBeRound.layoutParams = lp

        // ALONE, START and END pass the radii chosen above, while MIDDLE calls the helper with its
        // default arguments.
        val shapeAppearanceModel = when (position) {
            RecyclerItemPosition.ALONE -> {
                itemView.context.shapeAppearanceModelRounded(
                    topStart,
                    topEnd,
                    bottomEnd,
                    bottomStart
                )
            }
            RecyclerItemPosition.START -> {
                itemView.context.shapeAppearanceModelRounded(
                    topStart,
                    topEnd,
                    bottomEnd,
                    bottomStart
                )
            }
            RecyclerItemPosition.END -> {
                itemView.context.shapeAppearanceModelRounded(
                    topStart,
                    topEnd,
                    bottomEnd,
                    bottomStart
                )
            }
            else -> {
                itemView.context.shapeAppearanceModelRounded()
            }
        }

        // A fresh drawable on every call means a recycled view never keeps the shape from its
        // previous position.
        val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        shapeDrawable.fillColor =
            ColorStateList.valueOf(itemView.context.getColorCompat(R.color.white))
        viewShouldBeRound.background = shapeDrawable
    }
}
