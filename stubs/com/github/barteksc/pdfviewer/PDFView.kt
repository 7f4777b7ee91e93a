/*
 * Stand-in for PDFView of the PDF viewer 2.x (com.github.barteksc:android-pdf-viewer), which the
 * registry does not serve; the served 3.x fork has another listener API. It opens the document
 * with pdfbox-android, fits each page to the view's width, lays the pages one after another
 * (downwards, or sideways with swipeHorizontal), renders them on a worker thread and draws them.
 * Dragging scrolls when swipe is on; pinching and double taps zoom up to
 * Constants.Pinch.MAXIMUM_ZOOM. It stays a RelativeLayout, so views added to it (the app's
 * stickers) are drawn over the pages.
 */
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.RelativeLayout
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnRenderListener
import com.github.barteksc.pdfviewer.util.Constants
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.AnnotationFilter
import com.tom_roush.pdfbox.rendering.PDFRenderer
import java.io.File
import java.io.InputStream
import java.util.concurrent.Executors
import kotlin.math.max
import kotlin.math.min

class PDFView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    /** Where the first page's top-left corner is drawn, in view pixels; 0 or less once scrolled. */
    var currentXOffset = 0f
        private set
    var currentYOffset = 0f
        private set

    private var zoom = 1f
    private var config: Configurator? = null
    private var document: PDDocument? = null
    private var pageIndexes: List<Int> = emptyList()

    /** Page sizes in PDF points, already turned by each page's rotation. */
    private var pageSizes: List<Pair<Float, Float>> = emptyList()

    /** Page rectangles at zoom 1, in view pixels; empty until the view has a width. */
    private var pageRects: List<RectF> = emptyList()
    private var bitmaps: Array<Bitmap?> = emptyArray()

    /** Bumped by every load and layout, so results of an older one are dropped. */
    @Volatile
    private var generation = 0
    private val mainHandler = Handler(Looper.getMainLooper())
    private val paperPaint = Paint().apply { color = Color.WHITE }
    private val pagePaint = Paint()

    init {
        setWillNotDraw(false)
    }

    fun fromFile(file: File) = Configurator { password -> PDDocument.load(file, password ?: "") }

    fun fromStream(stream: InputStream) = Configurator { password -> PDDocument.load(stream, password ?: "") }

    inner class Configurator internal constructor(
        internal val open: (password: String?) -> PDDocument,
    ) {
        internal var pages: IntArray? = null
        internal var renderListener: OnRenderListener? = null
        internal var errorListener: OnErrorListener? = null
        internal var annotationRendering = false
        internal var password: String? = null
        internal var swipeHorizontal = false
        internal var swipe = true
        internal var antialiasing = true
        internal var doubletap = true

        /** Shows only these pages (0-based), in this order. */
        fun pages(vararg pageNumbers: Int) = apply { pages = pageNumbers }

        fun onRender(listener: OnRenderListener) = apply { renderListener = listener }

        fun onError(listener: OnErrorListener) = apply { errorListener = listener }

        fun enableAnnotationRendering(enable: Boolean) = apply { annotationRendering = enable }

        fun password(password: String?) = apply { this.password = password }

        fun swipeHorizontal(horizontal: Boolean) = apply { swipeHorizontal = horizontal }

        fun enableSwipe(enable: Boolean) = apply { swipe = enable }

        fun enableAntialiasing(enable: Boolean) = apply { antialiasing = enable }

        fun enableDoubletap(enable: Boolean) = apply { doubletap = enable }

        /**
         * Opens the document at once, so a stream may be closed as soon as onRender has run. A
         * document that cannot be opened, or a page number it does not have, goes to onError.
         */
        fun load() {
            recycle()
            config = this
            // Smooths the pages when they are drawn zoomed in.
            pagePaint.isFilterBitmap = antialiasing
            val opened = try {
                open(password)
            } catch (t: Throwable) {
                errorListener?.onError(t)
                return
            }
            val indexes = pages?.toList() ?: (0 until opened.numberOfPages).toList()
            if (indexes.isEmpty() || indexes.any { it !in 0 until opened.numberOfPages }) {
                opened.close()
                errorListener?.onError(IllegalArgumentException("The document has no page to show"))
                return
            }
            document = opened
            pageIndexes = indexes
            pageSizes = indexes.map { index ->
                val page = opened.getPage(index)
                val box = page.cropBox
                if (page.rotation % 180 == 0) box.width to box.height else box.height to box.width
            }
            if (width > 0) layoutPages(notify = true)
        }
    }

    /** Drops the current document and its bitmaps. */
    private fun recycle() {
        generation++
        document?.let { doc -> worker.execute { doc.close() } }
        document = null
        pageRects = emptyList()
        bitmaps = emptyArray()
        currentXOffset = 0f
        currentYOffset = 0f
        zoom = 1f
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A new height alone (the app sizes the view to its page) keeps the pages as they are.
        if (document != null && w > 0 && (w != oldw || pageRects.isEmpty())) {
            layoutPages(notify = pageRects.isEmpty())
        }
    }

    /**
     * Fits every page to the view's width, tells onRender about the first page when [notify] is
     * set and renders the bitmaps in the background.
     */
    private fun layoutPages(notify: Boolean) {
        val config = config ?: return
        val document = document ?: return
        val gen = ++generation
        val viewWidth = width.toFloat()
        var position = 0f
        pageRects = pageSizes.map { (w, h) ->
            val height = viewWidth * h / w
            val rect = if (config.swipeHorizontal) RectF(position, 0f, position + viewWidth, height)
            else RectF(0f, position, viewWidth, position + height)
            position += if (config.swipeHorizontal) viewWidth else height
            rect
        }
        bitmaps = arrayOfNulls(pageRects.size)
        if (notify) config.renderListener?.onInitiallyRendered(
            pageRects.size, pageRects[0].width(), pageRects[0].height()
        )
        invalidate()

        val indexes = pageIndexes
        val sizes = pageSizes
        worker.execute {
            val renderer = PDFRenderer(document)
            renderer.annotationsFilter = AnnotationFilter { config.annotationRendering }
            indexes.forEachIndexed { slot, pageIndex ->
                if (gen != generation) return@execute
                val result = runCatching { renderer.renderImage(pageIndex, viewWidth / sizes[slot].first) }
                mainHandler.post {
                    if (gen != generation) return@post
                    result.onSuccess { bitmaps[slot] = it; invalidate() }
                        .onFailure { config.errorListener?.onError(it) }
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        canvas.translate(currentXOffset, currentYOffset)
        canvas.scale(zoom, zoom)
        pageRects.forEachIndexed { slot, rect ->
            val bitmap = bitmaps.getOrNull(slot)
            // A page still being rendered shows as blank paper.
            if (bitmap == null) canvas.drawRect(rect, paperPaint)
            else canvas.drawBitmap(bitmap, null, rect, pagePaint)
        }
        canvas.restore()
    }

    /** Keeps the pages covering the view: no scrolling past the first or the last page. */
    private fun moveTo(x: Float, y: Float) {
        val contentWidth = (pageRects.maxOfOrNull { it.right } ?: 0f) * zoom
        val contentHeight = (pageRects.maxOfOrNull { it.bottom } ?: 0f) * zoom
        currentXOffset = min(0f, max(width - contentWidth, x))
        currentYOffset = min(0f, max(height - contentHeight, y))
        invalidate()
    }

    /** Zooms around a focus point in view pixels, within 1 and the shared maximum. */
    private fun zoomTo(newZoom: Float, focusX: Float, focusY: Float) {
        val target = min(max(newZoom, 1f), max(1f, Constants.Pinch.MAXIMUM_ZOOM))
        val ratio = target / zoom
        zoom = target
        moveTo(focusX - (focusX - currentXOffset) * ratio, focusY - (focusY - currentYOffset) * ratio)
    }

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (config?.swipe != true) return false
            moveTo(currentXOffset - distanceX, currentYOffset - distanceY)
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (config?.doubletap != true) return false
            zoomTo(if (zoom > 1f) 1f else 2f, e.x, e.y)
            return true
        }
    })

    private val pinch = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomTo(zoom * detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (pageRects.isEmpty()) return super.onTouchEvent(event)
        pinch.onTouchEvent(event)
        gestures.onTouchEvent(event)
        return true
    }

    private companion object {
        /** One thread for all viewers, so pdfbox renders a page at a time. */
        val worker = Executors.newSingleThreadExecutor { runnable ->
            Thread(runnable, "PDFView-render").apply { isDaemon = true }
        }
    }
}
