/*
 * Closed set of payload-free commands for the try-for-free period screen; each is a singleton data
 * object, so a when over them can be exhaustive.
 */
package com.miterio.printer.ui.fragments.tryforfreeperiod.viewmodel

sealed class TryForFreePeriodActions {
    data object ShowLoading : TryForFreePeriodActions()
    data object HideLoading : TryForFreePeriodActions()
    data object ShowValidationError : TryForFreePeriodActions()
    data object ShowUnknownError : TryForFreePeriodActions()
    data object DismissDialog : TryForFreePeriodActions()
    data object ShowSuccessDialog : TryForFreePeriodActions()
}
