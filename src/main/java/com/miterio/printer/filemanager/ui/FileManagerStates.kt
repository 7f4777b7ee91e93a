package com.miterio.printer.filemanager.ui

sealed class FileManagerStates {

    object Loading : FileManagerStates()
    /**
     * Elements are typed Any?, so readers must check or cast each item.
     */
    data class Success(val result: List<Any?>) : FileManagerStates()
    object Empty : FileManagerStates()
}
