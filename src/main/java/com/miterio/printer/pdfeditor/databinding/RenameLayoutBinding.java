/*
 * Binds the rename_layout view tree, a LinearLayout root holding one required EditText. Inflation
 * goes through bind, which either returns a binding with both references set or throws naming the
 * missing id.
 */
package com.miterio.printer.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.printer.pdfeditor.R;

public final class RenameLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText renameEditText2;

  /**
   * Same object as rootView, exposed under the layout's root id.
   */
  @NonNull
  public final LinearLayout renameLayout1;

  private RenameLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText renameEditText2,
      @NonNull LinearLayout renameLayout1) {
    this.rootView = rootView;
    this.renameEditText2 = renameEditText2;
    this.renameLayout1 = renameLayout1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps root as the inflated view. A true
    // flag here would make inflate return parent.
    View root = inflater.inflate(R.layout.rename_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenameLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing id.
    int id;
    // Only renameEditText2 is looked up, so it is the only id that can reach the throw below.
    missingId: {
      id = R.id.renameEditText2;
      EditText renameEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (renameEditText2 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException rather than the
      // missing-id exception.
      LinearLayout renameLayout1 = (LinearLayout) rootView;

      return new RenameLayoutBinding((LinearLayout) rootView, renameEditText2, renameLayout1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
