/*
 * Binds one item_printer_onboarding row. Its FrameLayout root also serves as the Container field,
 * and it holds a check icon, a LinearLayout, a card view and a printer name text. bind takes
 * Container straight from the root without a lookup, then searches for the other four by ID in
 * order and throws on the first one missing. A returned binding has every field set, and Container
 * and getRoot refer to the same view.
 */
package com.miterio.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.miterio.printer.R;

public final class ItemPrinterOnboardingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind assigns it from the root itself; changes made through
   * either reference affect one view.
   */
  @NonNull
  public final FrameLayout Container;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final MaterialCardView printerCardView;

  @NonNull
  public final TextView printerName;

  private ItemPrinterOnboardingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout Container, @NonNull ImageView checkIcon,
      @NonNull LinearLayout linearContainer, @NonNull MaterialCardView printerCardView,
      @NonNull TextView printerName) {
    this.rootView = rootView;
    this.Container = Container;
    this.checkIcon = checkIcon;
    this.linearContainer = linearContainer;
    this.printerCardView = printerCardView;
    this.printerName = printerName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrinterOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrinterOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_printer_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrinterOnboardingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No ID lookup is done for Container, so it can never trigger the missing-view exception.
      // The cast requires the root to be a FrameLayout.
      FrameLayout Container = (FrameLayout) rootView;

      // Lookups go checkIcon, linearContainer, printerCardView, printerName; the first null sets
      // the ID that is reported.
      id = R.id.checkIcon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.linearContainer;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.printerCardView;
      MaterialCardView printerCardView = ViewBindings.findChildViewById(rootView, id);
      if (printerCardView == null) {
        break missingId;
      }

      id = R.id.printerName;
      TextView printerName = ViewBindings.findChildViewById(rootView, id);
      if (printerName == null) {
        break missingId;
      }

      // rootView and Container are the same view, cast once for each constructor parameter.
      return new ItemPrinterOnboardingBinding((FrameLayout) rootView, Container, checkIcon,
          linearContainer, printerCardView, printerName);
    }
    // id here is never the Container's, since that view is taken from the root and needs no
    // search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
