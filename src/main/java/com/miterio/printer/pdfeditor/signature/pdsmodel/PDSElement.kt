package com.miterio.printer.pdfeditor.signature.pdsmodel

import android.graphics.Bitmap
import android.graphics.RectF
import com.miterio.printer.pdfeditor.signature.document.PDSElementViewer
import java.io.File

/**
 * A signature or image placed on a page. Its rect is in PDF points measured from the top left of
 * the page; the repository flips it to PDF's bottom-left origin when it stamps the page.
 */
class PDSElement(val type: PDSElementType, val rect: RectF) {

    enum class PDSElementType {
        PDSElementTypeImage,
        PDSElementTypeSignature
    }

    /** The saved ink signature a signature element draws. */
    var file: File? = null

    /** The picture an image element shows. */
    var bitmap: Bitmap? = null

    var strokeWidth: Float = 0f

    /** The view that shows this element on its page, set when the page viewer creates it. */
    lateinit var mElementViewer: PDSElementViewer
}
