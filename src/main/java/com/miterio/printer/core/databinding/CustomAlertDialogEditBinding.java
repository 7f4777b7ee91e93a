/*
 * Inflates the custom_alert_dialog_edit layout and exposes seven of its descendant views as typed
 * public fields next to the ConstraintLayout root. Among them are a check box and a Material text
 * input layout with its edit text. Both inflate overloads lead into bind, which finds every view
 * by id in a fixed order and builds the instance through the private constructor only when all
 * seven were found. An absent view ends in an exception naming its id, so a returned binding never
 * has a null field.
 */
package com.miterio.printer.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.miterio.printer.core.R;

@SuppressWarnings("all")
public final class CustomAlertDialogEditBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns the same instance on every
   * call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are final and assigned once, so callers may change the views' state but cannot swap the
   * references.
   */
  @NonNull
  public final TextView cadeCancel;

  @NonNull
  public final AppCompatCheckBox cadeCheckBox;

  @NonNull
  public final TextView cadeCheckBoxText;

  @NonNull
  public final TextInputEditText cadeEditText;

  @NonNull
  public final ImageView cadeImage;

  @NonNull
  public final TextView cadeStartOver;

  @NonNull
  public final TextInputLayout cadeTextInputLayout;

  private CustomAlertDialogEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cadeCancel, @NonNull AppCompatCheckBox cadeCheckBox,
      @NonNull TextView cadeCheckBoxText, @NonNull TextInputEditText cadeEditText,
      @NonNull ImageView cadeImage, @NonNull TextView cadeStartOver,
      @NonNull TextInputLayout cadeTextInputLayout) {
    this.rootView = rootView;
    this.cadeCancel = cadeCancel;
    this.cadeCheckBox = cadeCheckBox;
    this.cadeCheckBoxText = cadeCheckBoxText;
    this.cadeEditText = cadeEditText;
    this.cadeImage = cadeImage;
    this.cadeStartOver = cadeStartOver;
    this.cadeTextInputLayout = cadeTextInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller must place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies LayoutParams here and the addView below attaches, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.custom_alert_dialog_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogEditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookups run in field order, so when several views are absent the error names the first of
    // them. For example, if cadeEditText and cadeImage are both missing, only cadeEditText is
    // reported.
    missingId: {
      id = R.id.cadeCancel;
      TextView cadeCancel = ViewBindings.findChildViewById(rootView, id);
      if (cadeCancel == null) {
        break missingId;
      }

      id = R.id.cadeCheckBox;
      AppCompatCheckBox cadeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cadeCheckBox == null) {
        break missingId;
      }

      id = R.id.cadeCheckBoxText;
      TextView cadeCheckBoxText = ViewBindings.findChildViewById(rootView, id);
      if (cadeCheckBoxText == null) {
        break missingId;
      }

      id = R.id.cadeEditText;
      TextInputEditText cadeEditText = ViewBindings.findChildViewById(rootView, id);
      if (cadeEditText == null) {
        break missingId;
      }

      id = R.id.cadeImage;
      ImageView cadeImage = ViewBindings.findChildViewById(rootView, id);
      if (cadeImage == null) {
        break missingId;
      }

      id = R.id.cadeStartOver;
      TextView cadeStartOver = ViewBindings.findChildViewById(rootView, id);
      if (cadeStartOver == null) {
        break missingId;
      }

      id = R.id.cadeTextInputLayout;
      TextInputLayout cadeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cadeTextInputLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when all seven children exist.
      return new CustomAlertDialogEditBinding((ConstraintLayout) rootView, cadeCancel, cadeCheckBox,
          cadeCheckBoxText, cadeEditText, cadeImage, cadeStartOver, cadeTextInputLayout);
    }
    // Reached only through a break, with id still set to the failed lookup. getResourceName
    // converts that id to a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
