/*
 * Preview list item: a rendered page bitmap and whether its label shows.
 */
package com.miterio.printer.pdfeditor.presentation

import android.graphics.Bitmap

data class PDFEditorPreviewRVModel(
  val renderedPage: Bitmap,
  var isLabelVisible : Boolean,
)
