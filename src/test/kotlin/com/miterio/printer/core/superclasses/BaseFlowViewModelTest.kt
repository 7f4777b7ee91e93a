/*
 * Tests the base view model's state and action streams when they are set from background
 * coroutines. The model is a counter: its state is a running sum, and each event also emits a text
 * action. runBlocking lets the tests await coroutines on real dispatchers.
 */
package com.miterio.printer.core.superclasses

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BaseFlowViewModelTest {

    /** Counts its events: the state is the running total, and each event is also sent as an action. */
    private class CounterViewModel : BaseFlowViewModel<Int, String, Int>() {
        override fun obtainEvent(viewEvent: Int) {
            // A null state before the first event counts as 0, so events 2 then 3 leave the state
            // at 5.
            setViewState((viewStates().value ?: 0) + viewEvent)
            setViewAction("added $viewEvent")
        }
    }

    @Test
    fun stateSetFromAnIoCoroutineIsTheLatestState() = runBlocking {
        val model = CounterViewModel()
        assertNull(model.viewStates().value)
        withContext(Dispatchers.IO) { model.obtainEvent(2) }
        withContext(Dispatchers.IO) { model.obtainEvent(3) }
        assertEquals(5, model.viewStates().value)
    }

    @Test
    fun anActionSetFromIoReachesEveryCollector() = runBlocking {
        val model = CounterViewModel()
        // Both collectors subscribe before the action is set, as two screens collecting would.
        val first = async(Dispatchers.Default, start = CoroutineStart.UNDISPATCHED) { model.viewActions().first() }
        val second = async(Dispatchers.Default, start = CoroutineStart.UNDISPATCHED) { model.viewActions().first() }
        withContext(Dispatchers.IO) { model.obtainEvent(1) }
        // A collector that never receives the action fails after 5 s instead of hanging the test.
        withTimeout(5_000) {
            assertEquals("added 1", first.await())
            assertEquals("added 1", second.await())
        }
    }
}
