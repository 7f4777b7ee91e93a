/*
 * Events passed through MenuDocumentsEventsManager: menu visibility with a directory flag, and
 * move, delete and send clicks.
 */
package com.miterio.printer.ui.fragments.editdocuments.eventsmanager

sealed class MenuDocumentsEvents {
    data class MenuVisibilityState(val isVisible: Boolean, val isDirectory: Boolean): MenuDocumentsEvents()
    object OnMoveClicked: MenuDocumentsEvents()
    object OnDeleteClicked: MenuDocumentsEvents()
    object OnSendClicked: MenuDocumentsEvents()
}
