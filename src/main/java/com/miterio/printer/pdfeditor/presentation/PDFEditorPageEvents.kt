/*
 * Defines page events: saving passes the sticker views with the page's offset and size, and
 * opening names a page by index.
 */
package com.miterio.printer.pdfeditor.presentation

sealed class PDFEditorPageEvents {
    data class SavePDFPage(
        val stickers: List<com.miterio.printer.pdfeditor.stickerviews.StickerView>,
        val offsetX: Float,
        val offsetY: Float,
        val pageWidth: Float,
        val pageHeight: Float
    ) : PDFEditorPageEvents()

    data class OpenPDFPage(val pageIndex: Int) : PDFEditorPageEvents()
}
