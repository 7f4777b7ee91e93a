/*
 * Holds the onboarding screen state: the offered printers, the chosen one (null until picked) and
 * the current step.
 */
package com.miterio.printer.ui.fragments.onboarding

data class OnboardingState(
    val printers: List<PrinterType> = listOf(),
    val selectedPrinter: PrinterType? = null,
    val step: OnboardingStep = OnboardingStep.IMAGE
)
