package com.miterio.printer.pdfeditor.signature.document

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.RectF
import android.widget.FrameLayout
import android.widget.ImageView
import com.miterio.printer.pdfeditor.signature.pdf.PDSPDFPage
import com.miterio.printer.pdfeditor.signature.pdsmodel.PDSElement
import java.io.File

/**
 * Shows one page across the full width of the pager and holds the elements placed on it. Element
 * rects are kept in page points; toViewCoordinatesMatrix turns them into this view's pixels.
 */
@SuppressLint("ViewConstructor")
class PDSPageViewer(context: Context, val page: PDSPDFPage) : FrameLayout(context) {

    private val pageImage = ImageView(context).apply {
        setBackgroundColor(Color.WHITE)
        scaleType = ImageView.ScaleType.FIT_XY
    }
    private var lastFocusedElementViewer: PDSElementViewer? = null
    private var renderedWidth = 0

    /** Maps page points to view pixels; before layout the scale is 1, so points are pixels. */
    val toViewCoordinatesMatrix: Matrix
        get() = Matrix().apply { setScale(scale, scale) }

    private val scale: Float
        get() = if (width > 0) width / page.width else 1f

    init {
        addView(pageImage, LayoutParams(LayoutParams.MATCH_PARENT, 0))
        // The pager recreates pages it scrolled away from; elements placed earlier come back.
        elementViewers().forEach { it.element.mElementViewer = PDSElementViewer(this, it.element) }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w == 0 || w == renderedWidth) return
        renderedWidth = w
        // The paper keeps the page's proportions whatever the pager's height.
        post {
            pageImage.layoutParams = LayoutParams(w, (page.height * scale).toInt())
            elementViewers().forEach { it.updateViewBounds() }
        }
        page.render(w) { bitmap: Bitmap? -> bitmap?.let { pageImage.setImageBitmap(it) } }
    }

    /**
     * The part of the page that is on screen, in page points, so a new element can be centred in
     * what the user sees. The activity's visible window height trims a page taller than the screen.
     */
    fun getVisibleRect(): RectF? {
        val pageRect = RectF(0f, 0f, page.width, page.height)
        if (width == 0) return pageRect
        val visibleHeight = (context as? com.miterio.printer.pdfeditor.signature.AbstractSignatureActivity)
            ?.getVisibleWindowHeight()?.takeIf { it > 0 } ?: height
        val visible = RectF(0f, 0f, width.toFloat(), minOf(height, visibleHeight).toFloat())
        Matrix().apply { toViewCoordinatesMatrix.invert(this) }.mapRect(visible)
        return if (visible.intersect(pageRect)) visible else pageRect
    }

    fun getLastFocusedElementViewer(): PDSElementViewer? = lastFocusedElementViewer

    internal fun setLastFocusedElementViewer(viewer: PDSElementViewer) {
        lastFocusedElementViewer = viewer
    }

    fun createElement(
        type: PDSElement.PDSElementType, file: File,
        left: Float, top: Float, width: Float, height: Float
    ): PDSElement = addElement(PDSElement(type, RectF(left, top, left + width, top + height)).apply { this.file = file })

    fun createElement(
        type: PDSElement.PDSElementType, bitmap: Bitmap,
        left: Float, top: Float, width: Float, height: Float
    ): PDSElement = addElement(PDSElement(type, RectF(left, top, left + width, top + height)).apply { this.bitmap = bitmap })

    private fun addElement(element: PDSElement): PDSElement {
        page.addElement(element)
        element.mElementViewer = PDSElementViewer(this, element)
        lastFocusedElementViewer = element.mElementViewer
        return element
    }

    private fun elementViewers() = List(page.numElements) { page.getElement(it).mElementViewer }
}
