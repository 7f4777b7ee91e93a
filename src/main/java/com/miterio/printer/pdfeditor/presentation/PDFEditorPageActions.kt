/*
 * Defines one-off screen actions: leave the page, or show a message.
 */
package com.miterio.printer.pdfeditor.presentation

sealed class PDFEditorPageActions {
    object ExitPDFPage : PDFEditorPageActions()
    data class ShowToast(val message: String) : PDFEditorPageActions()
}
