package com.miterio.printer.pdfeditor.signature

import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity

import com.miterio.printer.pdfeditor.signature.pdf.PDSPDFDocument

import java.security.KeyStore

/**
 * Every member is abstract, so each signature screen must supply its own document, key store,
 * password and progress state. The values stay unset (null) until the screen has them.
 */
abstract class AbstractSignatureActivity : AppCompatActivity() {
    abstract fun getVisibleWindowHeight(): Int
    abstract fun getMdigitalIDPassword(): String?
    abstract fun setMdigitalIDPassword(mdigitalIDPassword: String)
    abstract fun getSavingProgress(): ProgressBar?
    abstract fun setSavingProgress(savingProgress: ProgressBar)
    abstract fun getDocument(): PDSPDFDocument?
    abstract fun setDocument(document: PDSPDFDocument)
    abstract fun getKeyStore(): KeyStore?
    abstract fun setKeyStore(keyStore: KeyStore)
    abstract fun getAlias(): String?
    abstract fun setAlias(alias: String)
    abstract fun isFirstTap(): Boolean
    abstract fun setFirstTap(firstTap: Boolean)
    abstract fun updatePageNumber(pageNumber: Int)
    abstract fun invokeMenuButton(disableButtonFlag: Boolean)
    abstract fun runPostExecution()
}
