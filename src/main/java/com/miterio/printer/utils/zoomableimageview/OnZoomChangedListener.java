/*
 * Single-method callback interface whose one method receives a View.
 */
package com.miterio.printer.utils.zoomableimageview;

import android.view.View;

public interface OnZoomChangedListener {
    void onZoomChanged(View view);
}
