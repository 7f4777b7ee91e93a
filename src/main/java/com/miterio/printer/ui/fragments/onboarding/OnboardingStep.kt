/*
 * Lists the onboarding steps in the order that setupNextStep advances through them.
 */
package com.miterio.printer.ui.fragments.onboarding

enum class OnboardingStep { IMAGE, SELECT_PRINTERS, LOADING_ANIMATION, FINISH }
