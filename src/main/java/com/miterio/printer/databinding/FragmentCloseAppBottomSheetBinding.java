/*
 * Binds the close-app bottom sheet layout to two MaterialButtons and a title TextView under a
 * ConstraintLayout root. inflate creates the views and bind finds the three children by ID. bind
 * returns the binding only when all three exist, and otherwise throws with the missing view's
 * resource name.
 */
package com.miterio.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.miterio.printer.R;

public final class FragmentCloseAppBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor; the binding attaches no listeners, so click handling is left to
   * the code that uses it.
   */
  @NonNull
  public final MaterialButton fcabsButtonCancel;

  @NonNull
  public final MaterialButton fcabsButtonClose;

  @NonNull
  public final TextView fcabsTextTitle;

  private FragmentCloseAppBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton fcabsButtonCancel, @NonNull MaterialButton fcabsButtonClose,
      @NonNull TextView fcabsTextTitle) {
    this.rootView = rootView;
    this.fcabsButtonCancel = fcabsButtonCancel;
    this.fcabsButtonClose = fcabsButtonClose;
    this.fcabsTextTitle = fcabsTextTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloseAppBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no layout params come from a container and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloseAppBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; attachment happens below and needs a non-null
    // parent if requested.
    View root = inflater.inflate(R.layout.fragment_close_app_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloseAppBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks cancel, then close, then title; id always names the view being checked so the
    // exception can report it.
    missingId: {
      id = R.id.fcabsButtonCancel;
      MaterialButton fcabsButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (fcabsButtonCancel == null) {
        break missingId;
      }

      id = R.id.fcabsButtonClose;
      MaterialButton fcabsButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (fcabsButtonClose == null) {
        break missingId;
      }

      id = R.id.fcabsTextTitle;
      TextView fcabsTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (fcabsTextTitle == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root for this cast to succeed.
      return new FragmentCloseAppBottomSheetBinding((ConstraintLayout) rootView,
          fcabsButtonCancel, fcabsButtonClose, fcabsTextTitle);
    }
    // Target of every break in the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
