/*
 * Binds the custom_alert_dialog_subs layout to typed fields for its three TextViews and its
 * ConstraintLayout root. Both inflate overloads create the view tree and hand it to bind, and bind
 * can also be called on an existing root. Because every path ends in bind, a layout lacking any of
 * the three ids fails the same way.
 */
package com.miterio.printer.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.printer.core.R;

public final class CustomAlertDialogSubsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView cadsbCancel;

  public final TextView cadsbStartOver;

  public final TextView cadsbSubtitle;

  private CustomAlertDialogSubsBinding(ConstraintLayout rootView,
      TextView cadsbCancel, TextView cadsbStartOver,
      TextView cadsbSubtitle) {
    this.rootView = rootView;
    this.cadsbCancel = cadsbCancel;
    this.cadsbStartOver = cadsbStartOver;
    this.cadsbSubtitle = cadsbSubtitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CustomAlertDialogSubsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomAlertDialogSubsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and the view is added afterwards. A null parent is fine only
    // while attachToParent is false; with true it fails at addView.
    View root = inflater.inflate(R.layout.custom_alert_dialog_subs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomAlertDialogSubsBinding bind(View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found. The return inside the block is the only exit on success.
    missingId: {
      id = R.id.cadsbCancel;
      TextView cadsbCancel = ViewBindings.findChildViewById(rootView, id);
      if (cadsbCancel == null) {
        break missingId;
      }

      id = R.id.cadsbStartOver;
      TextView cadsbStartOver = ViewBindings.findChildViewById(rootView, id);
      if (cadsbStartOver == null) {
        break missingId;
      }

      id = R.id.cadsbSubtitle;
      TextView cadsbSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cadsbSubtitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CustomAlertDialogSubsBinding((ConstraintLayout) rootView, cadsbCancel,
          cadsbStartOver, cadsbSubtitle);
    }
    // Converts the numeric id into its resource name so the exception message names the missing
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
