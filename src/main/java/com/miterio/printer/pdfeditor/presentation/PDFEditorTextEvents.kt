/*
 * Lists the actions a text editor screen can send, as subclasses of one sealed type, so a when
 * over them can be exhaustive.
 */
package com.miterio.printer.pdfeditor.presentation

import android.graphics.Typeface
import androidx.annotation.ColorInt

sealed class PDFEditorTextEvents {
    data class UpdateTextSize(val textSize: Float) : PDFEditorTextEvents()
    data class SetupCurrentState(val currentState: PDFEditorTextUIModel) : PDFEditorTextEvents()
    /**
     * Carries no data, so one shared object serves every alignment change.
     */
    object ChangeAlign : PDFEditorTextEvents()
    data class UpdateTypeface(val typeface: Typeface?, val spinnerIndex: Int) : PDFEditorTextEvents()
    data class UpdateTextStyle(val textStyle: Int) : PDFEditorTextEvents()
    object OpenOrCloseSizeSeekbar : PDFEditorTextEvents()
    /**
     * Carries the new underline value itself, not a request to toggle it.
     */
    data class IsUnderline(val isUnderline: Boolean) : PDFEditorTextEvents()
    data class UpdateCurrentText(val currentText: String) : PDFEditorTextEvents()
    object OpenOrCloseColorChooser : PDFEditorTextEvents()
    data class SelectColor(@ColorInt val color: Int) : PDFEditorTextEvents()
}
