/*
 * Declares the actions the onboarding view model sends, with forward navigation as the only one.
 */
package com.miterio.printer.ui.fragments.onboarding

sealed class OnboardingActions {
    object ForwardNavigation: OnboardingActions()
}
