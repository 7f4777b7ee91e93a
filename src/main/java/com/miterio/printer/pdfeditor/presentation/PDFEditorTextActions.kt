/*
 * One-off text editor action that asks the view to show a toast.
 */
package com.miterio.printer.pdfeditor.presentation

sealed class PDFEditorTextActions {
  data class ShowToast(val message : String) : PDFEditorTextActions()
}
