/*
 * Binds the mainitemgrid layout: a CardView root plus a LinearLayout, an ImageView and three
 * TextViews found among its descendants. Both inflate overloads end in bind. bind casts the root
 * first, then searches five descendants by id in a fixed order and passes them to the private
 * constructor. The first missing descendant aborts with a NullPointerException that names its
 * resource id, and no binding is returned.
 */
package com.miterio.printer.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.printer.pdfeditor.R;

public final class MainitemgridBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView. bind takes it from the cast root, not from an id lookup.
   */
  @NonNull
  public final CardView cardParent;

  @NonNull
  public final TextView dateItemTimeTextView;

  @NonNull
  public final ImageView fileImageView;

  @NonNull
  public final TextView fileItemTextview;

  @NonNull
  public final LinearLayout listItemLinearLayout;

  @NonNull
  public final TextView sizeItemTimeTextView;

  private MainitemgridBinding(@NonNull CardView rootView, @NonNull CardView cardParent,
      @NonNull TextView dateItemTimeTextView, @NonNull ImageView fileImageView,
      @NonNull TextView fileItemTextview, @NonNull LinearLayout listItemLinearLayout,
      @NonNull TextView sizeItemTimeTextView) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.dateItemTimeTextView = dateItemTimeTextView;
    this.fileImageView = fileImageView;
    this.fileItemTextview = fileItemTextview;
    this.listItemLinearLayout = listItemLinearLayout;
    this.sizeItemTimeTextView = sizeItemTimeTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainitemgridBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach return a detached card that the caller must add to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainitemgridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the card itself, not the parent. Passing
    // parent still gives the card matching layout params.
    View root = inflater.inflate(R.layout.mainitemgrid, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainitemgridBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a CardView fails with ClassCastException
      // even when every descendant exists. No id check is made, because findChildViewById never
      // returns the root.
      CardView cardParent = (CardView) rootView;

      // Each id is recorded before its search, so a break leaves id naming the missing view. If
      // only fileImageView is missing, the message ends in id/fileImageView and the last three
      // lookups never run.
      id = R.id.dateItemTimeTextView;
      TextView dateItemTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateItemTimeTextView == null) {
        break missingId;
      }

      id = R.id.fileImageView;
      ImageView fileImageView = ViewBindings.findChildViewById(rootView, id);
      if (fileImageView == null) {
        break missingId;
      }

      id = R.id.fileItemTextview;
      TextView fileItemTextview = ViewBindings.findChildViewById(rootView, id);
      if (fileItemTextview == null) {
        break missingId;
      }

      id = R.id.listItemLinearLayout;
      LinearLayout listItemLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (listItemLinearLayout == null) {
        break missingId;
      }

      id = R.id.sizeItemTimeTextView;
      TextView sizeItemTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (sizeItemTimeTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. rootView and cardParent are passed as
      // the same object.
      return new MainitemgridBinding((CardView) rootView, cardParent, dateItemTimeTextView,
          fileImageView, fileItemTextview, listItemLinearLayout, sizeItemTimeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
