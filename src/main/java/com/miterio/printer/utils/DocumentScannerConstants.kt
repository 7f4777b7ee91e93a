/*
 * Shared string keys for passing document scanner results and the PDF-scan flag.
 */
package com.miterio.printer.utils

object DocumentScannerConstants {
    const val DOCUMENT_SCANNER_RESULT: String = "DOCUMENT_SCANNER_RESULT"
    const val IS_SCAN_PDF: String = "IS_SCAN_PDF"
}
