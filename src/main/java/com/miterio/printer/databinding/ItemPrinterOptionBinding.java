/*
 * Binds one item_printer_option row: a ConstraintLayout root holding an arrow icon, a divider, a
 * leading icon, and title and subtitle text. Both inflate overloads build the tree and pass it to
 * bind, which resolves the five children by ID in a fixed order. The first missing child ends the
 * search and causes a NullPointerException naming its resource. Only a layout that has all five
 * yields a binding.
 */
package com.miterio.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.printer.R;

public final class ItemPrinterOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ipoArrowIcon;

  /**
   * Held as a plain View, so only generic View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final View ipoDivider;

  @NonNull
  public final ImageView ipoRecyclerIcon;

  @NonNull
  public final TextView ipoRecyclerSubtitle;

  @NonNull
  public final TextView ipoRecyclerTitle;

  private ItemPrinterOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ipoArrowIcon, @NonNull View ipoDivider,
      @NonNull ImageView ipoRecyclerIcon, @NonNull TextView ipoRecyclerSubtitle,
      @NonNull TextView ipoRecyclerTitle) {
    this.rootView = rootView;
    this.ipoArrowIcon = ipoArrowIcon;
    this.ipoDivider = ipoDivider;
    this.ipoRecyclerIcon = ipoRecyclerIcon;
    this.ipoRecyclerSubtitle = ipoRecyclerSubtitle;
    this.ipoRecyclerTitle = ipoRecyclerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrinterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrinterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since the root is added to it after
    // inflation.
    View root = inflater.inflate(R.layout.item_printer_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrinterOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go arrow, divider, icon, subtitle, title. For example, a layout lacking both the
    // divider and the title reports the divider.
    missingId: {
      id = R.id.ipoArrowIcon;
      ImageView ipoArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ipoArrowIcon == null) {
        break missingId;
      }

      id = R.id.ipoDivider;
      View ipoDivider = ViewBindings.findChildViewById(rootView, id);
      if (ipoDivider == null) {
        break missingId;
      }

      id = R.id.ipoRecyclerIcon;
      ImageView ipoRecyclerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ipoRecyclerIcon == null) {
        break missingId;
      }

      id = R.id.ipoRecyclerSubtitle;
      TextView ipoRecyclerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ipoRecyclerSubtitle == null) {
        break missingId;
      }

      id = R.id.ipoRecyclerTitle;
      TextView ipoRecyclerTitle = ViewBindings.findChildViewById(rootView, id);
      if (ipoRecyclerTitle == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout at the top of the layout, otherwise it throws
      // ClassCastException.
      return new ItemPrinterOptionBinding((ConstraintLayout) rootView, ipoArrowIcon, ipoDivider,
          ipoRecyclerIcon, ipoRecyclerSubtitle, ipoRecyclerTitle);
    }
    // getResourceName resolves the stored id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
