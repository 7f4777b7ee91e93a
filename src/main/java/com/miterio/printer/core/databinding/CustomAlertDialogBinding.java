/*
 * Inflates the custom_alert_dialog layout and holds typed references to eight of its descendant
 * views next to its ConstraintLayout root. Both inflate overloads end in bind, which looks up each
 * view by id in a fixed order. bind calls the private constructor only once every lookup has
 * succeeded, so every public field of an instance is non-null. A missing view makes bind throw
 * rather than return a partial binding.
 */
package com.miterio.printer.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.miterio.printer.core.R;

@SuppressWarnings("all")
public final class CustomAlertDialogBinding implements ViewBinding {
  /**
   * getRoot returns this reference unchanged; it is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field is final and assigned once in the constructor, and each holds a view that bind
   * found beneath rootView.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView cadCancel;

  @NonNull
  public final ImageView cadImage;

  @NonNull
  public final TextView cadNeutral;

  @NonNull
  public final CircularProgressBar cadProgressBar;

  @NonNull
  public final TextView cadStartOver;

  @NonNull
  public final TextView cadSubtitle;

  @NonNull
  public final TextView cadTitle;

  private CustomAlertDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView cadCancel, @NonNull ImageView cadImage, @NonNull TextView cadNeutral,
      @NonNull CircularProgressBar cadProgressBar, @NonNull TextView cadStartOver,
      @NonNull TextView cadSubtitle, @NonNull TextView cadTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cadCancel = cadCancel;
    this.cadImage = cadImage;
    this.cadNeutral = cadNeutral;
    this.cadProgressBar = cadProgressBar;
    this.cadStartOver = cadStartOver;
    this.cadSubtitle = cadSubtitle;
    this.cadTitle = cadTitle;
  }

  /**
   * Narrowing ViewBinding's View return type to ConstraintLayout spares callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and its layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent only supplies LayoutParams and the addView below does the
    // attaching, so attachToParent true needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.custom_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if it throws, the root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Example: if barrier and cadCancel are found but cadImage is not, id holds R.id.cadImage at
    // the break and the message ends with id/cadImage.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cadCancel;
      TextView cadCancel = ViewBindings.findChildViewById(rootView, id);
      if (cadCancel == null) {
        break missingId;
      }

      id = R.id.cadImage;
      ImageView cadImage = ViewBindings.findChildViewById(rootView, id);
      if (cadImage == null) {
        break missingId;
      }

      id = R.id.cadNeutral;
      TextView cadNeutral = ViewBindings.findChildViewById(rootView, id);
      if (cadNeutral == null) {
        break missingId;
      }

      id = R.id.cadProgressBar;
      CircularProgressBar cadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cadProgressBar == null) {
        break missingId;
      }

      id = R.id.cadStartOver;
      TextView cadStartOver = ViewBindings.findChildViewById(rootView, id);
      if (cadStartOver == null) {
        break missingId;
      }

      id = R.id.cadSubtitle;
      TextView cadSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cadSubtitle == null) {
        break missingId;
      }

      id = R.id.cadTitle;
      TextView cadTitle = ViewBindings.findChildViewById(rootView, id);
      if (cadTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the bound view itself is a ConstraintLayout, and
      // only after all eight lookups have passed.
      return new CustomAlertDialogBinding((ConstraintLayout) rootView, barrier, cadCancel, cadImage,
          cadNeutral, cadProgressBar, cadStartOver, cadSubtitle, cadTitle);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. Reusing
    // the label's name for a variable is legal because labels and variables live in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
