/*
 * Reacts to onboarding actions. On forward navigation it marks onboarding as shown, opens the
 * premium dialog for the selected printer, then leaves onboarding for the printer screen without
 * keeping it on the back stack.
 */
package com.miterio.printer.ui.fragments.onboarding

import com.miterio.printer.R
import com.miterio.printer.extensions.navigateWithoutBackStack
import com.miterio.printer.ui.fragments.premium.PremiumFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class NavigationCollector(private val fragment: OnboardingFragment): FlowCollector<OnboardingActions> {
    override suspend fun emit(actions: OnboardingActions) {
        when (actions) {
            is OnboardingActions.ForwardNavigation -> {
                // The flag is stored before any dialog or navigation work starts.
                fragment.preferencesManager.isOnboardingWasShown = true

                // Only the printer is passed; the other arguments keep their defaults
                PremiumFragment.newInstance(
                    printerType = fragment.viewModel.viewStates().value?.selectedPrinter
                ).show(
                    fragment.requireActivity().supportFragmentManager,
                    "PREMIUM_FRAGMENT_TAG"
                )

                // Suspends the collecting coroutine for 500 ms between showing the dialog and
                // navigating, without blocking the main thread.
                delay(500)
                fragment.navigateWithoutBackStack(R.id.action_onboardingFragment_to_printerFragment)
            }
        }
    }

}
