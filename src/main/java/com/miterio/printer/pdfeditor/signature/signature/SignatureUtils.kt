package com.miterio.printer.pdfeditor.signature.signature

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import java.io.File

/**
 * Builds the views that show a signature or an image at a given height; the width follows from the
 * ink's or the picture's proportions.
 */
object SignatureUtils {

    /** Where the drawn signatures are kept, one file each. */
    @JvmStatic
    fun getSignaturesDir(context: Context): File = File(context.filesDir, "signatures")

    @JvmStatic
    fun getSignatureWidth(height: Int, file: File, context: Context): Float {
        val bounds = SignatureView(context).apply { load(file) }.inkBounds() ?: return height.toFloat()
        return height * bounds.width() / bounds.height()
    }

    @JvmStatic
    fun createFreeHandView(height: Int, file: File, context: Context): SignatureView {
        val view = SignatureView(context).apply { load(file) }
        val width = getSignatureWidth(height, file, context).toInt()
        // Laid out at once, so it can be drawn into a bitmap before any parent measures it.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, width, height)
        return view
    }

    @JvmStatic
    fun createImageView(height: Int, bitmap: Bitmap, context: Context): ImageView =
        ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            setImageBitmap(bitmap)
            val width = if (bitmap.height > 0) height * bitmap.width / bitmap.height else height
            layout(0, 0, width, height)
        }
}
