/*
 * Output formats the split-format sheet can report: PDF or image.
 */
package com.miterio.printer.ui.fragments.pdfedit

enum class PDFSplitOutputType {
    PDF, IMAGE
}
