/*
 * Exposes contact-list state and generated print files to the UI. fetchContacts turns the
 * repository's callback result into a ContactsStates value, and buildPDFForIds passes ids to
 * ContactPdfBuilder and republishes the file it returns. Clearing the view model clears the
 * repository.
 */
package com.miterio.printer.contacts.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.miterio.printer.contacts.repository.ContactsRepository
import com.miterio.printer.contacts.ui.ContactsStates
import com.miterio.printer.contacts.utils.ContactPdfBuilder
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ContactsViewModel @Inject constructor(
    private val repository: ContactsRepository,
    private val contactPdfBuilder: ContactPdfBuilder
) : ViewModel() {

    private val _contactsState = MutableStateFlow<ContactsStates>(ContactsStates.Loading)
    val contactsState: StateFlow<ContactsStates> = _contactsState.asStateFlow()

    /**
     * No replay or buffer is set, so a file emitted while nothing collects is not kept for later
     * collectors.
     */
    private val _printFile = MutableSharedFlow<File>()
    val printFile: SharedFlow<File> = _printFile.asSharedFlow()

    fun fetchContacts() {
        repository.fetchContacts {
            _contactsState.value = if (it.isEmpty()) ContactsStates.Empty else ContactsStates.Success(it)
        }
    }

    fun buildPDFForIds(ids: List<Long>) {
        contactPdfBuilder.buildPDFContactsFileForPrint(ids) {
            // emit suspends, so the plain callback launches it in viewModelScope.
            viewModelScope.launch {
                _printFile.emit(it)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        repository.onCleared()
    }
}
