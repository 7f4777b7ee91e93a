/*
 * Swaps an ImageView's drawable behind a fade-out, then an optional fade-in, and calls back once
 * the new image is set.
 */
package com.miterio.printer.extensions

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.miterio.printer.R

fun ImageView.setImageResourceWithAnimation(@DrawableRes imageId: Int, animationEndCallback: (() -> Unit)? = null, isHalfAnimation: Boolean = false) {
    // A view that is not VISIBLE gets no animation and no new image, and its callback never runs.
    if (visibility == View.VISIBLE) {
        val anim = AnimationUtils.loadAnimation(context, R.anim.fade_out)
        val animIn = AnimationUtils.loadAnimation(context, R.anim.fade_in)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // The resource is set and the callback runs only when the fade-out ends, before
                // any fade-in starts.
                setImageResource(imageId)
                animationEndCallback?.invoke()
                animIn.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationRepeat(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {}
                })
                // With isHalfAnimation, only the fade-out plays and the fade-in is never started.
                if (!isHalfAnimation) startAnimation(animIn)
            }
        })
        startAnimation(anim)
    }
}
