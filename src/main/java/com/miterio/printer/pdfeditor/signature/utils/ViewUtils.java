/*
 * Static helpers for placing signature content on screen: one shifts a rectangle back inside
 * bounds, and two build a view for a PDSElement by copying its rectangle, mapping that copy
 * through an optional view matrix, sizing the view from the mapped height and moving it to the
 * mapped top-left corner.
 */
package com.miterio.printer.pdfeditor.signature.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.widget.ImageView;

import com.miterio.printer.pdfeditor.signature.pdsmodel.PDSElement;
import com.miterio.printer.pdfeditor.signature.signature.SignatureUtils;
import com.miterio.printer.pdfeditor.signature.signature.SignatureView;

/**
 * Keeps a rectangle inside bounds by moving it; its width and height are kept.
 */
public class ViewUtils {
    /**
     * Each axis is corrected once, left or top edge first, so a rectangle wider than bounds ends
     * up aligned to bounds.left and still overhangs on the right. Example: rect 110..160 in bounds
     * 0..100 is offset by -60, giving 50..100.
     */
    public static void constrainRectXY(RectF rect, RectF bounds) {
        if (rect.left < bounds.left) {
            rect.offset(bounds.left - rect.left, 0);
        } else if (rect.right > bounds.right) {
            rect.offset(bounds.right - rect.right, 0);
        }

        if (rect.top < bounds.top) {
            rect.offset(0, bounds.top - rect.top);
        } else if (rect.bottom > bounds.bottom) {
            rect.offset(0, bounds.bottom - rect.bottom);
        }
    }

    public static SignatureView createSignatureView(
            Context context, PDSElement element, Matrix viewMatrix) {

        // Copying keeps mapRect from changing the element's own rectangle.
        RectF signatureRect = new RectF(element.getRect());

        float strokeWidth = element.getStrokeWidth();
        if (viewMatrix != null) {
            viewMatrix.mapRect(signatureRect);
            viewMatrix.mapRadius(strokeWidth);
        }

        // The mapped height is truncated to int, so a height of 48.7 becomes 48.
        SignatureView signatureView = SignatureUtils.createFreeHandView((int) signatureRect.height(), element.getFile(), context);
        // A null result from the factory is returned as is, without positioning.
        if (signatureView != null) {
            signatureView.setX(signatureRect.left);
            signatureView.setY(signatureRect.top);
        }
        return signatureView;
    }

    public static ImageView createImageView(Context context, PDSElement element, Matrix viewMatrix) {

        RectF signatureRect = new RectF(element.getRect());
        if (viewMatrix != null) {
            viewMatrix.mapRect(signatureRect);
        }

        ImageView imageView = SignatureUtils.createImageView((int) signatureRect.height(),element.getBitmap(), context);
        if (imageView != null) {
            imageView.setX(signatureRect.left);
            imageView.setY(signatureRect.top);
        }
        return imageView;
    }
}
