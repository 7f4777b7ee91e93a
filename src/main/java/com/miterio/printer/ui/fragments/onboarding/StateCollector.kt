/*
 * Renders each non-null OnboardingState on the onboarding fragment. It first enables or disables
 * the main button for the current step, then switches the visible containers and texts. The
 * loading step starts the two progress animations, whose end advances the view model. The printer
 * step shows the list along with the current selection.
 */
package com.miterio.printer.ui.fragments.onboarding

import androidx.core.content.ContextCompat
import com.miterio.printer.core.R
import com.miterio.printer.core.extensions.beGone
import com.miterio.printer.core.extensions.beVisible
import kotlinx.coroutines.flow.FlowCollector

class StateCollector(private val fragment: OnboardingFragment) : FlowCollector<OnboardingState?> {
    override suspend fun emit(value: OnboardingState?) {
        // Null states leave the screen untouched.
        value ?: return

        fragment.setStateButton(
            when (value.step) {
                // The button is enabled on SELECT_PRINTERS only once a printer is chosen. It is
                // always enabled on IMAGE and disabled on every other step.
                OnboardingStep.SELECT_PRINTERS -> value.selectedPrinter != null
                OnboardingStep.IMAGE -> true
                else -> false
            }
        )

        when(value.step) {
            OnboardingStep.LOADING_ANIMATION -> {
                fragment.binding.apply {
                    foTopTitle.text = fragment.requireContext().getText(R.string.loading_title_onboarding)
                    foTopSubTitle.text = fragment.requireContext().getText(R.string.loading_subtitle_onboarding)
                    foListContainer.beGone()
                    loadingProgressContainer.beVisible()

                    // The animations run in sequence, and the second one's end sends NextStep to
                    // the view model.
                    fragment.animateTwoProgressBarsSequentially()
                }
            }
            OnboardingStep.FINISH -> {
            }
            OnboardingStep.SELECT_PRINTERS -> {
                fragment.binding.apply {
                    // The status bar color is set only while the fragment has an activity with a
                    // window.
                    fragment.activity?.window?.statusBarColor = ContextCompat.getColor(
                        fragment.requireContext(),
                        com.miterio.printer.R.color.navigation_bar
                    )
                    foFirstStepContainer.beGone()
                    foSecondStepContainer.beVisible()
                    loadingProgressContainer.beGone()

                    fragment.setupPrintersSelection(value.printers, value.selectedPrinter)
                }
            }
            OnboardingStep.IMAGE -> {}
        }
    }
}
