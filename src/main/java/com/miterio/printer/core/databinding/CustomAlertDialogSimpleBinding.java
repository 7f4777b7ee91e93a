/*
 * Inflates the custom_alert_dialog_simple layout and binds a constraint Barrier, an image and five
 * text views to typed public fields next to the ConstraintLayout root. Each inflate overload
 * passes the new view to bind, which resolves the seven ids in declaration order. bind calls the
 * private constructor only if every one is found, so no field of an instance is null. A missing
 * view makes bind throw with that view's resource name.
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

import com.miterio.printer.core.R;

@SuppressWarnings("all")
public final class CustomAlertDialogSimpleBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper with no content of its own, yet bind still requires it,
   * so a layout without R.id.barrier cannot be bound.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView cadsCancel;

  @NonNull
  public final ImageView cadsImage;

  @NonNull
  public final TextView cadsNeutral;

  @NonNull
  public final TextView cadsStartOver;

  @NonNull
  public final TextView cadsSubtitle;

  @NonNull
  public final TextView cadsTitle;

  private CustomAlertDialogSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView cadsCancel, @NonNull ImageView cadsImage,
      @NonNull TextView cadsNeutral, @NonNull TextView cadsStartOver, @NonNull TextView cadsSubtitle,
      @NonNull TextView cadsTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cadsCancel = cadsCancel;
    this.cadsImage = cadsImage;
    this.cadsNeutral = cadsNeutral;
    this.cadsStartOver = cadsStartOver;
    this.cadsSubtitle = cadsSubtitle;
    this.cadsTitle = cadsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and its layout_ attributes produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams during inflation; addView attaches afterwards and needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_alert_dialog_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogSimpleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Example: with barrier present and cadsCancel absent, the second check breaks with id set to
    // R.id.cadsCancel, and the remaining five views are not searched for.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cadsCancel;
      TextView cadsCancel = ViewBindings.findChildViewById(rootView, id);
      if (cadsCancel == null) {
        break missingId;
      }

      id = R.id.cadsImage;
      ImageView cadsImage = ViewBindings.findChildViewById(rootView, id);
      if (cadsImage == null) {
        break missingId;
      }

      id = R.id.cadsNeutral;
      TextView cadsNeutral = ViewBindings.findChildViewById(rootView, id);
      if (cadsNeutral == null) {
        break missingId;
      }

      id = R.id.cadsStartOver;
      TextView cadsStartOver = ViewBindings.findChildViewById(rootView, id);
      if (cadsStartOver == null) {
        break missingId;
      }

      id = R.id.cadsSubtitle;
      TextView cadsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cadsSubtitle == null) {
        break missingId;
      }

      id = R.id.cadsTitle;
      TextView cadsTitle = ViewBindings.findChildViewById(rootView, id);
      if (cadsTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a ConstraintLayout.
      return new CustomAlertDialogSimpleBinding((ConstraintLayout) rootView, barrier, cadsCancel,
          cadsImage, cadsNeutral, cadsStartOver, cadsSubtitle, cadsTitle);
    }
    // Runs only after a break; the resource name makes the exception show which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
