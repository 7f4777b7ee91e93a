/*
 * Page editor state that carries the opened page as an InputStream.
 */
package com.miterio.printer.pdfeditor.presentation

import java.io.InputStream

sealed class PDFEditorPageStates {
  data class Success(val document: InputStream) : PDFEditorPageStates()
}
