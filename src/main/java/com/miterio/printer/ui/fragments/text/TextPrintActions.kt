/*
 * Commands sent from the view model to the fragment: show a message, or print a file.
 */
package com.miterio.printer.ui.fragments.text

import java.io.File

sealed class TextPrintActions {
    data class ShowToast(val text: String) : TextPrintActions()
    data class SendFileToPrint(val file: File) : TextPrintActions()
}
