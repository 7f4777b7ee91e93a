/*
 * Binds one row layout of the editable file list: a card holding a checkbox, a divider, an icon, a
 * title and a subtitle. inflate creates the row from its layout resource and hands it to bind,
 * which treats the root card as the iferCardView field and then finds the five other views by ID,
 * throwing if any is absent.
 */
package com.miterio.printer.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.printer.filemanager.R;

public final class ItemFileEditRecyclerBinding implements ViewBinding {
  /**
   * The same object as iferCardView, since bind passes the root in both places.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView iferCardView;

  @NonNull
  public final CheckBox iferCheckbox;

  @NonNull
  public final View iferDivider;

  @NonNull
  public final ImageView iferIcon;

  @NonNull
  public final TextView iferSubtitle;

  @NonNull
  public final TextView iferTitle;

  private ItemFileEditRecyclerBinding(@NonNull CardView rootView, @NonNull CardView iferCardView,
      @NonNull CheckBox iferCheckbox, @NonNull View iferDivider, @NonNull ImageView iferIcon,
      @NonNull TextView iferSubtitle, @NonNull TextView iferTitle) {
    this.rootView = rootView;
    this.iferCardView = iferCardView;
    this.iferCheckbox = iferCheckbox;
    this.iferDivider = iferDivider;
    this.iferIcon = iferIcon;
    this.iferSubtitle = iferSubtitle;
    this.iferTitle = iferTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileEditRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileEditRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but attach stays false; attaching, if asked for,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_file_edit_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileEditRecyclerBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a CardView fails with
    // ClassCastException rather than the missing-view error, and its own ID is never checked.
    CardView iferCardView = (CardView) rootView;

    int id;
    // id tracks the lookup in progress, so a null result breaks out with id naming the first
    // missing child, such as iferIcon when it is absent even if iferTitle is missing too.
    missingId: {
      id = R.id.iferCheckbox;
      CheckBox iferCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (iferCheckbox == null) {
        break missingId;
      }

      id = R.id.iferDivider;
      View iferDivider = ViewBindings.findChildViewById(rootView, id);
      if (iferDivider == null) {
        break missingId;
      }

      id = R.id.iferIcon;
      ImageView iferIcon = ViewBindings.findChildViewById(rootView, id);
      if (iferIcon == null) {
        break missingId;
      }

      id = R.id.iferSubtitle;
      TextView iferSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (iferSubtitle == null) {
        break missingId;
      }

      id = R.id.iferTitle;
      TextView iferTitle = ViewBindings.findChildViewById(rootView, id);
      if (iferTitle == null) {
        break missingId;
      }

      return new ItemFileEditRecyclerBinding((CardView) rootView, iferCardView, iferCheckbox,
          iferDivider, iferIcon, iferSubtitle, iferTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
