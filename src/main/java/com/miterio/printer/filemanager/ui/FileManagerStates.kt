package com.miterio.printer.filemanager.ui

sealed class FileManagerStates {

    object Loading : FileManagerStates()
    /**
     * Elements are typed Any, as the list mixes file rows with section headers, so readers must
     * check or cast each item.
     */
    data class Success(val result: List<Any>) : FileManagerStates()
    object Empty : FileManagerStates()
}
