/*
 * Choices the add-page sheet reports: scan, gallery image or blank page.
 */
package com.miterio.printer.ui.fragments.pdfedit

enum class PDFAddPageType{
    SCAN, GALLERY, BLANK
}
