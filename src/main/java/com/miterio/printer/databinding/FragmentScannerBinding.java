/*
 * Binds the scanner screen's ConstraintLayout layout to typed fields: a CardView, two TextViews,
 * and the root itself under a second name. The inflate overloads build the tree and end in bind.
 * bind casts the root first, then looks up the three children in order, throwing for the first
 * absent one.
 */
package com.miterio.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.printer.R;

public final class FragmentScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns both from the one root view; it is not a
   * separate child view.
   */
  @NonNull
  public final ConstraintLayout faqRootView;

  @NonNull
  public final CardView fscCameraPermissionMissed;

  @NonNull
  public final TextView fscCameraPermissionMissedSettings;

  @NonNull
  public final TextView fscCameraPermissionMissedTitle;

  private FragmentScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout faqRootView, @NonNull CardView fscCameraPermissionMissed,
      @NonNull TextView fscCameraPermissionMissedSettings,
      @NonNull TextView fscCameraPermissionMissedTitle) {
    this.rootView = rootView;
    this.faqRootView = faqRootView;
    this.fscCameraPermissionMissed = fscCameraPermissionMissed;
    this.fscCameraPermissionMissedSettings = fscCameraPermissionMissedSettings;
    this.fscCameraPermissionMissedTitle = fscCameraPermissionMissedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, which bind casts. When
    // asked, the root is added to parent before binding.
    View root = inflater.inflate(R.layout.fragment_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScannerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Unlike the child lookups, the root is cast up front, so a root that is not a
      // ConstraintLayout fails with ClassCastException before any id is checked. No search is made
      // for this field.
      ConstraintLayout faqRootView = (ConstraintLayout) rootView;

      // For example, if the settings TextView is absent, id is left at
      // R.id.fscCameraPermissionMissedSettings and the title lookup is skipped.
      id = R.id.fscCameraPermissionMissed;
      CardView fscCameraPermissionMissed = ViewBindings.findChildViewById(rootView, id);
      if (fscCameraPermissionMissed == null) {
        break missingId;
      }

      id = R.id.fscCameraPermissionMissedSettings;
      TextView fscCameraPermissionMissedSettings = ViewBindings.findChildViewById(rootView, id);
      if (fscCameraPermissionMissedSettings == null) {
        break missingId;
      }

      id = R.id.fscCameraPermissionMissedTitle;
      TextView fscCameraPermissionMissedTitle = ViewBindings.findChildViewById(rootView, id);
      if (fscCameraPermissionMissedTitle == null) {
        break missingId;
      }

      // rootView is passed twice: cast again for the first parameter, and already cast as
      // faqRootView for the second.
      return new FragmentScannerBinding((ConstraintLayout) rootView, faqRootView,
          fscCameraPermissionMissed, fscCameraPermissionMissedSettings,
          fscCameraPermissionMissedTitle);
    }
    // Reached only through a break; the full resource name of id makes the message name the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
