package com.miterio.printer.pdfeditor.stickerviews

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.max

/**
 * A frame laid over the page around one view ([mainView]): dragging the body moves it, the corner
 * handles delete (top left), flip (top right), rotate (bottom left) and resize (bottom right) it.
 * The border and the handles show only while the sticker is selected; StickerViewManager decides
 * which sticker that is.
 *
 * [mainView] sits [MARGIN_DP] inside the frame on every side, half a handle, so the handles do not
 * cover it. PDFEditorRepositoryNew adds the same 10 dp when it places the sticker on the page.
 */
@SuppressLint("ViewConstructor")
abstract class StickerView(
    context: Context,
    val mainView: View,
) : FrameLayout(context) {

    /**
     * The flip is only shown through mainView's scaleX; the bitmap of the sticker is mirrored from
     * this flag when it is drawn onto the page.
     */
    var isFlipped: Boolean = false
        private set

    private var stickerViewListener: StickerViewListener? = null
    private var isSelectedSticker = false
    private var isRotateFeatureEnabled = true

    private val margin = context.dp(MARGIN_DP).toInt()
    private val minSize = context.dp(MIN_SIZE_DP).toInt()
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private val border = View(context).apply {
        background = GradientDrawable().apply {
            setStroke(context.dp(1f).toInt(), Color.GRAY)
            setColor(Color.TRANSPARENT)
        }
    }
    private val deleteHandle = createHandle(Color.RED, Gravity.TOP or Gravity.START)
    private val flipHandle = createHandle(Color.BLUE, Gravity.TOP or Gravity.END)
    private val rotateHandle = createHandle(Color.GREEN, Gravity.BOTTOM or Gravity.START)
    private val scaleHandle = createHandle(Color.DKGRAY, Gravity.BOTTOM or Gravity.END)

    // Where the current gesture started: raw touch point, and the sticker's position, size and
    // rotation at that moment.
    private var downRawX = 0f
    private var downRawY = 0f
    private var downX = 0f
    private var downY = 0f
    private var downWidth = 0
    private var downHeight = 0
    private var downRotation = 0f
    private var downAngle = 0f
    private var isDragging = false

    init {
        clipChildren = false
        // The content only shows; touches on it go to the frame, which moves the sticker.
        mainView.isClickable = false
        mainView.isFocusable = false
        addView(border, insideParams())
        addView(mainView, insideParams())
        listOf(deleteHandle, flipHandle, rotateHandle, scaleHandle).forEach { addView(it) }
        setupHandles()
        setSelectionState(false)
    }

    fun setStickerViewListener(listener: StickerViewListener) {
        stickerViewListener = listener
    }

    fun setSelectionState(isSelected: Boolean) {
        isSelectedSticker = isSelected
        val visibility = if (isSelected) View.VISIBLE else View.GONE
        border.visibility = visibility
        deleteHandle.visibility = visibility
        flipHandle.visibility = visibility
        scaleHandle.visibility = visibility
        rotateHandle.visibility = if (isSelected && isRotateFeatureEnabled) View.VISIBLE else View.GONE
    }

    fun setRotateFeatureEnabled(isEnabled: Boolean) {
        isRotateFeatureEnabled = isEnabled
        setSelectionState(isSelectedSticker)
    }

    /**
     * A tap (a touch that moved less than the touch slop) tells the listener whether the sticker
     * was already selected, then clicks it, so the manager selects it; a longer move drags it.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                rememberGestureStart(event)
                isDragging = false
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downRawX
                val dy = event.rawY - downRawY
                if (!isDragging && (abs(dx) > touchSlop || abs(dy) > touchSlop)) isDragging = true
                if (isDragging) {
                    x = downX + dx
                    y = downY + dy
                    stickerViewListener?.onDragged(this, x, y)
                }
            }

            MotionEvent.ACTION_UP -> {
                if (!isDragging) {
                    if (isSelectedSticker) stickerViewListener?.onReselected(this)
                    else stickerViewListener?.onSelected(this)
                    performClick()
                }
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    @SuppressLint("ClickableViewAccessibility")
    private fun setupHandles() {
        deleteHandle.setOnClickListener { stickerViewListener?.onDeleted(this) }

        flipHandle.setOnClickListener {
            isFlipped = !isFlipped
            mainView.scaleX = if (isFlipped) -1f else 1f
            stickerViewListener?.onFlipped(this, isFlipped)
        }

        scaleHandle.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> rememberGestureStart(event)
                MotionEvent.ACTION_MOVE -> {
                    val newWidth = max(minSize, (downWidth + event.rawX - downRawX).toInt())
                    val newHeight = max(minSize, (downHeight + event.rawY - downRawY).toInt())
                    layoutParams = layoutParams.apply {
                        width = newWidth
                        height = newHeight
                    }
                    stickerViewListener?.onScaled(this, newWidth, newHeight)
                }
            }
            true
        }

        rotateHandle.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> rememberGestureStart(event)
                MotionEvent.ACTION_MOVE -> {
                    rotation = downRotation + angleToCentre(event) - downAngle
                    stickerViewListener?.onRotated(this, rotation)
                }
            }
            true
        }
    }

    private fun rememberGestureStart(event: MotionEvent) {
        downRawX = event.rawX
        downRawY = event.rawY
        downX = x
        downY = y
        downWidth = width
        downHeight = height
        downRotation = rotation
        downAngle = angleToCentre(event)
    }

    /**
     * The angle, in degrees, from the sticker's centre to the touch point on the screen. The
     * centre is the rotation pivot, so it stays put while the sticker turns.
     */
    private fun angleToCentre(event: MotionEvent): Float {
        val parentLocation = IntArray(2)
        (parent as? View)?.getLocationOnScreen(parentLocation)
        val centreX = parentLocation[0] + x + width / 2f
        val centreY = parentLocation[1] + y + height / 2f
        return Math.toDegrees(
            atan2((event.rawY - centreY).toDouble(), (event.rawX - centreX).toDouble())
        ).toFloat()
    }

    /**
     * A handle is a plain coloured dot; its colour tells the four apart.
     */
    private fun createHandle(color: Int, gravity: Int): View {
        val size = margin * 2
        return View(context).apply {
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(color)
            }
            layoutParams = LayoutParams(size, size, gravity)
        }
    }

    private fun insideParams() = LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT,
    ).apply { setMargins(margin, margin, margin, margin) }

    /**
     * The frame's own size for content of the given size, the margins added on both sides.
     */
    protected fun frameSizeFor(contentSize: Int): Int = contentSize + 2 * margin

    protected fun Context.dp(value: Float): Float = value * resources.displayMetrics.density

    companion object {
        const val MARGIN_DP = 10f
        private const val MIN_SIZE_DP = 40f
    }
}
