/*
 * Sealed class that holds one nested object, RequestAppReview, which has no members.
 */
package com.miterio.printer.ui.fragments.apprating

sealed class AppRatingActions {
    object RequestAppReview
}
