/*
 * Gathers everything the text screen renders into one object; the view model changes its nested
 * parts and var fields in place rather than copying it.
 */
package com.miterio.printer.pdfeditor.presentation

import com.miterio.printer.core.models.FontsModel

data class PDFEditorTextUIModel (
    val colorState: PDFEditorTextColorModel = PDFEditorTextColorModel(),
    val textState: PDFEditorTextStateModel = PDFEditorTextStateModel(),
    var textAlign: PDFEditorTextAlign = PDFEditorTextAlign.LEFT,
    val textSize: PDFEditorTextSize = PDFEditorTextSize(),
    var fontsSpinnerModel: List<FontsModel> = emptyList(),
)
