/*
 * Gives typed access to the five child views of one item_document_element row: an arrow icon, an
 * inner ConstraintLayout, an icon, and title and subtitle text. bind searches for them one by one
 * under the root and stops at the first it cannot find, throwing with that view's resource name.
 * Only when all five exist does it construct the binding. The inflate overloads build the tree and
 * then delegate to bind.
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

public final class ItemDocumentElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ideArrow;

  /**
   * A nested ConstraintLayout, separate from the root; the root itself is reached only through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout ideConstraint;

  @NonNull
  public final ImageView ideIcon;

  @NonNull
  public final TextView ideSubtitle;

  @NonNull
  public final TextView ideTitle;

  private ItemDocumentElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ideArrow, @NonNull ConstraintLayout ideConstraint,
      @NonNull ImageView ideIcon, @NonNull TextView ideSubtitle, @NonNull TextView ideTitle) {
    this.rootView = rootView;
    this.ideArrow = ideArrow;
    this.ideConstraint = ideConstraint;
    this.ideIcon = ideIcon;
    this.ideSubtitle = ideSubtitle;
    this.ideTitle = ideTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent after inflation, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.item_document_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentElementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go arrow, inner constraint, icon, subtitle, title. The first null decides which ID
    // the exception reports; for example, a row lacking both icon and title reports the icon.
    missingId: {
      id = R.id.ideArrow;
      ImageView ideArrow = ViewBindings.findChildViewById(rootView, id);
      if (ideArrow == null) {
        break missingId;
      }

      id = R.id.ideConstraint;
      ConstraintLayout ideConstraint = ViewBindings.findChildViewById(rootView, id);
      if (ideConstraint == null) {
        break missingId;
      }

      id = R.id.ideIcon;
      ImageView ideIcon = ViewBindings.findChildViewById(rootView, id);
      if (ideIcon == null) {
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

      // Reached only after all five lookups return non-null views; the root cast requires a
      // ConstraintLayout at the top of the layout.
      return new ItemDocumentElementBinding((ConstraintLayout) rootView, ideArrow, ideConstraint,
          ideIcon, ideSubtitle, ideTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
