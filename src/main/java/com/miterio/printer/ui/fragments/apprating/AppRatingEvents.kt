/*
 * Events the rating screen sends to its view model to switch state.
 */
package com.miterio.printer.ui.fragments.apprating

sealed class AppRatingEvents {

    object SetupPositiveState: AppRatingEvents()
    object SetupNegativeState: AppRatingEvents()
}
