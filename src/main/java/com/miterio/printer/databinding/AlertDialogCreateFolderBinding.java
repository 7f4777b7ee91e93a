/*
 * Binds the create-folder dialog layout to eight typed fields: cancel and start-over text views, a
 * title, an image, a progress bar, a text input layout with its edit text, and a constraint
 * barrier. inflate creates the view tree and passes its root to bind. bind resolves every field by
 * ID before it calls the private constructor, so a binding never exists with only some of its
 * views found.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.miterio.printer.R;

public final class AlertDialogCreateFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adcfCancel;

  @NonNull
  public final TextInputLayout adcfEnterTextLayout;

  /**
   * Looked up by its own ID rather than through adcfEnterTextLayout, so both IDs must be present
   * in the layout.
   */
  @NonNull
  public final TextInputEditText adcfEnterTextString;

  @NonNull
  public final ImageView adcfImage;

  @NonNull
  public final ProgressBar adcfProgressBar;

  @NonNull
  public final TextView adcfStartOver;

  @NonNull
  public final TextView adcfTitle;

  /**
   * Barrier is a constraint helper rather than a drawn view, yet bind still requires it and fails
   * if its ID is absent.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Private; only bind calls it, once all eight views have been found.
   */
  private AlertDialogCreateFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adcfCancel, @NonNull TextInputLayout adcfEnterTextLayout,
      @NonNull TextInputEditText adcfEnterTextString, @NonNull ImageView adcfImage,
      @NonNull ProgressBar adcfProgressBar, @NonNull TextView adcfStartOver,
      @NonNull TextView adcfTitle, @NonNull Barrier barrier) {
    this.rootView = rootView;
    this.adcfCancel = adcfCancel;
    this.adcfEnterTextLayout = adcfEnterTextLayout;
    this.adcfEnterTextString = adcfEnterTextString;
    this.adcfImage = adcfImage;
    this.adcfProgressBar = adcfProgressBar;
    this.adcfStartOver = adcfStartOver;
    this.adcfTitle = adcfTitle;
    this.barrier = barrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogCreateFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving the caller to decide where
    // the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogCreateFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attachToParent is applied by addView below, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_dialog_create_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogCreateFolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block exits at the first null lookup. Checks run in field order from adcfCancel
    // to barrier, so if two views are absent, only the earlier one is reported.
    missingId: {
      id = R.id.adcfCancel;
      TextView adcfCancel = ViewBindings.findChildViewById(rootView, id);
      if (adcfCancel == null) {
        break missingId;
      }

      id = R.id.adcfEnterTextLayout;
      TextInputLayout adcfEnterTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (adcfEnterTextLayout == null) {
        break missingId;
      }

      id = R.id.adcfEnterTextString;
      TextInputEditText adcfEnterTextString = ViewBindings.findChildViewById(rootView, id);
      if (adcfEnterTextString == null) {
        break missingId;
      }

      id = R.id.adcfImage;
      ImageView adcfImage = ViewBindings.findChildViewById(rootView, id);
      if (adcfImage == null) {
        break missingId;
      }

      id = R.id.adcfProgressBar;
      ProgressBar adcfProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (adcfProgressBar == null) {
        break missingId;
      }

      id = R.id.adcfStartOver;
      TextView adcfStartOver = ViewBindings.findChildViewById(rootView, id);
      if (adcfStartOver == null) {
        break missingId;
      }

      id = R.id.adcfTitle;
      TextView adcfTitle = ViewBindings.findChildViewById(rootView, id);
      if (adcfTitle == null) {
        break missingId;
      }

      id = R.id.barrier;
      // Last lookup; if it succeeds, every required view is present and the block returns instead
      // of falling through.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is a
      // different type.
      return new AlertDialogCreateFolderBinding((ConstraintLayout) rootView, adcfCancel,
          adcfEnterTextLayout, adcfEnterTextString, adcfImage, adcfProgressBar, adcfStartOver,
          adcfTitle, barrier);
    }
    // getResourceName gives a readable name for the failing ID, which goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
