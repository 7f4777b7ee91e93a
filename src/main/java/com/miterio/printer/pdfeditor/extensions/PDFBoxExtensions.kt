/*
 * Saves a PDFBox document whole into memory and returns it as a readable stream; null gives an
 * empty stream.
 */
package com.miterio.printer.pdfeditor.extensions

import com.tom_roush.pdfbox.pdmodel.PDDocument

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream

fun PDDocument?.toInputStream(): InputStream {
    val outputStream = ByteArrayOutputStream()
    this?.save(outputStream)
    return ByteArrayInputStream(outputStream.toByteArray())
}
