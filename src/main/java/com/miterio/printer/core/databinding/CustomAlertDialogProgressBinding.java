/*
 * Inflates the custom_alert_dialog_progress layout and binds its circular progress bar and two
 * text views to typed fields beside the ConstraintLayout root. Both inflate overloads end in bind,
 * which resolves the three ids in order and constructs the binding only when all are present;
 * otherwise it throws, naming the first missing id.
 */
package com.miterio.printer.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.miterio.printer.core.R;

@SuppressWarnings("all")
public final class CustomAlertDialogProgressBinding implements ViewBinding {
  /**
   * getRoot returns this same view, the one passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressBar cadpProgressBar;

  @NonNull
  public final TextView cadpSubtitle;

  @NonNull
  public final TextView cadpTitle;

  private CustomAlertDialogProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressBar cadpProgressBar, @NonNull TextView cadpSubtitle,
      @NonNull TextView cadpTitle) {
    this.rootView = rootView;
    this.cadpProgressBar = cadpProgressBar;
    this.cadpSubtitle = cadpSubtitle;
    this.cadpTitle = cadpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without LayoutParams from its
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies LayoutParams and addView does the attaching, so addView throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.custom_alert_dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogProgressBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Example: if cadpProgressBar is found but cadpSubtitle is not, id is R.id.cadpSubtitle at the
    // break and cadpTitle is never searched for.
    missingId: {
      id = R.id.cadpProgressBar;
      CircularProgressBar cadpProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cadpProgressBar == null) {
        break missingId;
      }

      id = R.id.cadpSubtitle;
      TextView cadpSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cadpSubtitle == null) {
        break missingId;
      }

      id = R.id.cadpTitle;
      TextView cadpTitle = ViewBindings.findChildViewById(rootView, id);
      if (cadpTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new CustomAlertDialogProgressBinding((ConstraintLayout) rootView, cadpProgressBar,
          cadpSubtitle, cadpTitle);
    }
    // Converts the failing id to its resource name, so the message shows the entry name rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
