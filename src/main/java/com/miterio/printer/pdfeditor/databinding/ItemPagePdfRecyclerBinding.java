/*
 * Binds the item_page_pdf_recycler layout: a CardView root whose descendants include a page index
 * container, an index label and an ImageView. bind finds those three by id, reuses the root as
 * ipprPdfViewerContainer, and builds the binding through the private constructor. Both inflate
 * overloads end in bind. A missing descendant stops construction with a NullPointerException
 * naming its id.
 */
package com.miterio.printer.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.printer.pdfeditor.R;

public final class ItemPagePdfRecyclerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView ipprPageIndexContainer;

  @NonNull
  public final TextView ipprPageIndexLabel;

  @NonNull
  public final ImageView ipprPdfPageView;

  /**
   * The same object as rootView: bind assigns the cast root here rather than searching for it.
   */
  @NonNull
  public final CardView ipprPdfViewerContainer;

  private ItemPagePdfRecyclerBinding(@NonNull CardView rootView,
      @NonNull CardView ipprPageIndexContainer, @NonNull TextView ipprPageIndexLabel,
      @NonNull ImageView ipprPdfPageView, @NonNull CardView ipprPdfViewerContainer) {
    this.rootView = rootView;
    this.ipprPageIndexContainer = ipprPageIndexContainer;
    this.ipprPageIndexLabel = ipprPageIndexLabel;
    this.ipprPdfPageView = ipprPdfPageView;
    this.ipprPdfViewerContainer = ipprPdfViewerContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagePdfRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the card detached. A caller such as a list adapter
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagePdfRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because attaching would make it return the parent and
    // bind would search the wrong tree. parent is still passed so the card gets matching layout
    // params.
    View root = inflater.inflate(R.layout.item_page_pdf_recycler, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagePdfRecyclerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Checks run in this order. If both the label and the page image are missing, the error
      // names ipprPageIndexLabel, since it is checked first.
      id = R.id.ipprPageIndexContainer;
      CardView ipprPageIndexContainer = ViewBindings.findChildViewById(rootView, id);
      if (ipprPageIndexContainer == null) {
        break missingId;
      }

      id = R.id.ipprPageIndexLabel;
      TextView ipprPageIndexLabel = ViewBindings.findChildViewById(rootView, id);
      if (ipprPageIndexLabel == null) {
        break missingId;
      }

      id = R.id.ipprPdfPageView;
      ImageView ipprPdfPageView = ViewBindings.findChildViewById(rootView, id);
      if (ipprPdfPageView == null) {
        break missingId;
      }

      // Cast rather than searched, because findChildViewById only looks below the root. A root
      // that is not a CardView throws ClassCastException here.
      CardView ipprPdfViewerContainer = (CardView) rootView;

      return new ItemPagePdfRecyclerBinding((CardView) rootView, ipprPageIndexContainer,
          ipprPageIndexLabel, ipprPdfPageView, ipprPdfViewerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
