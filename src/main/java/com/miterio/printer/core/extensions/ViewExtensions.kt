package com.miterio.printer.core.extensions

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputLayout

// Length of the fades below; short enough that a screen never waits on them.
private const val FADE_DURATION_MS = 200L

fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beGone() {
    visibility = View.GONE
}

fun View.beInvisible() {
    visibility = View.INVISIBLE
}

/** Visible when [toVisible] holds, gone otherwise. */
fun View.beVisibleIf(toVisible: Boolean) = if (toVisible) beVisible() else beGone()

/** Gone when [toGone] holds, visible otherwise. */
fun View.beGoneIf(toGone: Boolean) = beVisibleIf(!toGone)

/** Shows the view by fading it in from transparent. */
fun View.beVisibleAnimated() {
    alpha = 0f
    beVisible()
    animate().alpha(1f).setDuration(FADE_DURATION_MS).start()
}

/** Fades the view out, then hides it and runs [onEnd], so a second view can fade in after it. */
fun View.beGoneSmooth(onEnd: () -> Unit = {}) {
    animate().alpha(0f).setDuration(FADE_DURATION_MS).withEndAction {
        beGone()
        // The alpha is restored so that a plain beVisible later shows the view again.
        alpha = 1f
        onEnd()
    }.start()
}

fun View.beVisibleSmooth() = beVisibleAnimated()

/** Sets the start and end margins, given in dp, as on tablets where a bar must not span the screen. */
fun View.updateMargins(startDp: Float, endDp: Float) {
    updateLayoutParams<ViewGroup.MarginLayoutParams> {
        marginStart = context.dpsToIntPixels(startDp)
        marginEnd = context.dpsToIntPixels(endDp)
    }
}

/** Reports at once, then on every edit, whether the layout's field holds any text. */
fun TextInputLayout.inputIsNotEmpty(isNotEmpty: (Boolean) -> Unit) {
    isNotEmpty(!editText?.text.isNullOrEmpty())
    editText?.doAfterTextChanged { isNotEmpty(!it.isNullOrEmpty()) }
}

fun setOnClickListeners(views: List<View>, action: (View) -> Unit) {
    views.forEach { view -> view.setOnClickListener(action) }
}

/** Draws the view as it is laid out now into a new bitmap. */
fun View.takeViewSnapshot(): Bitmap {
    // A view that was never laid out has no size; a 1 px bitmap keeps createBitmap from throwing.
    val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}

/**
 * Shrinks the view slightly while it is pressed, then runs [onClick] on the click. The touch
 * listener returns false, so the view still handles the press and the click as usual.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.addPressEffect(onClick: () -> Unit) {
    setOnTouchListener { view, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100L).start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                view.animate().scaleX(1f).scaleY(1f).setDuration(100L).start()
        }
        false
    }
    setOnClickListener { onClick() }
}
