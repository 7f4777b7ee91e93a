/*
 * Binds a layout whose ConstraintLayout root holds a single RecyclerView; inflate creates the tree
 * and delegates to bind, which throws if that view is absent.
 */
package com.miterio.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.printer.R;

public final class FontPopupMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only bound child; nothing in this class sets its adapter or items.
   */
  @NonNull
  public final RecyclerView fontRecyclerView;

  private FontPopupMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fontRecyclerView) {
    this.rootView = rootView;
    this.fontRecyclerView = fontRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since attachment is done with parent.addView
    // after inflation.
    View root = inflater.inflate(R.layout.font_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontPopupMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, a break can leave id holding nothing but fontRecyclerView's ID.
    missingId: {
      id = R.id.fontRecyclerView;
      RecyclerView fontRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fontRecyclerView == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; otherwise the cast throws.
      return new FontPopupMenuBinding((ConstraintLayout) rootView, fontRecyclerView);
    }
    // A failed lookup becomes a NullPointerException naming the missing resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
