/*
 * Holds the mutable text size, 16 by default, and the seekbar's visibility.
 */
package com.miterio.printer.pdfeditor.presentation

data class PDFEditorTextSize(
    var size: Float = 16f,
    var isSeekbarVisible: Boolean = false
)
