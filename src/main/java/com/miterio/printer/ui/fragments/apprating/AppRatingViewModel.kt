/*
 * Maps the rating screen's events to view states. It starts in FirstState and moves to
 * PositiveState or NegativeState when the matching event arrives, each time through setViewState.
 */
package com.miterio.printer.ui.fragments.apprating

import com.miterio.printer.core.superclasses.BaseFlowViewModel

import javax.inject.Inject

class AppRatingViewModel @Inject constructor() :
    BaseFlowViewModel<AppRatingStates, AppRatingActions, AppRatingEvents>() {

    init {
        setViewState(AppRatingStates.FirstState)
    }

    private fun setupPositiveState() {
        setViewState(AppRatingStates.PositiveState)
    }

    private fun setupNegativeState() {
        setViewState(AppRatingStates.NegativeState)
    }

    /**
     * Each event only replaces the current state, so repeating an event calls setViewState again
     * with the same state.
     */
    override fun obtainEvent(viewEvent: AppRatingEvents) {
        when (viewEvent) {
            is AppRatingEvents.SetupPositiveState -> setupPositiveState()
            is AppRatingEvents.SetupNegativeState -> setupNegativeState()
        }
    }
}
