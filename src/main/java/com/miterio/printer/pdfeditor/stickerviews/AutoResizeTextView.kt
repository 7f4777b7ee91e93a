package com.miterio.printer.pdfeditor.stickerviews

import android.content.Context
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view whose text shrinks to fit when its box is made smaller than the text (a text sticker
 * resized by its handle). It never grows past the size last set through setTextSize, which stays
 * the size the user chose.
 */
class AutoResizeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    private var chosenTextSizePx: Float = textSize

    // Set while the fitting changes the size, so that change is not taken as a new choice.
    private var isFitting = false

    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(unit, size)
        if (!isFitting) chosenTextSizePx = textSize
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val isBoxFixed = View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.EXACTLY &&
            View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY
        val fittingSize = if (isBoxFixed) {
            fittingTextSize(
                View.MeasureSpec.getSize(widthMeasureSpec) - compoundPaddingLeft - compoundPaddingRight,
                View.MeasureSpec.getSize(heightMeasureSpec) - compoundPaddingTop - compoundPaddingBottom,
            )
        } else {
            chosenTextSizePx
        }
        if (fittingSize != textSize) {
            isFitting = true
            setTextSize(TypedValue.COMPLEX_UNIT_PX, fittingSize)
            isFitting = false
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * The largest size, up to the chosen one and down to [MIN_TEXT_SIZE_PX], at which the wrapped
     * text is no taller than the box.
     */
    private fun fittingTextSize(availableWidth: Int, availableHeight: Int): Float {
        if (availableWidth <= 0 || availableHeight <= 0 || text.isNullOrEmpty()) return chosenTextSizePx
        val paint = TextPaint(paint)
        var size = chosenTextSizePx
        while (size > MIN_TEXT_SIZE_PX) {
            paint.textSize = size
            val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, availableWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
                .setIncludePad(includeFontPadding)
                .build()
            if (layout.height <= availableHeight) break
            size -= 1f
        }
        return size.coerceAtLeast(MIN_TEXT_SIZE_PX)
    }

    companion object {
        private const val MIN_TEXT_SIZE_PX = 8f
    }
}
