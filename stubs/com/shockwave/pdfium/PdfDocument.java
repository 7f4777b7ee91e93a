/*
 * Stand-in for PdfDocument of pdfium-android (com.shockwave.pdfium), whose natives are Android
 * builds that no desktop JVM loads. It holds a document that PdfiumCore opened with pdfbox-android,
 * together with the file descriptor it came from.
 */
package com.shockwave.pdfium;

import android.os.ParcelFileDescriptor;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

public class PdfDocument {
  final PDDocument document;
  final ParcelFileDescriptor descriptor;

  PdfDocument(PDDocument document, ParcelFileDescriptor descriptor) {
    this.document = document;
    this.descriptor = descriptor;
  }
}
