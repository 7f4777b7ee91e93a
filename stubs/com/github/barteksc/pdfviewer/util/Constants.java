/*
 * Stand-in for the settings of the PDF viewer 2.x (com.github.barteksc:android-pdf-viewer), which
 * the registry does not serve. PDFView reads the zoom limit from here whenever it zooms.
 */
package com.github.barteksc.pdfviewer.util;

public final class Constants {
  private Constants() {}

  public static final class Pinch {
    private Pinch() {}

    /** The largest zoom a pinch or double tap may reach; 1 turns zooming off. Shared by all views. */
    public static float MAXIMUM_ZOOM = 10f;
  }
}
