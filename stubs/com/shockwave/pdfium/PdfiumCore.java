/*
 * Stand-in for PdfiumCore of pdfium-android (com.shockwave.pdfium), whose natives are Android
 * builds that no desktop JVM loads. It opens documents and draws pages with pdfbox-android instead,
 * with the same calls: sizes are in PDF points, and a page is rendered to the size asked for and
 * drawn into a rectangle of the caller's bitmap.
 */
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.ParcelFileDescriptor;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.rendering.PDFRenderer;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public class PdfiumCore {

  public PdfiumCore(Context context) {}

  public PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
    return newDocument(fd, null);
  }

  /** Reads the whole file behind fd; a wrong or missing password throws an IOException. */
  public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
    PDDocument document = PDDocument.load(
        new FileInputStream(fd.getFileDescriptor()), password == null ? "" : password);
    return new PdfDocument(document, fd);
  }

  /** Checks that the page exists; pages need no opening with pdfbox. Returns the page index. */
  public long openPage(PdfDocument doc, int pageIndex) {
    doc.document.getPage(pageIndex);
    return pageIndex;
  }

  public int getPageWidthPoint(PdfDocument doc, int index) {
    PDPage page = doc.document.getPage(index);
    PDRectangle box = page.getCropBox();
    return Math.round(page.getRotation() % 180 == 0 ? box.getWidth() : box.getHeight());
  }

  public int getPageHeightPoint(PdfDocument doc, int index) {
    PDPage page = doc.document.getPage(index);
    PDRectangle box = page.getCropBox();
    return Math.round(page.getRotation() % 180 == 0 ? box.getHeight() : box.getWidth());
  }

  /**
   * Draws the page, on white paper, into the rectangle at (startX, startY) of size drawSizeX by
   * drawSizeY. A page pdfbox cannot draw throws an UncheckedIOException.
   */
  public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex,
      int startX, int startY, int drawSizeX, int drawSizeY) {
    Bitmap page;
    try {
      page = new PDFRenderer(doc.document)
          .renderImage(pageIndex, drawSizeX / (float) getPageWidthPoint(doc, pageIndex));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    new Canvas(bitmap).drawBitmap(page, null,
        new Rect(startX, startY, startX + drawSizeX, startY + drawSizeY), paint);
    page.recycle();
  }

  /** Closes the document and the file descriptor it was read from. */
  public void closeDocument(PdfDocument doc) {
    try {
      doc.document.close();
    } catch (IOException ignored) {
      // A failed close leaves nothing the app could release instead.
    }
    try {
      doc.descriptor.close();
    } catch (IOException ignored) {
      // As above.
    }
  }
}
