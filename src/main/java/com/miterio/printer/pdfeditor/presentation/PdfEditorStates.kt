/*
 * A sealed set of editor states, where Success optionally carries a file and an encryption flag.
 */
package com.miterio.printer.pdfeditor.presentation

import java.io.File

sealed class PdfEditorStates {
    object Loading : PdfEditorStates()
    data class Success(val file: File? = null, val isEncrypted: Boolean = false) : PdfEditorStates()
    object Error : PdfEditorStates()
    data class CountingUpdate(val pagesCounting: String) : PdfEditorStates()
}
