package com.miterio.printer.ui.fragments.onboarding

import android.animation.ValueAnimator
import com.miterio.printer.databinding.FragmentOnboardingBinding

/**
 * Drives the second progress bar of the loading step from the animated 0 to 100 value.
 */
class ProgressUpdateListener(
    private val binding: FragmentOnboardingBinding
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        binding.circularProgress2.progress = animation.animatedValue as Float
    }
}
