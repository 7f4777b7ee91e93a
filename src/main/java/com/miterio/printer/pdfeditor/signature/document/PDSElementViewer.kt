package com.miterio.printer.pdfeditor.signature.document

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.miterio.printer.pdfeditor.R
import com.miterio.printer.pdfeditor.signature.pdsmodel.PDSElement
import com.miterio.printer.pdfeditor.signature.utils.ViewUtils

/**
 * The view of one element on its page. Dragging it moves the element; dragging its bottom right
 * corner resizes it with its proportions kept. Every change is written back to the element's rect
 * in page points, which is what the repository stamps.
 */
class PDSElementViewer(val mPageViewer: PDSPageViewer, val element: PDSElement) {

    val elementView: View = createView()

    private var lastX = 0f
    private var lastY = 0f
    private var isResizing = false

    init {
        elementView.background = GradientDrawable().apply {
            setStroke(2, mPageViewer.context.getColor(R.color.element_focus_color))
            setColor(Color.TRANSPARENT)
        }
        mPageViewer.addView(elementView)
        updateViewBounds()
        elementView.setOnTouchListener(::onTouch)
    }

    private fun createView(): View {
        val matrix = mPageViewer.toViewCoordinatesMatrix
        return if (element.type == PDSElement.PDSElementType.PDSElementTypeSignature)
            ViewUtils.createSignatureView(mPageViewer.context, element, matrix)
        else
            ViewUtils.createImageView(mPageViewer.context, element, matrix)
    }

    /** Places the view over the element's rect at the page's current scale. */
    internal fun updateViewBounds() {
        val viewRect = RectF(element.rect).also { mPageViewer.toViewCoordinatesMatrix.mapRect(it) }
        elementView.layoutParams = FrameLayout.LayoutParams(
            maxOf(1, viewRect.width().toInt()), maxOf(1, viewRect.height().toInt())
        )
        elementView.x = viewRect.left
        elementView.y = viewRect.top
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun onTouch(view: View, event: MotionEvent): Boolean {
        val scale = mPageViewer.toViewCoordinatesMatrix.mapRadius(1f)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mPageViewer.setLastFocusedElementViewer(this)
                // A touch within a quarter of the view from its bottom right corner grabs the handle.
                isResizing = event.x > view.width * 0.75f && event.y > view.height * 0.75f
                lastX = event.rawX
                lastY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = (event.rawX - lastX) / scale
                val dy = (event.rawY - lastY) / scale
                lastX = event.rawX
                lastY = event.rawY
                if (isResizing) resizeBy(dx) else element.rect.offset(dx, dy)
                updateViewBounds()
            }
        }
        return true
    }

    /** Grows or shrinks the element by dx points of width, keeping its height in proportion. */
    private fun resizeBy(dx: Float) {
        val rect = element.rect
        val newWidth = maxOf(MIN_SIZE, rect.width() + dx)
        val newHeight = rect.height() * newWidth / rect.width()
        rect.right = rect.left + newWidth
        rect.bottom = rect.top + newHeight
    }

    private companion object {
        const val MIN_SIZE = 10f
    }
}
