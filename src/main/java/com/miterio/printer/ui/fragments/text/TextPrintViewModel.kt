/*
 * Handles the screen's print-text request. It first saves the text as a timestamped .txt file in
 * the file manager's root directory. It then passes the text to the PDF builder, whose callback
 * posts an action that sends the finished PDF to print.
 */
package com.miterio.printer.ui.fragments.text

import com.miterio.printer.core.superclasses.BaseFlowViewModel
import com.miterio.printer.core.utils.TrialLimitsManager
import com.miterio.printer.filemanager.utils.FileManagerHelper
import com.miterio.printer.printer.utils.PdfBuilder
import java.io.File
import javax.inject.Inject

class TextPrintViewModel @Inject constructor(
    private val pdfBuilder: PdfBuilder,
    private val trialLimitsManager: TrialLimitsManager,
    private val fileManagerHelper: FileManagerHelper
) : BaseFlowViewModel<Nothing, TextPrintActions, TextPrintEvents>() {

    override fun obtainEvent(viewEvent: TextPrintEvents) {
        when (viewEvent) {
            is TextPrintEvents.PrintText -> {
                saveTxtFileIfNeed(viewEvent.text)
                pdfBuilder.buildPdfWithText(viewEvent.text) { pdf ->
                    setViewAction(TextPrintActions.SendFileToPrint(pdf))
                }
            }
        }
    }

    private fun saveTxtFileIfNeed(text: String) {
        // Any failure while creating or writing the file is caught and dropped, so printing in
        // obtainEvent still goes ahead.
        runCatching {
            val fileTitle = "text_" + System.currentTimeMillis() + ".txt"
            val file = File(fileManagerHelper.getRootDir(), fileTitle)
            // createNewFile returns false if the name already exists, such as two requests in the
            // same millisecond. In that case no counter or toast is produced, but the text is
            // still written.
            if (file.createNewFile()) {
                if (!trialLimitsManager.isImportFilesAttemptsCameOut()) trialLimitsManager.increaseImportFilesTrialAttempts()
                setViewAction(TextPrintActions.ShowToast("Txt file has been successfully saved in Files!"))
            }
            file.writeText(text)
        }
    }
}
