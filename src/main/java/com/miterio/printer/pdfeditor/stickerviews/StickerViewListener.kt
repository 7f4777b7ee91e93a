/*
 * Callbacks a sticker reports for selection, deletion, scaling, rotation, dragging and flipping;
 * every method has an empty default, so implementers override only what they need.
 */
package com.miterio.printer.pdfeditor.stickerviews

interface StickerViewListener {
    fun onSelected(view: StickerView){}
    fun onReselected(view: StickerView){}

    fun onDeleted(view: StickerView){}

    fun onScaled(view: StickerView, newWidth: Int, newHeight: Int){}

    fun onRotated(view: StickerView, rotationAngle: Float){}

    fun onDragged(view: StickerView, newX: Float, newY: Float){}
    fun onFlipped(view: StickerView, isFlipped: Boolean){}
}
