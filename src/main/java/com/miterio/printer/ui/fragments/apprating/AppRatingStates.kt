/*
 * The three screen states; FirstState is set at creation, the others by events.
 */
package com.miterio.printer.ui.fragments.apprating

sealed class AppRatingStates {
    object FirstState : AppRatingStates()
    object PositiveState : AppRatingStates()
    object NegativeState : AppRatingStates()
}
