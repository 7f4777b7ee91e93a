package com.miterio.printer.pdfeditor.signature

import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity

import com.miterio.printer.pdfeditor.signature.pdf.PDSPDFDocument

import java.security.KeyStore

/**
 * Every member is abstract, so each signature screen must supply its own document, key store,
 * password and progress state.
 */
abstract class AbstractSignatureActivity : AppCompatActivity() {
    abstract val visibleWindowHeight: Int
    abstract var mdigitalIDPassword: String
    abstract var savingProgress: ProgressBar
    abstract var document: PDSPDFDocument
    abstract var keyStore: KeyStore
    abstract var alises: String
    abstract var isFirstTap: Boolean
    abstract fun updatePageNumber(pageNumber: Int)
    abstract fun invokeMenuButton(disableButtonFlag: Boolean)
    abstract fun runPostExecution()
}
