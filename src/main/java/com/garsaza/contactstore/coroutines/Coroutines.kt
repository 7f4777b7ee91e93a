/*
 * Adapts contact store fetches into a Flow and runs save requests on the IO dispatcher.
 */
package com.garsaza.contactstore.coroutines

import com.garsaza.contactstore.ContactStore
import com.garsaza.contactstore.FetchRequest
import com.garsaza.contactstore.SaveRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

inline fun <T> FetchRequest<T>.asFlow(): Flow<T> = callbackFlow {
    val job = collect {
        trySend(it)
    }
    // Keeps the producer suspended until the collector stops, then cancels the fetch job;
    // callbackFlow fails without it.
    awaitClose {
        job.cancel()
    }
}

suspend fun ContactStore.executeSuspend(block: SaveRequest.() -> Unit) =
    withContext(Dispatchers.IO) {
        execute(block)
    }
