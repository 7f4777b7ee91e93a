/*
 * Binds the element_prop_menu_layout, a CardView root with a delete ImageButton, to typed fields.
 * bind needs only one lookup, so it throws directly instead of breaking out of a labeled block. It
 * also reuses the root as menuLayout.
 */
package com.miterio.printer.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.printer.pdfeditor.R;

public final class ElementPropMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton delButton;

  @NonNull
  public final CardView menuLayout;

  /**
   * rootView and menuLayout receive the same CardView.
   */
  private ElementPropMenuLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageButton delButton, @NonNull CardView menuLayout) {
    this.rootView = rootView;
    this.delButton = delButton;
    this.menuLayout = menuLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementPropMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementPropMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Added to parent only on request; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.element_prop_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Rejects a layout missing delButton with an unchecked exception naming that id, before the root
   * is cast.
   */
  @NonNull
  public static ElementPropMenuLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.delButton;
    ImageButton delButton = ViewBindings.findChildViewById(rootView, id);
    if (delButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // No lookup: the root is the menu card itself. A root of another type throws
    // ClassCastException here.
    CardView menuLayout = (CardView) rootView;

    return new ElementPropMenuLayoutBinding((CardView) rootView, delButton, menuLayout);
  }
}
