/*
 * Adapts FragmentOnboardingBinding.inflate to a three-argument function, so the onboarding layout
 * binding can be passed wherever an inflater lambda is expected. A single stateless object serves
 * all callers.
 */
package com.miterio.printer.ui.fragments.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import com.miterio.printer.databinding.FragmentOnboardingBinding

internal object OnboardingBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentOnboardingBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentOnboardingBinding {
        return FragmentOnboardingBinding.inflate(inflater, container, attachToParent)
    }
}
