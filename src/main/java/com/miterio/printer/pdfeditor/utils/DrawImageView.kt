/*
 * Image view whose measured height follows the drawable's aspect ratio at whatever width the
 * parent offers.
 */
package com.miterio.printer.pdfeditor.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.ceil

class DrawImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    private val mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.RED
    }

    /**
     * Example: a 200×100 drawable under a 500 px wide spec gives a height of ceil(500*100/200) =
     * 250. The height spec is ignored, and without a drawable the default measuring applies.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val drawable = drawable

        if (drawable != null) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            val height =
                ceil(width.toFloat() * drawable.intrinsicHeight / drawable.intrinsicWidth).toInt()
            setMeasuredDimension(width, height)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
