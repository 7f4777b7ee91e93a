/*
 * Binds the text signature bottom sheet layout: a toolbar card with its title, a TextInputLayout
 * and a TextInputEditText, an add card with its button text, a progress bar and one more TextView,
 * all under a ConstraintLayout root. Either inflate overload loads
 * fragment_text_signature_bottom_sheet and ends in bind, which resolves the eight child views by
 * id in constructor order. Any missing view stops binding at that point with a
 * NullPointerException that names its id. A returned binding therefore has all eight fields set.
 */
package com.miterio.printer.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.miterio.printer.pdfeditor.R;

public final class FragmentTextSignatureBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView ftsbsAdd;

  @NonNull
  public final TextView ftsbsAddButtonText;

  /**
   * The TextInputLayout and the TextInputEditText are each looked up from the root by their own
   * id. So the edit text field does not depend on where it sits inside the input layout.
   */
  @NonNull
  public final TextInputLayout ftsbsEnterTextLayout;

  @NonNull
  public final TextInputEditText ftsbsEnterTextString;

  @NonNull
  public final ProgressBar ftsbsProgressBar;

  @NonNull
  public final TextView ftsbsTextViewDummy;

  @NonNull
  public final CardView ftsbsToolbar;

  @NonNull
  public final TextView ftsbsToolbarTitle;

  private FragmentTextSignatureBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView ftsbsAdd, @NonNull TextView ftsbsAddButtonText,
      @NonNull TextInputLayout ftsbsEnterTextLayout, @NonNull TextInputEditText ftsbsEnterTextString,
      @NonNull ProgressBar ftsbsProgressBar, @NonNull TextView ftsbsTextViewDummy,
      @NonNull CardView ftsbsToolbar, @NonNull TextView ftsbsToolbarTitle) {
    this.rootView = rootView;
    this.ftsbsAdd = ftsbsAdd;
    this.ftsbsAddButtonText = ftsbsAddButtonText;
    this.ftsbsEnterTextLayout = ftsbsEnterTextLayout;
    this.ftsbsEnterTextString = ftsbsEnterTextString;
    this.ftsbsProgressBar = ftsbsProgressBar;
    this.ftsbsTextViewDummy = ftsbsTextViewDummy;
    this.ftsbsToolbar = ftsbsToolbar;
    this.ftsbsToolbarTitle = ftsbsToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextSignatureBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextSignatureBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it is done below. So attachToParent
    // set to true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_text_signature_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextSignatureBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The eight lookups run in constructor order, starting at ftsbsAdd and ending at
    // ftsbsToolbarTitle. When several views are missing, only the earliest one is reported.
    missingId: {
      id = R.id.ftsbsAdd;
      CardView ftsbsAdd = ViewBindings.findChildViewById(rootView, id);
      if (ftsbsAdd == null) {
        break missingId;
      }

      id = R.id.ftsbsAddButtonText;
      TextView ftsbsAddButtonText = ViewBindings.findChildViewById(rootView, id);
      if (ftsbsAddButtonText == null) {
        break missingId;
      }

      id = R.id.ftsbsEnterTextLayout;
      TextInputLayout ftsbsEnterTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (ftsbsEnterTextLayout == null) {
        break missingId;
      }

      // The edit text is looked up after its TextInputLayout, so a layout lacking both reports
      // ftsbsEnterTextLayout.
      id = R.id.ftsbsEnterTextString;
      TextInputEditText ftsbsEnterTextString = ViewBindings.findChildViewById(rootView, id);
      if (ftsbsEnterTextString == null) {
        break missingId;
      }

      id = R.id.ftsbsProgressBar;
      ProgressBar ftsbsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ftsbsProgressBar == null) {
        break missingId;
      }

      id = R.id.ftsbsTextViewDummy;
      TextView ftsbsTextViewDummy = ViewBindings.findChildViewById(rootView, id);
      if (ftsbsTextViewDummy == null) {
        break missingId;
      }

      id = R.id.ftsbsToolbar;
      CardView ftsbsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ftsbsToolbar == null) {
        break missingId;
      }

      id = R.id.ftsbsToolbarTitle;
      TextView ftsbsToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (ftsbsToolbarTitle == null) {
        break missingId;
      }

      // Every lookup succeeded at this point. The cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new FragmentTextSignatureBottomSheetBinding((ConstraintLayout) rootView, ftsbsAdd,
          ftsbsAddButtonText, ftsbsEnterTextLayout, ftsbsEnterTextString, ftsbsProgressBar,
          ftsbsTextViewDummy, ftsbsToolbar, ftsbsToolbarTitle);
    }
    // For example, with the progress bar absent, id holds R.id.ftsbsProgressBar and the message
    // carries its full resource name. The remaining three lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
