/*
 * Reads contacts through ContactStore. The full list streams to a callback through a subscription
 * that onCleared cancels, and a single contact with all columns comes back as a Deferred run on an
 * IO scope.
 */
package com.miterio.printer.contacts.repository

import android.content.Context
import com.garsaza.contactstore.Contact
import com.garsaza.contactstore.ContactPredicate
import com.garsaza.contactstore.ContactStore
import com.garsaza.contactstore.FetchJob
import com.garsaza.contactstore.allContactColumns
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/*
    Репозиторий контактов пользователя
 */
class ContactsRepository @Inject constructor(context: Context) {

    private val store = ContactStore.newInstance(context)
    /**
     * SupervisorJob keeps one failed lookup from cancelling the scope for later lookups.
     */
    private val repositoryScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private var fetchJob: FetchJob? = null

    fun fetchContacts(contactsResult: (List<Contact>) -> Unit) {
        // The handle is kept so onCleared can cancel it, and each new call overwrites it.
        fetchJob = store.fetchContacts().collect { resultList ->
            contactsResult(resultList)
        }
    }

    /**
     * blockingGet waits on an IO thread. The first match is returned, or null for an unknown id,
     * and errors come out at await.
     */
    fun fetchContactDetailsAsync(contactId: Long): Deferred<Contact?> = repositoryScope.async {
        store.fetchContacts(
            ContactPredicate.ContactIdLookup(contactId),
            allContactColumns()
        )
            .blockingGet()
            .firstOrNull()
    }

    fun onCleared() {
        fetchJob?.cancel()
    }
}
