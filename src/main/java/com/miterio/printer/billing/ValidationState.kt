package com.miterio.printer.billing

/**
 * Progress of the server check of a purchase. The states carry no data, so each is an object.
 */
sealed class ValidationState {
    object InitState : ValidationState()
    object Loading : ValidationState()
    object Complete : ValidationState()
}
