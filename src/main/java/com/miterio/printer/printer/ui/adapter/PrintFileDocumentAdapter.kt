/*
 * Feeds an existing file to the Android print framework unchanged. Layout reports a document with
 * an unknown page count, named after the file. Write copies the file's bytes into the descriptor
 * that the framework supplies. Finish can delete the file and a second file, then calls a finish
 * callback. The framework drives these calls in layout, write, finish order.
 */
package com.miterio.printer.printer.ui.adapter

import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import com.miterio.printer.core.utils.PreferencesManager
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject

/**
 * Both files are removed only when shouldBeDeletedAfterPrinting is true, while finishCallback runs
 * in either case.
 */
class PrintFileDocumentAdapter(
    private val file: File,
    private val originalFileToDelete: File? = null,
    private val finishCallback: () -> Unit = { },
    private val shouldBeDeletedAfterPrinting: Boolean = false
) : PrintDocumentAdapter() {

    @Inject
    lateinit var preferencesManager: PreferencesManager

    override fun onFinish() {
        super.onFinish()
        // runCatching swallows any exception from the deletes or from the callback, so onFinish
        // does not throw back into the framework; a throw from a delete skips finishCallback.
        runCatching {
            if (shouldBeDeletedAfterPrinting) {
                originalFileToDelete?.delete()
                file.delete()
            }
            finishCallback()
        }
    }

    override fun onLayout(
        oldAttributes: PrintAttributes?,
        newAttributes: PrintAttributes?,
        cancellationSignal: CancellationSignal?,
        callback: LayoutResultCallback?,
        extras: Bundle?
    ) {
        // A cancelled layout is reported through onLayoutCancelled and produces no document info.
        if (cancellationSignal?.isCanceled == true) {
            callback?.onLayoutCancelled()
            return
        } else {
            val pdfPrintInfo = PrintDocumentInfo.Builder(file.name)
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
                .build()
            // The changed flag is true whenever the attributes differ, for example after a new
            // paper size, which can lead the framework to ask for a new write.
            callback?.onLayoutFinished(pdfPrintInfo, newAttributes != oldAttributes)
        }
    }

    override fun onWrite(
        pageRanges: Array<PageRange>?,
        destination: ParcelFileDescriptor?,
        cancellationSignal: CancellationSignal?,
        callback: WriteResultCallback?
    ) {
        var fis: FileInputStream? = null
        var output: FileOutputStream? = null

        try {
            fis = FileInputStream(file)
            output = FileOutputStream(destination?.fileDescriptor)

            // The file is copied in 16 KiB chunks.
            val buffer = ByteArray(16384)

            var size: Int

            // read returns -1 at the end of the file. Each chunk is read before the cancellation
            // check, so the loop stops as soon as the signal is cancelled.
            while (
                fis.read(buffer).also { size = it } >= 0
                && cancellationSignal != null
                && !cancellationSignal.isCanceled
            ) {
                output.write(buffer, 0, size)
            }

            // A cancellation seen after the loop is reported as cancelled, not finished, even if
            // part of the file was already copied.
            if (cancellationSignal != null && cancellationSignal.isCanceled) {
                callback?.onWriteCancelled()
            } else {
                // The requested pageRanges are echoed back as written, because the whole file is
                // copied.
                callback?.onWriteFinished(pageRanges)
            }

        } catch (e: IOException) {
            // Any IOException while reading the source or writing the destination reports a failed write.
            callback?.onWriteFailed(e.message)
            e.printStackTrace()
        } finally {
            // Close errors are only logged, since the write result has already gone to the
            // callback by this point.
            try {
                fis?.close()
                output?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

}
