/*
 * Chains the first onboarding progress animation into a second one. When the first animator ends,
 * a new 0-to-100 animator runs for halfDuration and drives the progress views, then hands off to
 * SecondAnimationEndListener.
 */
package com.miterio.printer.ui.fragments.onboarding

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import com.miterio.printer.databinding.FragmentOnboardingBinding

class FirstAnimationEndListener(
    private val halfDuration: Long,
    private val binding: FragmentOnboardingBinding,
    private val fragment: OnboardingFragment
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
    /**
     * Animator.cancel also calls onAnimationEnd, so a cancelled first run still starts the second.
     */
    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        ValueAnimator.ofFloat(0f, 100f).apply {
            duration = halfDuration
            interpolator = AccelerateDecelerateInterpolator()

            addUpdateListener(ProgressUpdateListener(binding))

            addListener(SecondAnimationEndListener(fragment))

            start()
        }
    }
}
