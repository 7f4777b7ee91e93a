/*
 * Gives typed access to the two child views of the fragment_import_file layout, a progress bar and
 * a text view under a ConstraintLayout root. Both inflate methods hand the new tree to bind, which
 * checks the two IDs in order and builds the object only when both are present.
 */
package com.miterio.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.printer.R;

public final class FragmentImportFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar fifProgressBar;

  @NonNull
  public final TextView fifWaitingOfOpenFileManagerState;

  /**
   * The constructor is private, so every instance comes from bind with both views already found.
   */
  private FragmentImportFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar fifProgressBar,
      @NonNull TextView fifWaitingOfOpenFileManagerState) {
    this.rootView = rootView;
    this.fifProgressBar = fifProgressBar;
    this.fifWaitingOfOpenFileManagerState = fifWaitingOfOpenFileManagerState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImportFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so that the inflated root, not the parent, reaches bind.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_import_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportFileBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID of the view that was not found.
    int id;
    // A failed lookup breaks out of this block with id naming that view. The progress bar is
    // checked first, so it is the one reported if both views are missing.
    missingId: {
      id = R.id.fifProgressBar;
      ProgressBar fifProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fifProgressBar == null) {
        break missingId;
      }

      id = R.id.fifWaitingOfOpenFileManagerState;
      TextView fifWaitingOfOpenFileManagerState = ViewBindings.findChildViewById(rootView, id);
      if (fifWaitingOfOpenFileManagerState == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentImportFileBinding((ConstraintLayout) rootView, fifProgressBar,
          fifWaitingOfOpenFileManagerState);
    }
    // Turns the ID into its resource name so that the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
