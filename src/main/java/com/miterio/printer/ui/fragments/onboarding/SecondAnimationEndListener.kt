/*
 * Finishes the two-stage loading animation by sending OnboardingEvents.NextStep to the fragment's
 * view model once the second animator ends.
 */
package com.miterio.printer.ui.fragments.onboarding

import android.animation.Animator

class SecondAnimationEndListener(
    private val fragment: OnboardingFragment
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}

    /**
     * This also runs after the animator is cancelled.
     */
    override fun onAnimationEnd(animation: Animator) {
        fragment.viewModel.obtainEvent(OnboardingEvents.NextStep)
    }
}
