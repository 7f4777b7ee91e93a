package com.miterio.printer.pdfeditor.signature.pdf

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.rendering.PDFRenderer
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * The document the signing pager shows: the bytes of the opened PDF, which the repository hands to
 * iText when it writes the signed copy, and one page model per page that holds the elements placed
 * on it.
 */
class PDSPDFDocument(private val context: Context, private val uri: Uri?) {

    private var bytes = ByteArray(0)
    private var pdDocument: PDDocument? = null
    private var pages: List<PDSPDFPage> = emptyList()

    /**
     * pdfbox documents are not safe to draw from several threads, so every page is rendered on this
     * one background thread in turn.
     */
    private val renderExecutor = ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, LinkedBlockingQueue())
    private val mainHandler = Handler(Looper.getMainLooper())

    val numPages: Int
        get() = pages.size

    /** A fresh stream over the original bytes on each read, so every reader starts at the top. */
    val stream: InputStream
        get() = ByteArrayInputStream(bytes)

    @Throws(IOException::class)
    fun open() {
        val input = context.contentResolver.openInputStream(uri ?: throw IOException("No document to open"))
            ?: throw IOException("Cannot read $uri")
        bytes = input.use { it.readBytes() }
        val document = PDDocument.load(bytes)
        pdDocument = document
        pages = List(document.numberOfPages) { index ->
            val box = document.getPage(index).cropBox
            PDSPDFPage(this, index, box.width, box.height)
        }
    }

    fun getPage(index: Int): PDSPDFPage = pages[index]

    /**
     * Renders the page at the given pixel width in the background and hands the bitmap to the main
     * thread. A page pdfbox cannot draw is reported as null, so the viewer keeps its blank paper.
     */
    internal fun renderPage(page: PDSPDFPage, widthPx: Int, onRendered: (Bitmap?) -> Unit) {
        val document = pdDocument ?: return
        renderExecutor.execute {
            val bitmap = runCatching {
                PDFRenderer(document).renderImage(page.index, widthPx / page.width)
            }.getOrNull()
            mainHandler.post { onRendered(bitmap) }
        }
    }
}
