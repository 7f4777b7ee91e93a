/*
 * Inflates the custom_alert_dialog_edit_one_line layout and binds five of its descendant views to
 * typed fields alongside the ConstraintLayout root: a Material text input layout with its edit
 * text, an image and two text views. The inflate overloads hand the inflated view to bind, which
 * resolves each id in turn. bind reaches the private constructor only after all five are found;
 * otherwise it throws, naming the first missing id.
 */
package com.miterio.printer.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.miterio.printer.core.R;

@SuppressWarnings("all")
public final class CustomAlertDialogEditOneLineBinding implements ViewBinding {
  /**
   * getRoot returns this reference unchanged; it is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cadeCancel;

  @NonNull
  public final TextInputEditText cadeEditText;

  @NonNull
  public final ImageView cadeImage;

  @NonNull
  public final TextView cadeStartOver;

  @NonNull
  public final TextInputLayout cadeTextInputLayout;

  private CustomAlertDialogEditOneLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cadeCancel, @NonNull TextInputEditText cadeEditText,
      @NonNull ImageView cadeImage, @NonNull TextView cadeStartOver,
      @NonNull TextInputLayout cadeTextInputLayout) {
    this.rootView = rootView;
    this.cadeCancel = cadeCancel;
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
  public static CustomAlertDialogEditOneLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and the root's layout_ attributes
    // produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogEditOneLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call; the explicit addView attaches instead, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_alert_dialog_edit_one_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after addView, the root remains a child of parent.
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogEditOneLineBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Example: with cadeCancel and cadeEditText present but cadeImage absent, the break leaves id
    // equal to R.id.cadeImage and the message ends with id/cadeImage.
    missingId: {
      id = R.id.cadeCancel;
      TextView cadeCancel = ViewBindings.findChildViewById(rootView, id);
      if (cadeCancel == null) {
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

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // the five lookups succeed.
      return new CustomAlertDialogEditOneLineBinding((ConstraintLayout) rootView, cadeCancel,
          cadeEditText, cadeImage, cadeStartOver, cadeTextInputLayout);
    }
    // Reached only through a break; the name lookup makes the exception show the resource entry
    // name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
