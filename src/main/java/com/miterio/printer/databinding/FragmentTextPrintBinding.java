/*
 * Gives typed references to the seven child views of the fragment_text_print layout under its
 * ConstraintLayout root: a TextInputLayout, a TextInputEditText, two CardViews, two TextViews and
 * an ImageView. inflate inflates the layout and hands its root to bind, which resolves the
 * children in a fixed order and throws a NullPointerException naming the first missing ID.
 */
package com.miterio.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.miterio.printer.R;

public final class FragmentTextPrintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout ftpEnterTextLayout;

  @NonNull
  public final TextInputEditText ftpEnterTextString;

  @NonNull
  public final CardView ftpPrint;

  @NonNull
  public final TextView ftpPrintButtonText;

  @NonNull
  public final CardView ftpToolbar;

  @NonNull
  public final ImageView ftpToolbarBackButton;

  @NonNull
  public final TextView ftpToolbarTitle;

  /**
   * Private so that instances only come from bind, which has confirmed each argument exists.
   */
  private FragmentTextPrintBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout ftpEnterTextLayout, @NonNull TextInputEditText ftpEnterTextString,
      @NonNull CardView ftpPrint, @NonNull TextView ftpPrintButtonText, @NonNull CardView ftpToolbar,
      @NonNull ImageView ftpToolbarBackButton, @NonNull TextView ftpToolbarTitle) {
    this.rootView = rootView;
    this.ftpEnterTextLayout = ftpEnterTextLayout;
    this.ftpEnterTextString = ftpEnterTextString;
    this.ftpPrint = ftpPrint;
    this.ftpPrintButtonText = ftpPrintButtonText;
    this.ftpToolbar = ftpToolbar;
    this.ftpToolbarBackButton = ftpToolbarBackButton;
    this.ftpToolbarTitle = ftpToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, even
    // when a parent is given for layout params.
    View root = inflater.inflate(R.layout.fragment_text_print, parent, false);
    // parent must be non-null when attachToParent is true, or this addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose tree contains all seven IDs; otherwise a
   * ClassCastException or a NullPointerException results.
   */
  @NonNull
  public static FragmentTextPrintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup so that a break leaves it holding the missing view's ID
      // for the message below.
      id = R.id.ftpEnterTextLayout;
      TextInputLayout ftpEnterTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (ftpEnterTextLayout == null) {
        break missingId;
      }

      id = R.id.ftpEnterTextString;
      TextInputEditText ftpEnterTextString = ViewBindings.findChildViewById(rootView, id);
      if (ftpEnterTextString == null) {
        break missingId;
      }

      id = R.id.ftpPrint;
      CardView ftpPrint = ViewBindings.findChildViewById(rootView, id);
      if (ftpPrint == null) {
        break missingId;
      }

      id = R.id.ftpPrintButtonText;
      TextView ftpPrintButtonText = ViewBindings.findChildViewById(rootView, id);
      if (ftpPrintButtonText == null) {
        break missingId;
      }

      id = R.id.ftpToolbar;
      CardView ftpToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ftpToolbar == null) {
        break missingId;
      }

      id = R.id.ftpToolbarBackButton;
      ImageView ftpToolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ftpToolbarBackButton == null) {
        break missingId;
      }

      id = R.id.ftpToolbarTitle;
      TextView ftpToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (ftpToolbarTitle == null) {
        break missingId;
      }

      // Runs only after all seven lookups returned views, and casts the root last.
      return new FragmentTextPrintBinding((ConstraintLayout) rootView, ftpEnterTextLayout,
          ftpEnterTextString, ftpPrint, ftpPrintButtonText, ftpToolbar, ftpToolbarBackButton,
          ftpToolbarTitle);
    }
    // Only the first absent ID in lookup order is reported; for a missing ftpToolbar, id would be
    // R.id.ftpToolbar and its resource name would end the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
