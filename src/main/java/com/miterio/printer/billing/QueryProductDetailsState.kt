package com.miterio.printer.billing

/**
 * Progress of the product details queries. Failed keeps the billing response code and the
 * library's debug message.
 */
sealed class QueryProductDetailsState {
    object InitState : QueryProductDetailsState()
    object Loading : QueryProductDetailsState()
    object Success : QueryProductDetailsState()
    data class Failed(val code: Int, val message: String) : QueryProductDetailsState()
}
