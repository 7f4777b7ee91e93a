/*
 * Preview screen state that wraps the whole preview model on success.
 */
package com.miterio.printer.pdfeditor.presentation

sealed class PDFEditorStatesNew{
 data class PDFPreviewSuccessStateNew(
    val uiModel: PDFEditorPreviewUIModel,
  ) : PDFEditorStatesNew()
}
