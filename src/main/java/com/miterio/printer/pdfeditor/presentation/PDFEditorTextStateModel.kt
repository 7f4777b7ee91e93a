/*
 * Holds mutable text styling and content; defaults are normal style, null typeface and font index
 * 3.
 */
package com.miterio.printer.pdfeditor.presentation

import android.graphics.Typeface

data class PDFEditorTextStateModel(
    var textStyle: Int = Typeface.NORMAL,
    var textTypeface: Typeface? = null,
    var isUnderline: Boolean = false,
    var currentText: String = "",
    var currentFontSpinnerIndex: Int = 3
)
