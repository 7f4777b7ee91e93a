/*
 * Binds one item_font row: a ConstraintLayout root holding a text view and a bottom line view.
 * bind resolves the line first and then the text, throwing with the name of whichever is absent
 * first. A returned binding never has a null field.
 */
package com.miterio.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.printer.R;

public final class ItemFontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so callers get only generic View methods on the line without casting.
   */
  @NonNull
  public final View ifBottomLine;

  @NonNull
  public final TextView ifText;

  private ItemFontBinding(@NonNull ConstraintLayout rootView, @NonNull View ifBottomLine,
      @NonNull TextView ifText) {
    this.rootView = rootView;
    this.ifBottomLine = ifBottomLine;
    this.ifText = ifText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. When attachToParent is true it must also be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both views are missing, only ifBottomLine appears in the exception, because it is looked
    // up first.
    missingId: {
      id = R.id.ifBottomLine;
      View ifBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (ifBottomLine == null) {
        break missingId;
      }

      id = R.id.ifText;
      TextView ifText = ViewBindings.findChildViewById(rootView, id);
      if (ifText == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new ItemFontBinding((ConstraintLayout) rootView, ifBottomLine, ifText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
