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
        // PdfDocument page sizes are in points: one page, 792 wide by 1120 high.
        val pageInfo = PdfDocument.PageInfo.Builder(792, 1120, 1).create()
        val page = pdfDocument.startPage(pageInfo)

        val textPaint = TextPaint()
        val drawingTextView: StaticLayout

        page.canvas.apply {
            translate(50f, 50f)
            // A width of 692 is the 792-point page minus the 50-point margin on each side,
            // matching the translate above.
            drawingTextView = StaticLayout.Builder.obtain(text, 0, text.length, textPaint, 692)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setIncludePad(true)
                .build()
            drawingTextView.draw(this)
        }

        // The page has to be finished before writeTo; PdfDocument refuses to write while a page is
        // open.
        pdfDocument.finishPage(page)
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
