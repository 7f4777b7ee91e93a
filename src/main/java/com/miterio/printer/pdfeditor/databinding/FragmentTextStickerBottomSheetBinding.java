/*
 * Gives typed access to the three LinearLayout buttons of the fragment_text_sticker_bottom_sheet
 * layout, whose root must be a ConstraintLayout. Both inflate overloads end in bind. Callers can
 * also call bind on a view tree they already have. bind resolves each button by id and builds the
 * instance through the private constructor. The fields are final, so a binding stays tied to the
 * one view tree it was built from.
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

public final class FragmentTextStickerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fapbsBlankButton;

  @NonNull
  public final LinearLayout fapbsCameraButton;

  @NonNull
  public final LinearLayout fapbsGalleryButton;

  private FragmentTextStickerBottomSheetBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentTextStickerBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and no attach return the root detached, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextStickerBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, even when attachToParent is true. Attaching
    // through the inflater would make it return the parent, and bind would then wrap the wrong
    // view. The parent is still passed so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.fragment_text_sticker_bottom_sheet, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextStickerBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in this order, so only the first absent button is named. For example, with the
      // camera and gallery buttons both gone, the message ends in id/fapbsCameraButton.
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

      // Reached only after all three buttons were found. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentTextStickerBottomSheetBinding((ConstraintLayout) rootView,
          fapbsBlankButton, fapbsCameraButton, fapbsGalleryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
