/*
 * User input passed into the view model; printing typed text is the only event.
 */
package com.miterio.printer.ui.fragments.text

sealed class TextPrintEvents {
    data class PrintText(val text: String) : TextPrintEvents()
}
