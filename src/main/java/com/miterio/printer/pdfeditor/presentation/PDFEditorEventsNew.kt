/*
 * Defines the closed set of events for the PDF editor, so a consumer can handle them exhaustively.
 * Each subtype carries only the data its action needs, and objects stand for actions that need
 * none.
 */
package com.miterio.printer.pdfeditor.presentation

import android.net.Uri

sealed class PDFEditorEventsNew {

    /**
     * password defaults to an empty string and isAfterEnteringPassword defaults to false, and uri
     * may be null.
     */
    data class PDFPreviewOpenPDFNew(
        val uri: Uri?,
        val password: String = "",
        val isAfterEnteringPassword: Boolean = false
    ) :
        PDFEditorEventsNew()

    object PDFPreviewShareCurrentStatePDF : PDFEditorEventsNew()

    object PDFPreviewPrintCurrentStatePDF : PDFEditorEventsNew()

    /**
     * With no arguments this means save without exiting, with path left null.
     */
    data class PDFPreviewSaveCurrentPDF(
        val exitAfterSaving: Boolean = false,
        val path: String? = null
    ) : PDFEditorEventsNew()

    data class PDFPreviewAddPage(val imageUri: Uri? = null) : PDFEditorEventsNew()

    data class PDFPreviewDeletePage(val pageIndex: Int) : PDFEditorEventsNew()

    /**
     * Both passwords default to empty strings.
     */
    data class PDFPreviewLockOrUnlockCurrentPDF
        (
        val userPassword: String = "",
        val ownerPassword: String = ""
    ) : PDFEditorEventsNew()

    data class PDFPreviewSplitCurrentPDF(val isImages: Boolean) : PDFEditorEventsNew()

    data class PDFPreviewSwitchLayoutManagerNew(val currentRVPosition: Int) : PDFEditorEventsNew()


    object PDFPreviewRefreshUIState : PDFEditorEventsNew()

    // Событие для включения/выключения отображения надписи
    object PDFPreviewSwitchLabelVisibility : PDFEditorEventsNew()
}
