package com.miterio.printer.printer.utils

import android.content.Context
import android.graphics.pdf.PdfDocument
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import com.miterio.printer.filemanager.extensions.createFolderIfNeed
import com.miterio.printer.filemanager.utils.FileManagerHelper
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PdfBuilder @Inject constructor(
    private val context: Context,
    private val fileManagerHelper: FileManagerHelper
) {
    fun buildPdfWithText(text: String, callback: (file: File) -> Unit) {
        val pdfDocument = PdfDocument()

        val textPaint = TextPaint()
        // A width of 692 is the 792-point page minus the 50-point margin on each side, matching
        // the translate below.
        val layoutOf = { part: String ->
            StaticLayout.Builder.obtain(part, 0, part.length, textPaint, 692)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setIncludePad(true)
                .build()
        }
        val drawingTextView: StaticLayout = layoutOf(text)

        // PdfDocument page sizes are in points: pages 792 wide by 1120 high. Each page takes the
        // lines that fit between the 50-point top and bottom margins, and the rest run on.
        var firstLine = 0
        do {
            val pageInfo = PdfDocument.PageInfo.Builder(792, 1120, pdfDocument.pages.size + 1).create()
            val page = pdfDocument.startPage(pageInfo)
            val top = drawingTextView.getLineTop(firstLine)
            var lastLine = firstLine
            while (lastLine + 1 < drawingTextView.lineCount &&
                drawingTextView.getLineBottom(lastLine + 1) - top <= 1020
            ) lastLine++

            page.canvas.apply {
                translate(50f, 50f)
                val pageText = text.substring(drawingTextView.getLineStart(firstLine), drawingTextView.getLineEnd(lastLine))
                layoutOf(pageText).draw(this)
            }

            // The page has to be finished before writeTo; PdfDocument refuses to write while a
            // page is open.
            pdfDocument.finishPage(page)
            firstLine = lastLine + 1
        } while (firstLine < drawingTextView.lineCount)
        fileManagerHelper.getTempDir().createFolderIfNeed()

        // The timestamp keeps file names from separate calls apart in the temp folder.
        val file = File(fileManagerHelper.getTempDir(), "text_${System.currentTimeMillis()}.pdf")
        // A write failure is only logged. The callback still receives the file.
        runCatching {
            FileOutputStream(file).use { pdfDocument.writeTo(it) }
        }.onFailure {
            it.printStackTrace()
        }
        pdfDocument.close()
        callback.invoke(file)
    }
}
