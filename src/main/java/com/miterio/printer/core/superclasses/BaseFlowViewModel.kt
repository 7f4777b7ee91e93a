package com.miterio.printer.core.superclasses

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * A view model that talks to its screen through flows: the screen sends [Event]s to
 * [obtainEvent], collects the latest [State] from [viewStates] and one-shot [Action]s (toasts,
 * navigation, dialogs) from [viewActions].
 *
 * Both setters may be called from any thread, IO coroutines included: the state is a StateFlow
 * value and actions are emitted without suspending into an unbounded buffer. Every collector that
 * is collecting when an action is set receives it; actions are not replayed to later collectors,
 * so a screen that comes back does not repeat an old toast or navigation.
 */
abstract class BaseFlowViewModel<State, Action, Event> : ViewModel() {

    // Null until the subclass sets its first state.
    private val _viewStates = MutableStateFlow<State?>(null)

    private val _viewActions = MutableSharedFlow<Action>(extraBufferCapacity = Channel.UNLIMITED)

    fun viewStates(): StateFlow<State?> = _viewStates.asStateFlow()

    fun viewActions(): SharedFlow<Action> = _viewActions.asSharedFlow()

    /** Reading it before the first state was set is a programming error and throws. */
    protected var viewState: State
        get() = _viewStates.value ?: throw IllegalStateException("No view state has been set yet")
        // Renamed on the JVM only: setViewState below is the function that subclasses call.
        @JvmName("assignViewState")
        set(value) {
            _viewStates.value = value
        }

    protected fun setViewState(viewState: State) {
        this.viewState = viewState
    }

    protected fun setViewAction(viewAction: Action) {
        _viewActions.tryEmit(viewAction)
    }

    abstract fun obtainEvent(viewEvent: Event)
}
