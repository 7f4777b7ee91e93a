/*
 * Broadcasts toolbar events to registered listeners from one process-wide object, with each method
 * locking on that object. Listeners run inside the lock, on the sender's thread.
 */
package com.miterio.printer.toolbar

import java.lang.ref.WeakReference

object ToolbarEventsManager {

    var listeners = mutableSetOf<WeakReference<SendListener<ToolbarEvents>>>()

    fun sendEvent(toolbarEvent: ToolbarEvents) { // Drops collected listeners, then notifies the rest
        synchronized(this) {
            listeners.removeAll { it.get() == null }

            listeners.forEach { listenerRef ->
                listenerRef.get()?.receiveUpdate(toolbarEvent)
            }
        }
    }

    fun addListener(listener: SendListener<ToolbarEvents>) { // Listener is held only by a weak reference
        synchronized(this) {
            // WeakReference compares by identity, so a listener that is added twice is notified
            // twice.
            listeners.add(WeakReference(listener))
        }
    }

    fun removeListener(listener: SendListener<ToolbarEvents>) {
        synchronized(this) {
            // Replaces the set with a filtered copy rather than editing it in place.
            listeners = listeners.filter { it.get() != listener }.toMutableSet()
        }
    }

    abstract class SendListener<in T: ToolbarEvents> {
        abstract fun receiveUpdate(event: T)
    }
}
