/*
 * Draws text on a canvas with a fresh Paint, scaling size and coordinates through
 * dpsToFloatPixels.
 */
package com.miterio.printer.core.extensions

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface

/**
 * A new Paint is made on each call, so no style carries over between calls.
 */
fun Context.drawTextOnCanvas(canvas: Canvas,
                             text: String,
                             textColor: Int,
                             textSize: Float,
                             x: Float,
                             y: Float) {
        val paint = Paint()
        paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        paint.textSize = dpsToFloatPixels(textSize)
        paint.color = textColor

        // The x and y values are in the same units as textSize and are converted the same way.
        canvas.drawText(text, dpsToFloatPixels(x), dpsToFloatPixels(y), paint)
    }

/** The form the PDF builders call, with the context passed in rather than as the receiver. */
@JvmName("drawTextOnCanvasOf")
fun drawTextOnCanvas(context: Context, canvas: Canvas, text: String, color: Int, textSize: Float, startX: Float, startY: Float) =
    context.drawTextOnCanvas(canvas, text, color, textSize, startX, startY)
