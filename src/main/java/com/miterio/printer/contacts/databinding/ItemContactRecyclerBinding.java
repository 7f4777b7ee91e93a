/*
 * Holds typed references to one contact row's views: the card, a checkbox, a divider, a round icon
 * and a title. The same bind path is used whether the row is freshly inflated or an existing view
 * is passed in. Each child is found by id, and the first one absent stops binding with an
 * exception naming it.
 */
package com.miterio.printer.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.printer.contacts.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemContactRecyclerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView icrCardView;

  @NonNull
  public final CheckBox icrCheckbox;

  @NonNull
  public final View icrDivider;

  @NonNull
  public final CircleImageView icrIcon;

  @NonNull
  public final TextView icrTitle;

  private ItemContactRecyclerBinding(@NonNull CardView rootView, @NonNull CardView icrCardView,
      @NonNull CheckBox icrCheckbox, @NonNull View icrDivider, @NonNull CircleImageView icrIcon,
      @NonNull TextView icrTitle) {
    this.rootView = rootView;
    this.icrCardView = icrCardView;
    this.icrCheckbox = icrCheckbox;
    this.icrDivider = icrDivider;
    this.icrIcon = icrIcon;
    this.icrTitle = icrTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new row is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true, parent must not be null or
    // addView fails.
    View root = inflater.inflate(R.layout.item_contact_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is the root view itself, so it needs no lookup and cannot be reported missing.
      // The cast throws ClassCastException if the root is not a CardView.
      CardView icrCardView = (CardView) rootView;

      // id is set before each search so that a break leaves it naming the view that was not found.
      // Lookups run checkbox, divider, icon, title.
      id = R.id.icrCheckbox;
      CheckBox icrCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (icrCheckbox == null) {
        break missingId;
      }

      id = R.id.icrDivider;
      View icrDivider = ViewBindings.findChildViewById(rootView, id);
      if (icrDivider == null) {
        break missingId;
      }

      id = R.id.icrIcon;
      CircleImageView icrIcon = ViewBindings.findChildViewById(rootView, id);
      if (icrIcon == null) {
        break missingId;
      }

      id = R.id.icrTitle;
      TextView icrTitle = ViewBindings.findChildViewById(rootView, id);
      if (icrTitle == null) {
        break missingId;
      }

      // rootView and icrCardView refer to the same object.
      return new ItemContactRecyclerBinding((CardView) rootView, icrCardView, icrCheckbox,
          icrDivider, icrIcon, icrTitle);
    }
    // The message uses the resource name of the missing id, e.g. icrTitle if only the title is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
