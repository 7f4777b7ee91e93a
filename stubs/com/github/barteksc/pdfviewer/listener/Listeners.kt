/*
 * Stand-in for the listeners of the PDF viewer 2.x (com.github.barteksc:android-pdf-viewer), which
 * the registry does not serve. PDFView calls them on the main thread.
 */
package com.github.barteksc.pdfviewer.listener

/** Called once the document is open and its pages are laid out, with the first page's size in pixels. */
fun interface OnRenderListener {
    fun onInitiallyRendered(nbPages: Int, pageWidth: Float, pageHeight: Float)
}

/** Called when the document cannot be opened or a page cannot be drawn. */
fun interface OnErrorListener {
    fun onError(t: Throwable)
}
