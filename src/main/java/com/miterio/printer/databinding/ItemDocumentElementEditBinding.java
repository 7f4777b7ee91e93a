/*
 * Binds the item_document_element_edit row: an icon, a checkbox, and title and subtitle text under
 * a ConstraintLayout root. It carries a checkbox where ItemDocumentElementBinding has the arrow
 * and inner container, and keeps the same ide field names for the views both share. bind checks
 * the four children in order and throws on the first missing one, so callers get either a complete
 * binding or an exception.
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

public final class ItemDocumentElementEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ideIcon;

  @NonNull
  public final CheckBox ideSelect;

  @NonNull
  public final TextView ideSubtitle;

  @NonNull
  public final TextView ideTitle;

  private ItemDocumentElementEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ideIcon, @NonNull CheckBox ideSelect, @NonNull TextView ideSubtitle,
      @NonNull TextView ideTitle) {
    this.rootView = rootView;
    this.ideIcon = ideIcon;
    this.ideSelect = ideSelect;
    this.ideSubtitle = ideSubtitle;
    this.ideTitle = ideTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentElementEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentElementEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards gives the root parent's layout
    // params even when the caller does not attach.
    View root = inflater.inflate(R.layout.item_document_element_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentElementEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run icon, checkbox, subtitle, title. id is updated before each lookup, so the error
    // path can report the one that failed.
    missingId: {
      id = R.id.ideIcon;
      ImageView ideIcon = ViewBindings.findChildViewById(rootView, id);
      if (ideIcon == null) {
        break missingId;
      }

      id = R.id.ideSelect;
      CheckBox ideSelect = ViewBindings.findChildViewById(rootView, id);
      if (ideSelect == null) {
        break missingId;
      }

      id = R.id.ideSubtitle;
      TextView ideSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ideSubtitle == null) {
        break missingId;
      }

      id = R.id.ideTitle;
      TextView ideTitle = ViewBindings.findChildViewById(rootView, id);
      if (ideTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups found their views.
      return new ItemDocumentElementEditBinding((ConstraintLayout) rootView, ideIcon, ideSelect,
          ideSubtitle, ideTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
