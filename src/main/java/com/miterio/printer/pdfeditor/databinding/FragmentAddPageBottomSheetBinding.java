/*
 * Holds typed references to the three option rows of the add-page bottom sheet layout, which sit
 * under a ConstraintLayout root. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an already inflated view straight to bind. bind
 * resolves every row by id and either returns a binding with all fields set or throws, so a
 * returned instance never holds a null field.
 */
package com.miterio.printer.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.printer.pdfeditor.R;

public final class FragmentAddPageBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fapbsBlankButton;

  @NonNull
  public final LinearLayout fapbsCameraButton;

  @NonNull
  public final LinearLayout fapbsGalleryButton;

  private FragmentAddPageBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fapbsBlankButton, @NonNull LinearLayout fapbsCameraButton,
      @NonNull LinearLayout fapbsGalleryButton) {
    this.rootView = rootView;
    this.fapbsBlankButton = fapbsBlankButton;
    this.fapbsCameraButton = fapbsCameraButton;
    this.fapbsGalleryButton = fapbsGalleryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPageBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so passing attachToParent as true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_add_page_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPageBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fapbsBlankButton;
      LinearLayout fapbsBlankButton = ViewBindings.findChildViewById(rootView, id);
      if (fapbsBlankButton == null) {
        break missingId;
      }

      id = R.id.fapbsCameraButton;
      LinearLayout fapbsCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (fapbsCameraButton == null) {
        break missingId;
      }

      id = R.id.fapbsGalleryButton;
      LinearLayout fapbsGalleryButton = ViewBindings.findChildViewById(rootView, id);
      if (fapbsGalleryButton == null) {
        break missingId;
      }

      // Reaching this line means all three lookups succeeded. The cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new FragmentAddPageBottomSheetBinding((ConstraintLayout) rootView, fapbsBlankButton,
          fapbsCameraButton, fapbsGalleryButton);
    }
    // For example, if the blank and camera rows are found but the gallery row is not, id still
    // holds R.id.fapbsGalleryButton and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
