package com.miterio.printer.core.extensions

import android.view.View
import android.view.animation.Interpolator
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

/**
 * One interpolator is shared by both animations.
 */
private val INTERPOLATOR: Interpolator = FastOutSlowInInterpolator()

/**
 * Calls beVisible, then animates scale and alpha up to 1.
 */
fun View.animateIn() {
    beVisible()
    ViewCompat.animate(this)
        .scaleX(1f)
        .scaleY(1f)
        .alpha(1f)
        .setInterpolator(INTERPOLATOR)
        .withLayer()
        .setListener(null)
        .start()
}

/**
 * Animates scale and alpha toward -1, then calls beGone when the animation ends.
 */
fun View.animateOut() {
    ViewCompat.animate(this)
        .scaleX(-1f)
        .scaleY(-1f)
        .alpha(-1f)
        .setInterpolator(INTERPOLATOR)
        .withLayer()
        .setListener(object : ViewPropertyAnimatorListener {
            // A cancelled animation does not call beGone.
            override fun onAnimationCancel(view: View) {
            }

            override fun onAnimationStart(view: View) {
            }

            override fun onAnimationEnd(view: View) {
                beGone()
            }
        }).start()
}
