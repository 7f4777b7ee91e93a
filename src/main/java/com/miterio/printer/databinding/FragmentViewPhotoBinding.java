/*
 * Binds the fragment_view_photo layout, whose root is a ConstraintLayout, and keeps a direct
 * reference to its one image preview. Either inflate overload builds the tree and hands it to
 * bind, which looks up the preview by ID. bind then returns a filled binding, or throws when the
 * preview is absent.
 */
package com.miterio.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.printer.R;

public final class FragmentViewPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the root by R.id.fvpImagePreview and never null once bind has returned.
   */
  @NonNull
  public final ImageView fvpImagePreview;

  private FragmentViewPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fvpImagePreview) {
    this.rootView = rootView;
    this.fvpImagePreview = fvpImagePreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_view_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block sends every failed lookup to one shared error path. At each break, id
    // still holds the ID that was being searched for.
    missingId: {
      id = R.id.fvpImagePreview;
      ImageView fvpImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (fvpImagePreview == null) {
        break missingId;
      }

      return new FragmentViewPhotoBinding((ConstraintLayout) rootView, fvpImagePreview);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception message
    // identifies the missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
