/*
 * Binds the image crop screen layout to typed fields. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind looks up each required child by ID and either
 * constructs the binding or throws, naming the first child it could not find. The root is kept
 * private and returned by getRoot, while the five children are public final fields set once in the
 * constructor.
 */
package com.miterio.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.printer.R;
import com.websitebeaver.documentscanner.ui.CircleButton;
import com.websitebeaver.documentscanner.ui.DoneButton;
import com.websitebeaver.documentscanner.ui.ImageCropView;

public final class ActivityImageCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final DoneButton completeDocumentScanButton;

  @NonNull
  public final ImageCropView imageView;

  @NonNull
  public final CircleButton newPhotoButton;

  @NonNull
  public final CircleButton retakePhotoButton;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityImageCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull DoneButton completeDocumentScanButton,
      @NonNull ImageCropView imageView, @NonNull CircleButton newPhotoButton,
      @NonNull CircleButton retakePhotoButton) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.completeDocumentScanButton = completeDocumentScanButton;
    this.imageView = imageView;
    this.newPhotoButton = newPhotoButton;
    this.retakePhotoButton = retakePhotoButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent without adding the view. The addView call below then attaches it, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageCropBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the ID of the first
    // missing view. Checks run in field order, from bottomContainer to the retake button.
    missingId: {
      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.complete_document_scan_button;
      DoneButton completeDocumentScanButton = ViewBindings.findChildViewById(rootView, id);
      if (completeDocumentScanButton == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageCropView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.new_photo_button;
      CircleButton newPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (newPhotoButton == null) {
        break missingId;
      }

      id = R.id.retake_photo_button;
      CircleButton retakePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (retakePhotoButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityImageCropBinding((ConstraintLayout) rootView, bottomContainer,
          completeDocumentScanButton, imageView, newPhotoButton, retakePhotoButton);
    }
    // Turns the numeric ID into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
