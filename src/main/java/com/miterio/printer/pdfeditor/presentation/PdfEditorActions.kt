/*
 * One-shot results for the PDF editor's view: a toast message, an edit outcome with an optional
 * file, or a password request.
 */
package com.miterio.printer.pdfeditor.presentation

import java.io.File

sealed class PdfEditorActions {
    data class ShowToast(val message: String) : PdfEditorActions()
    data class EditPdfResult(val isSuccess: Boolean, val file: File? = null) : PdfEditorActions()
    object ShowEnterPasswordDialog : PdfEditorActions()
}
