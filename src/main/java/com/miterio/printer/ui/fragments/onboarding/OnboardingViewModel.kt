/*
 * Drives the onboarding flow, starting with the fixed printer list at the IMAGE step. obtainEvent
 * turns each incoming event into a copied state. NextStep walks the step order once. Typing a name
 * replaces any picked printer with OTHER carrying that text.
 */
package com.miterio.printer.ui.fragments.onboarding

import com.miterio.printer.core.superclasses.BaseFlowViewModel
import javax.inject.Inject

class OnboardingViewModel @Inject constructor() :
        BaseFlowViewModel<OnboardingState, OnboardingActions, OnboardingEvents>() {

    init {
        setViewState(OnboardingState(printers = getPrintersList()))
    }

    private fun getPrintersList() = listOf(
        PrinterType.HP_LASERJET,
        PrinterType.HP_ENVY,
        PrinterType.HP_OFFICEJET_PRO,
        PrinterType.HP_DESKJET,
        PrinterType.CANON_MAXIFY,
        PrinterType.CANON_PIXMA,
        PrinterType.BROTHER_MFC,
        PrinterType.EPSON_ECOTANK,
        PrinterType.SAMSUNG,
        PrinterType.XEROX
    )

    /**
     * Leaving LOADING_ANIMATION sends ForwardNavigation before the FINISH state is set. Once the
     * step is FINISH, further NextStep events keep FINISH and send nothing.
     */
    private fun setupNextStep() {
        setViewState(
            viewState.copy(
                step = when (viewState.step) {
                    OnboardingStep.IMAGE -> OnboardingStep.SELECT_PRINTERS
                    OnboardingStep.SELECT_PRINTERS -> OnboardingStep.LOADING_ANIMATION
                    OnboardingStep.LOADING_ANIMATION -> {
                        setViewAction(OnboardingActions.ForwardNavigation)
                        OnboardingStep.FINISH
                    }
                    else -> OnboardingStep.FINISH
                }
            )
        )
    }

    private fun updateSelectedPrinter(printerType: PrinterType?) {
        setViewState(
            viewState.copy(selectedPrinter = printerType)
        )
    }

    /**
     * Empty text clears the selection. Any other text, for example "Kyocera", makes the selection
     * OTHER with text "Kyocera".
     */
    private fun changeInputText(text: String) {
        setViewState(
            viewState.copy(
                selectedPrinter = if (text.isEmpty()) null else PrinterType.OTHER.withCustomText(text)
            )
        )
    }

    override fun obtainEvent(viewEvent: OnboardingEvents) {
        when (viewEvent) {
            is OnboardingEvents.NextStep -> setupNextStep()
            is OnboardingEvents.PrinterSelected -> updateSelectedPrinter(viewEvent.printerType)
            is OnboardingEvents.ChangeInputText -> changeInputText(viewEvent.text)
        }
    }
}
