/*
 * Partial-update payloads; the only kind carries a preview row's new label visibility.
 */
package com.miterio.printer.ui.fragments.pdfedit.adapter

sealed interface PdfEditorChangePayload {
    data class IsLabelVisible(
        val isLabelVisible: Boolean
    ):PdfEditorChangePayload
}
