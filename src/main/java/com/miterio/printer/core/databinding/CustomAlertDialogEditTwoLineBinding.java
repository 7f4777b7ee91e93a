/*
 * Inflates the custom_alert_dialog_edit_two_line layout and binds eleven of its descendant views
 * to typed public fields beside the ConstraintLayout root. These include two Material text input
 * layouts, two edit texts, a check box and several text views. Either inflate overload passes the
 * inflated view to bind, which looks up each id in declaration order and calls the private
 * constructor only once all eleven are found. The first absent id aborts binding with a
 * NullPointerException naming it, so an instance never carries null fields.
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
public final class CustomAlertDialogEditTwoLineBinding implements ViewBinding {
  /**
   * The root is kept private; getRoot is the only way to read it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cadetlCancel;

  @NonNull
  public final AppCompatCheckBox cadetlCheckBox;

  @NonNull
  public final TextView cadetlCheckBoxText;

  /**
   * cadetlEditText and cadetlEditTextTwo share the type TextInputEditText, as do the two
   * TextInputLayout fields, so bind ties each field to its own id, not to its type.
   */
  @NonNull
  public final TextInputEditText cadetlEditText;

  @NonNull
  public final TextInputEditText cadetlEditTextTwo;

  @NonNull
  public final ImageView cadetlImage;

  @NonNull
  public final TextView cadetlStartOver;

  @NonNull
  public final TextView cadetlSubtitle;

  @NonNull
  public final TextInputLayout cadetlTextInputLayoutOne;

  @NonNull
  public final TextInputLayout cadetlTextInputLayoutTwo;

  @NonNull
  public final TextView cadetlTitle;

  /**
   * Being private, instances come only from bind, which has already checked every argument for
   * null.
   */
  private CustomAlertDialogEditTwoLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cadetlCancel, @NonNull AppCompatCheckBox cadetlCheckBox,
      @NonNull TextView cadetlCheckBoxText, @NonNull TextInputEditText cadetlEditText,
      @NonNull TextInputEditText cadetlEditTextTwo, @NonNull ImageView cadetlImage,
      @NonNull TextView cadetlStartOver, @NonNull TextView cadetlSubtitle,
      @NonNull TextInputLayout cadetlTextInputLayoutOne,
      @NonNull TextInputLayout cadetlTextInputLayoutTwo, @NonNull TextView cadetlTitle) {
    this.rootView = rootView;
    this.cadetlCancel = cadetlCancel;
    this.cadetlCheckBox = cadetlCheckBox;
    this.cadetlCheckBoxText = cadetlCheckBoxText;
    this.cadetlEditText = cadetlEditText;
    this.cadetlEditTextTwo = cadetlEditTextTwo;
    this.cadetlImage = cadetlImage;
    this.cadetlStartOver = cadetlStartOver;
    this.cadetlSubtitle = cadetlSubtitle;
    this.cadetlTextInputLayoutOne = cadetlTextInputLayoutOne;
    this.cadetlTextInputLayoutTwo = cadetlTextInputLayoutTwo;
    this.cadetlTitle = cadetlTitle;
  }

  /**
   * Returning ConstraintLayout instead of View spares callers a cast when they need the root's
   * layout type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogEditTwoLineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and its layout_ attributes give it no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogEditTwoLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies LayoutParams during inflation and addView attaches afterwards, so
    // attachToParent true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_alert_dialog_edit_two_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if it throws, the root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogEditTwoLineBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Example: if the first four lookups succeed and cadetlEditTextTwo is missing, the fifth check
    // breaks with id equal to R.id.cadetlEditTextTwo. The message then ends with
    // id/cadetlEditTextTwo, and later ids such as cadetlTitle are never looked up.
    missingId: {
      id = R.id.cadetlCancel;
      TextView cadetlCancel = ViewBindings.findChildViewById(rootView, id);
      if (cadetlCancel == null) {
        break missingId;
      }

      id = R.id.cadetlCheckBox;
      AppCompatCheckBox cadetlCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cadetlCheckBox == null) {
        break missingId;
      }

      id = R.id.cadetlCheckBoxText;
      TextView cadetlCheckBoxText = ViewBindings.findChildViewById(rootView, id);
      if (cadetlCheckBoxText == null) {
        break missingId;
      }

      id = R.id.cadetlEditText;
      TextInputEditText cadetlEditText = ViewBindings.findChildViewById(rootView, id);
      if (cadetlEditText == null) {
        break missingId;
      }

      id = R.id.cadetlEditTextTwo;
      TextInputEditText cadetlEditTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (cadetlEditTextTwo == null) {
        break missingId;
      }

      id = R.id.cadetlImage;
      ImageView cadetlImage = ViewBindings.findChildViewById(rootView, id);
      if (cadetlImage == null) {
        break missingId;
      }

      id = R.id.cadetlStartOver;
      TextView cadetlStartOver = ViewBindings.findChildViewById(rootView, id);
      if (cadetlStartOver == null) {
        break missingId;
      }

      id = R.id.cadetlSubtitle;
      TextView cadetlSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cadetlSubtitle == null) {
        break missingId;
      }

      id = R.id.cadetlTextInputLayoutOne;
      TextInputLayout cadetlTextInputLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (cadetlTextInputLayoutOne == null) {
        break missingId;
      }

      id = R.id.cadetlTextInputLayoutTwo;
      TextInputLayout cadetlTextInputLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (cadetlTextInputLayoutTwo == null) {
        break missingId;
      }

      id = R.id.cadetlTitle;
      TextView cadetlTitle = ViewBindings.findChildViewById(rootView, id);
      if (cadetlTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the bound view itself is a ConstraintLayout;
      // this is checked only after all eleven lookups have passed.
      return new CustomAlertDialogEditTwoLineBinding((ConstraintLayout) rootView, cadetlCancel,
          cadetlCheckBox, cadetlCheckBoxText, cadetlEditText, cadetlEditTextTwo, cadetlImage,
          cadetlStartOver, cadetlSubtitle, cadetlTextInputLayoutOne, cadetlTextInputLayoutTwo,
          cadetlTitle);
    }
    // getResourceName maps the saved id to its package:type/entry form, so the error text
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
