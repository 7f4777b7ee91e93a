/*
 * Defines the closed set of PDF editor events, each subclass carrying only the data its action
 * needs: a URI or file with an optional password, page indices and counts, owner and user
 * passwords, or signing inputs. Being sealed, a Kotlin `when` over these events can be exhaustive
 * without an else branch.
 */
package com.miterio.printer.pdfeditor.presentation

import android.net.Uri
import com.miterio.printer.pdfeditor.signature.pdf.PDSPDFDocument
import java.io.File
import java.security.KeyStore

sealed class PdfEditorEvents {
    data class OnParseUriToFile(val uri: Uri?, val password: String = "") : PdfEditorEvents()
    data class OnParsePDFFile(val file: File?, val password: String = "") : PdfEditorEvents()
    data class OnErrorRender(val error: Throwable) : PdfEditorEvents()
    object OnSplitPdf : PdfEditorEvents()
    data class OnPDFRenderCompleted(val pagesCount: Int) : PdfEditorEvents()
    data class OnDeletePage(val pageIndex: Int? = null) : PdfEditorEvents()
    data class OnEncryptDocument(val ownerPassword: String, val userPassword: String) :
        PdfEditorEvents()

    object OnDecryptDocument : PdfEditorEvents()
    /**
     * Every field is nullable, so a handler must cope with any of the five being absent.
     */
    data class OnWriteSignedDocument(
        val document: PDSPDFDocument?,
        val keyStore: KeyStore?,
        val aliases: String?,
        val digitalIdPassword: String?,
        val fileName: String?
    ) :
        PdfEditorEvents()

    data class OnPageChanged(val pageIndex: Int) : PdfEditorEvents()
    data class OnTextExtract(val pages: Pair<String, String>) : PdfEditorEvents()

}
