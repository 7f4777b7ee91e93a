/*
 * Binds the item_document_section layout, a ConstraintLayout root with a single title text view.
 * inflate builds the tree and bind looks the title up by ID. bind returns a binding when the title
 * is found and throws a NullPointerException naming the ID when it is not.
 */
package com.miterio.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.printer.R;

public final class ItemDocumentSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null after bind; holds the view found under R.id.idsTitle.
   */
  @NonNull
  public final TextView idsTitle;

  private ItemDocumentSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView idsTitle) {
    this.rootView = rootView;
    this.idsTitle = idsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_document_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.idsTitle;
      TextView idsTitle = ViewBindings.findChildViewById(rootView, id);
      if (idsTitle == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new ItemDocumentSectionBinding((ConstraintLayout) rootView, idsTitle);
    }
    // With only one lookup, the only way to reach this line is a missing title, so the message
    // always names R.id.idsTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
