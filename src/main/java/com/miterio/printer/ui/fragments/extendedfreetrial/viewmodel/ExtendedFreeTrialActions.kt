/*
 * A closed set of singleton actions; since the class is sealed, a when over them covers every case
 * without an else branch.
 */
package com.miterio.printer.ui.fragments.extendedfreetrial.viewmodel

sealed class ExtendedFreeTrialActions {
    data object DismissDialog : ExtendedFreeTrialActions()
    data object ShowSuccessDialog : ExtendedFreeTrialActions()
    data object ShowUnknownError : ExtendedFreeTrialActions()
    data object ShowLoading : ExtendedFreeTrialActions()
    data object HideLoading : ExtendedFreeTrialActions()
    data object ShowValidationError : ExtendedFreeTrialActions()
}
