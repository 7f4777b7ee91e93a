package com.miterio.printer.pdfeditor.signature.signature

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.io.File

/**
 * An ink signature. While drawing, touches add strokes in view pixels. A signature loaded from a
 * file is scaled to fit the view, so the same strokes show in the list, on a page and in the
 * stamped PDF at any size.
 *
 * The file is plain text: the first line holds the colour and the stroke width, and each further
 * line one stroke as "x,y" points separated by spaces.
 */
class SignatureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val strokes = mutableListOf<MutableList<Float>>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    /** True for a saved signature being shown: it is fitted to the view and takes no touches. */
    private var fitToView = false

    var strokeColor: Int = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }

    var strokeWidth: Float = DEFAULT_STROKE_WIDTH
        set(value) {
            field = value
            invalidate()
        }

    val isEmpty: Boolean
        get() = strokes.isEmpty()

    fun clear() {
        strokes.clear()
        invalidate()
    }

    fun load(file: File) {
        val lines = file.readLines()
        lines.firstOrNull()?.split(" ")?.let { header ->
            strokeColor = header[0].toInt()
            strokeWidth = header[1].toFloat()
        }
        strokes.clear()
        lines.drop(1).filter { it.isNotBlank() }.forEach { line ->
            strokes.add(line.trim().split(" ").flatMap { point -> point.split(",").map { it.toFloat() } }.toMutableList())
        }
        fitToView = true
        invalidate()
    }

    fun save(file: File) {
        file.parentFile?.mkdirs()
        file.writeText(buildString {
            append(strokeColor).append(' ').append(strokeWidth).append('\n')
            strokes.forEach { stroke ->
                append(stroke.chunked(2).joinToString(" ") { (x, y) -> "$x,$y" }).append('\n')
            }
        })
    }

    /** The box the strokes cover, with room for the pen's width, or null when nothing is drawn. */
    fun inkBounds(): RectF? {
        val xs = strokes.flatMap { it.filterIndexed { index, _ -> index % 2 == 0 } }
        val ys = strokes.flatMap { it.filterIndexed { index, _ -> index % 2 == 1 } }
        if (xs.isEmpty()) return null
        val pad = strokeWidth / 2
        return RectF(xs.min() - pad, ys.min() - pad, xs.max() + pad, ys.max() + pad)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bounds = inkBounds() ?: return
        canvas.save()
        if (fitToView && width > 0 && height > 0) {
            canvas.concat(Matrix().apply {
                setRectToRect(bounds, RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER)
            })
        }
        paint.color = strokeColor
        paint.strokeWidth = strokeWidth
        strokes.forEach { stroke ->
            val path = Path()
            path.moveTo(stroke[0], stroke[1])
            // A single tap draws a dot rather than nothing.
            if (stroke.size == 2) path.lineTo(stroke[0] + 0.1f, stroke[1])
            for (i in 2 until stroke.size step 2) path.lineTo(stroke[i], stroke[i + 1])
            canvas.drawPath(path, paint)
        }
        canvas.restore()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (fitToView) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> strokes.add(mutableListOf(event.x, event.y))
            MotionEvent.ACTION_MOVE -> strokes.lastOrNull()?.addAll(listOf(event.x, event.y))
            else -> return true
        }
        invalidate()
        return true
    }

    companion object {
        const val DEFAULT_STROKE_WIDTH = 8f
    }
}
