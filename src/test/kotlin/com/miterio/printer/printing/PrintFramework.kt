package com.miterio.printer.printing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font
import java.io.File
import java.io.OutputStream
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The phone's print spooler, as far as a test needs it: every job that the app hands to
 * PrintManager.print is kept, with its name and its PrintDocumentAdapter, instead of going to a
 * print service (Robolectric 4.18.1 has no print shadow, and its binder answers print with null).
 */
@Implements(PrintManager::class)
class ShadowRecordingPrintManager {

    data class Job(val name: String, val adapter: PrintDocumentAdapter?)

    @Implementation
    fun print(printJobName: String, documentAdapter: PrintDocumentAdapter?, attributes: PrintAttributes?): PrintJob? {
        jobs += Job(printJobName, documentAdapter)
        return null
    }

    companion object {
        /** Cleared by each test before it starts. */
        val jobs = mutableListOf<Job>()
    }
}

/**
 * The phone's PdfDocument writes pages through its native PDF backend, which no JVM has. This
 * test stand-in gives each page Robolectric's recording canvas and writes a real PDF with PDFBox:
 * one page per finished page, of the same size, holding the text that was drawn on it, so a test
 * can read what a print job holds.
 */
@Implements(PdfDocument::class)
class ShadowTextPdfDocument {

    private val pages = mutableListOf<PdfDocument.Page>()

    @Implementation
    protected fun __constructor__() = Unit

    @Implementation
    fun startPage(pageInfo: PdfDocument.PageInfo): PdfDocument.Page {
        val canvas = Canvas(Bitmap.createBitmap(pageInfo.pageWidth, pageInfo.pageHeight, Bitmap.Config.ARGB_8888))
        return ReflectionHelpers.callConstructor(
            PdfDocument.Page::class.java,
            ClassParameter.from(Canvas::class.java, canvas),
            ClassParameter.from(PdfDocument.PageInfo::class.java, pageInfo)
        )
    }

    @Implementation
    fun finishPage(page: PdfDocument.Page) {
        pages += page
    }

    @Implementation
    fun getPages(): List<PdfDocument.PageInfo> = pages.map { it.info }

    @Implementation
    fun writeTo(out: OutputStream) {
        PDDocument().use { document ->
            pages.forEach { page ->
                val height = page.info.pageHeight.toFloat()
                val pdfPage = PDPage(PDRectangle(page.info.pageWidth.toFloat(), height))
                document.addPage(pdfPage)
                val canvas = shadowOf(page.canvas)
                PDPageContentStream(document, pdfPage).use { content ->
                    for (i in 0 until canvas.textHistoryCount) {
                        val event = canvas.getDrawnTextEvent(i)
                        content.beginText()
                        content.setFont(PDType1Font.HELVETICA, 12f)
                        content.newLineAtOffset(event.x, height - event.y)
                        content.showText(event.text)
                        content.endText()
                    }
                }
            }
            document.save(out)
        }
    }

    @Implementation
    fun close() = Unit
}

/**
 * Runs a job's adapter as the print spooler does (start, layout for A4, write all pages, finish)
 * and returns the document it wrote. Adapters that write on another thread are waited for.
 */
fun PrintDocumentAdapter.writeDocument(into: File): File {
    val attributes = PrintAttributes.Builder()
        .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
        .setResolution(PrintAttributes.Resolution("pdf", "pdf", 300, 300))
        .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
        .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
        .build()
    var written = false
    var failure: CharSequence? = null
    onStart()
    onLayout(null, attributes, CancellationSignal(), object : PrintDocumentAdapter.LayoutResultCallback() {
        override fun onLayoutFailed(error: CharSequence?) {
            failure = error ?: "layout failed"
        }
    }, Bundle())
    val descriptor = ParcelFileDescriptor.open(
        into, ParcelFileDescriptor.MODE_READ_WRITE or ParcelFileDescriptor.MODE_CREATE or ParcelFileDescriptor.MODE_TRUNCATE
    )
    onWrite(arrayOf(PageRange.ALL_PAGES), descriptor, CancellationSignal(), object : PrintDocumentAdapter.WriteResultCallback() {
        override fun onWriteFinished(pages: Array<out PageRange>?) {
            written = true
        }

        override fun onWriteFailed(error: CharSequence?) {
            failure = error ?: "write failed"
        }
    })
    val deadline = System.currentTimeMillis() + 10_000
    while (!written && failure == null && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    descriptor.close()
    onFinish()
    check(failure == null) { "The print adapter failed: $failure" }
    check(written) { "The print adapter never finished writing" }
    return into
}
