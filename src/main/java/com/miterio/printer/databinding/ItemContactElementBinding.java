/*
 * Holds typed references to the icon, title and checkbox of one item_contact_element row, whose
 * root is a ConstraintLayout. Inflation produces the view tree, and bind resolves the three
 * children in a fixed order, failing on the first one missing. A returned binding therefore always
 * has all three fields set.
 */
package com.miterio.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.printer.R;

public final class ItemContactElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iceIcon;

  @NonNull
  public final TextView iceTitle;

  @NonNull
  public final CheckBox ideSelect;

  private ItemContactElementBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iceIcon,
      @NonNull TextView iceTitle, @NonNull CheckBox ideSelect) {
    this.rootView = rootView;
    this.iceIcon = iceIcon;
    this.iceTitle = iceTitle;
    this.ideSelect = ideSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactElementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run icon, title, then checkbox. If both the icon and the checkbox are missing, the
    // exception names only the icon, because the block exits at the first null.
    missingId: {
      id = R.id.iceIcon;
      ImageView iceIcon = ViewBindings.findChildViewById(rootView, id);
      if (iceIcon == null) {
        break missingId;
      }

      id = R.id.iceTitle;
      TextView iceTitle = ViewBindings.findChildViewById(rootView, id);
      if (iceTitle == null) {
        break missingId;
      }

      id = R.id.ideSelect;
      CheckBox ideSelect = ViewBindings.findChildViewById(rootView, id);
      if (ideSelect == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemContactElementBinding((ConstraintLayout) rootView, iceIcon, iceTitle,
          ideSelect);
    }
    // Reached only through a break, so id is the ID of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
