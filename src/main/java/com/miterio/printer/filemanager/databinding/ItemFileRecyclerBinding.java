/*
 * Binds the file row layout's views to typed fields so list code can reach them without repeated
 * lookups. Both inflate overloads end in bind, which looks up each child by id and treats the root
 * card itself as ifrCardView. It then either returns a complete binding or throws, naming the
 * first id it could not find.
 */
package com.miterio.printer.filemanager.databinding;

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

import com.miterio.printer.filemanager.R;

public final class ItemFileRecyclerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ifrArrowRight;

  @NonNull
  public final CardView ifrCardView;

  @NonNull
  public final View ifrDivider;

  @NonNull
  public final ImageView ifrIcon;

  @NonNull
  public final TextView ifrSubtitle;

  @NonNull
  public final TextView ifrTitle;

  private ItemFileRecyclerBinding(@NonNull CardView rootView, @NonNull ImageView ifrArrowRight,
      @NonNull CardView ifrCardView, @NonNull View ifrDivider, @NonNull ImageView ifrIcon,
      @NonNull TextView ifrSubtitle, @NonNull TextView ifrTitle) {
    this.rootView = rootView;
    this.ifrArrowRight = ifrArrowRight;
    this.ifrCardView = ifrCardView;
    this.ifrDivider = ifrDivider;
    this.ifrIcon = ifrIcon;
    this.ifrSubtitle = ifrSubtitle;
    this.ifrTitle = ifrTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent without adding the view; adding happens below only when asked, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.item_file_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on the first lookup that returns null; id still holds that
    // lookup's id, so the code after the block can name the missing view.
    missingId: {
      id = R.id.ifrArrowRight;
      ImageView ifrArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ifrArrowRight == null) {
        break missingId;
      }

      // The card is the root view itself rather than a child, so no lookup is needed; a root of
      // another type fails here with a ClassCastException.
      CardView ifrCardView = (CardView) rootView;

      id = R.id.ifrDivider;
      View ifrDivider = ViewBindings.findChildViewById(rootView, id);
      if (ifrDivider == null) {
        break missingId;
      }

      id = R.id.ifrIcon;
      ImageView ifrIcon = ViewBindings.findChildViewById(rootView, id);
      if (ifrIcon == null) {
        break missingId;
      }

      id = R.id.ifrSubtitle;
      TextView ifrSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ifrSubtitle == null) {
        break missingId;
      }

      id = R.id.ifrTitle;
      TextView ifrTitle = ViewBindings.findChildViewById(rootView, id);
      if (ifrTitle == null) {
        break missingId;
      }

      return new ItemFileRecyclerBinding((CardView) rootView, ifrArrowRight, ifrCardView, ifrDivider,
          ifrIcon, ifrSubtitle, ifrTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
