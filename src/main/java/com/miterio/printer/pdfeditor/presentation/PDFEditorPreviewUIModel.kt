/*
 * Preview screen model: rendered pages plus mutable grid, lock and edited flags, which default to
 * an empty, unlocked, unedited grid.
 */
package com.miterio.printer.pdfeditor.presentation

data class PDFEditorPreviewUIModel(
  val renderedPages : List<PDFEditorPreviewRVModel> = emptyList(),
  var isGridLayout : Boolean = true,
  var isPDFLocked : Boolean = false,
  var isPDFBeenEdited : Boolean = false,
)
