/*
 * Inputs the onboarding view model handles: picking a printer, advancing a step, or typing a
 * custom printer name.
 */
package com.miterio.printer.ui.fragments.onboarding

sealed class OnboardingEvents {
    data class PrinterSelected(val printerType: PrinterType?) : OnboardingEvents()
    object NextStep : OnboardingEvents()
    data class ChangeInputText(val text: String): OnboardingEvents()
}
