/*
 * Screen states for the text editor; its single variant carries the whole UI model.
 */
package com.miterio.printer.pdfeditor.presentation

sealed class PDFEditorTextStates {

    data class TextScreenSuccess(val uiModel: PDFEditorTextUIModel) : PDFEditorTextStates()
}
