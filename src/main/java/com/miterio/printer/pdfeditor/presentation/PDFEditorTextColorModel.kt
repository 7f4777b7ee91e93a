/*
 * Holds the text color palette of eleven colors, the chosen ColorInt (black by default) and
 * whether the color list shows.
 */
package com.miterio.printer.pdfeditor.presentation

import android.graphics.Color
import androidx.annotation.ColorInt

data class PDFEditorTextColorModel(
    val colors: List<Int> = listOf(
        Color.RED, Color.BLACK, Color.WHITE, Color.YELLOW, Color.MAGENTA, Color.CYAN,
        Color.BLUE, Color.DKGRAY, Color.GRAY, Color.LTGRAY, Color.GREEN
    ),
    @ColorInt var currentColor: Int = Color.BLACK,
    var isColorRecyclerVisible: Boolean = false
)
