package com.miterio.printer.pdfeditor.signature.pdf

import android.graphics.Bitmap
import com.miterio.printer.pdfeditor.signature.pdsmodel.PDSElement

/**
 * One page of a [PDSPDFDocument]: its size in PDF points and the signatures and images placed on it,
 * in the order they were added.
 */
class PDSPDFPage internal constructor(
    val document: PDSPDFDocument,
    val index: Int,
    val width: Float,
    val height: Float
) {
    private val elements = mutableListOf<PDSElement>()

    val numElements: Int
        get() = elements.size

    fun getElement(index: Int): PDSElement = elements[index]

    fun addElement(element: PDSElement) {
        elements.add(element)
    }

    fun render(widthPx: Int, onRendered: (Bitmap?) -> Unit) = document.renderPage(this, widthPx, onRendered)
}
