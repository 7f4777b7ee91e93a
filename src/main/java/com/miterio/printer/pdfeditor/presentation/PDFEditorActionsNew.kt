/*
 * Closed set of actions for a PDF preview, each carrying only what it needs: a temporary PDF file
 * for printing, sharing or opening a page, the layout and position to restore, or a message.
 */
package com.miterio.printer.pdfeditor.presentation

import java.io.File

sealed class PDFEditorActionsNew {
    data class PDFPreviewPrintOrShareCurrentStatePDF(
        val tempPDFFile: File,
        val isPrint: Boolean = true
    ) : PDFEditorActionsNew()

    data class PDFPreviewLayoutSwitched(
        val isGrid: Boolean,
        val storedPosition: Int
    ) : PDFEditorActionsNew()

    data class PDFPreviewOpenPage(
        val tempPDFFile: File,
        val pageIndex: Int
    ) : PDFEditorActionsNew()

    object PDFPreviewPasswordError : PDFEditorActionsNew()

    data class ShowToast(
        val message: String
    ) : PDFEditorActionsNew()

    object PDFPreviewExit : PDFEditorActionsNew()
}
