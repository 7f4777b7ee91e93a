/*
 * Broadcasts MenuDocumentsEvents to registered listeners, which are held only by weak references,
 * so registering a listener does not keep it alive. Every read or change of the listener set is
 * synchronized on this object.
 */
package com.miterio.printer.ui.fragments.editdocuments.eventsmanager

import java.lang.ref.WeakReference

object MenuDocumentsEventsManager {

    abstract class SendListener<T : MenuDocumentsEvents> {
        abstract fun receiveUpdate(event: T)
    }

    var listeners = mutableSetOf<WeakReference<SendListener<in MenuDocumentsEvents>>>()

    fun sendEvent(menuEvent: MenuDocumentsEvents) {
        synchronized(this) {
            // Drop listeners that have already been garbage collected
            listeners.removeAll {
                it.get() == null
            }
            // Listeners run on the sender's thread while the lock is held.
            listeners.forEach {
                it.get()?.receiveUpdate(menuEvent)
            }
        }
    }

    fun addListener(listener: SendListener<MenuDocumentsEvents>) {
        synchronized(this) {
            listeners.add(WeakReference(listener))
        }
    }

    fun removeListener(listener: SendListener<MenuDocumentsEvents>) {
        synchronized(this) {
            // A listener added twice has two separate reference entries, and this filter drops
            // both of them in one call.
            listeners = listeners
                .filter { it.get() != listener }
                .toMutableSet()
        }
    }
}
