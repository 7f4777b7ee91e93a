/*
 * Wraps the item_recycler_color layout, whose only bound view is its MaterialCardView root,
 * exposed both through getRoot() and the ftsdColor field. bind does no child lookups, so it cannot
 * fail for a missing id. It only checks for a null root and casts it.
 */
package com.miterio.printer.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.miterio.printer.pdfeditor.R;

public final class ItemRecyclerColorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView ftsdColor;

  private ItemRecyclerColorBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView ftsdColor) {
    this.rootView = rootView;
    this.ftsdColor = ftsdColor;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerColorBinding bind(@NonNull View rootView) {
    // No lookup runs that could fail first, so a null root is caught here and throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a MaterialCardView.
    MaterialCardView ftsdColor = (MaterialCardView) rootView;

    return new ItemRecyclerColorBinding((MaterialCardView) rootView, ftsdColor);
  }
}
