/*
 * Toggles pinch and double-tap zoom together; the pinch limit is a library-wide static affecting
 * every viewer.
 */
package com.miterio.printer.pdfeditor.extensions

import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.util.Constants

fun PDFView.Configurator.enableZooming(isEnabled: Boolean): PDFView.Configurator {
    Constants.Pinch.MAXIMUM_ZOOM = if (isEnabled) 10f else 1f
    enableDoubletap(isEnabled)
    return this
}
