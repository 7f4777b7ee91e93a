/*
 * Binds the photo printing screen's layout to typed fields: a ConstraintLayout root holding an
 * ImageView, a ProgressBar and a TextView. Both inflate overloads end in bind, which looks up the
 * three views in order. It either returns a fully filled instance or throws, naming the first view
 * it could not find.
 */
package com.miterio.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.printer.R;

public final class FragmentPrintPhotosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fppImageView;

  @NonNull
  public final ProgressBar fppProgressBar;

  @NonNull
  public final TextView fppWaitingForOpeningPrintPage;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private FragmentPrintPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fppImageView, @NonNull ProgressBar fppProgressBar,
      @NonNull TextView fppWaitingForOpeningPrintPage) {
    this.rootView = rootView;
    this.fppImageView = fppImageView;
    this.fppProgressBar = fppProgressBar;
    this.fppWaitingForOpeningPrintPage = fppWaitingForOpeningPrintPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrintPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrintPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout's root and not parent. When
    // attaching is asked for, the root is added to parent afterwards, before binding.
    View root = inflater.inflate(R.layout.fragment_print_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrintPhotosBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // If, say, fppProgressBar is missing, id is left at R.id.fppProgressBar when the block is
      // broken, and the TextView is never searched for.
      id = R.id.fppImageView;
      ImageView fppImageView = ViewBindings.findChildViewById(rootView, id);
      if (fppImageView == null) {
        break missingId;
      }

      id = R.id.fppProgressBar;
      ProgressBar fppProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fppProgressBar == null) {
        break missingId;
      }

      id = R.id.fppWaitingForOpeningPrintPage;
      TextView fppWaitingForOpeningPrintPage = ViewBindings.findChildViewById(rootView, id);
      if (fppWaitingForOpeningPrintPage == null) {
        break missingId;
      }

      // The cast runs last, after the three lookups, so a layout with another root type fails here
      // with a ClassCastException.
      return new FragmentPrintPhotosBinding((ConstraintLayout) rootView, fppImageView,
          fppProgressBar, fppWaitingForOpeningPrintPage);
    }
    // Reached only through a break; the full resource name of id makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
