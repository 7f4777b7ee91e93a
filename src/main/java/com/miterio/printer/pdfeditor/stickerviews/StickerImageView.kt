package com.miterio.printer.pdfeditor.stickerviews

import android.content.Context
import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.ImageView
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * An image sticker. The picture is fitted and centred in its box, so a box of another shape than
 * the picture leaves bands on two sides; [widthOffset] and [heightOffset] are those bands, and
 * [currentImageWidth] and [currentImageHeight] the size the picture is shown at.
 */
class StickerImageView(context: Context) : StickerView(context, ImageView(context)) {

    private val imageView: ImageView
        get() = mainView as ImageView

    val currentImageWidth: Float
        get() = imageView.drawable?.let { it.intrinsicWidth * fitScale() } ?: 0f

    val currentImageHeight: Float
        get() = imageView.drawable?.let { it.intrinsicHeight * fitScale() } ?: 0f

    val widthOffset: Float
        get() = (contentWidth() - currentImageWidth) / 2f

    val heightOffset: Float
        get() = (contentHeight() - currentImageHeight) / 2f

    init {
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
    }

    /**
     * A new sticker starts at most [INITIAL_SIZE_DP] on its longer side, so a camera photo does not
     * cover the whole page.
     */
    fun setImageBitmap(bitmap: Bitmap) {
        imageView.setImageBitmap(bitmap)
        val maxSize = context.dp(INITIAL_SIZE_DP)
        val scale = min(1f, maxSize / maxOf(bitmap.width, bitmap.height, 1))
        layoutParams = ViewGroup.LayoutParams(
            frameSizeFor((bitmap.width * scale).roundToInt()),
            frameSizeFor((bitmap.height * scale).roundToInt()),
        )
    }

    private fun contentWidth() = imageView.width - imageView.paddingLeft - imageView.paddingRight

    private fun contentHeight() = imageView.height - imageView.paddingTop - imageView.paddingBottom

    /**
     * The scale FIT_CENTER uses: the whole picture inside the box, up or down.
     */
    private fun fitScale(): Float {
        val drawable = imageView.drawable ?: return 0f
        if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) return 0f
        return min(
            contentWidth().toFloat() / drawable.intrinsicWidth,
            contentHeight().toFloat() / drawable.intrinsicHeight,
        )
    }

    companion object {
        private const val INITIAL_SIZE_DP = 150f
    }
}
