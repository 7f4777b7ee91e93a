/*
 * Maps each text alignment to an Android Gravity value. Left and right also pin the text to the
 * top, while center only centers it horizontally.
 */
package com.miterio.printer.pdfeditor.presentation

import android.view.Gravity

enum class PDFEditorTextAlign(val gravity : Int) {
  LEFT(gravity = Gravity.TOP or Gravity.START),
  RIGHT(gravity = Gravity.TOP or Gravity.END),
  CENTER(gravity = Gravity.CENTER_HORIZONTAL),
}
