/*
 * Gives typed access to the page preview views: a PDFView inside a MaterialCardView, and a bottom
 * feature bar with draw, image and text buttons, all under a ConstraintLayout root. The inflate
 * overloads load fragment_pdf_editor_page_preview and hand the result to bind. bind looks up six
 * views in a fixed order and throws on the first one that is absent. A returned binding therefore
 * holds non-null references in all six fields, tied to the inflated view tree it was built from.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.card.MaterialCardView;
import com.miterio.printer.pdfeditor.R;

public final class FragmentPdfEditorPagePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fpeppBottomFeatureBar;

  @NonNull
  public final LinearLayout fpeppDrawButton;

  @NonNull
  public final LinearLayout fpeppImageButton;

  @NonNull
  public final MaterialCardView fpeppPdfCardView;

  @NonNull
  public final PDFView fpeppPdfViewer;

  @NonNull
  public final LinearLayout fpeppTextButton;

  private FragmentPdfEditorPagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fpeppBottomFeatureBar, @NonNull LinearLayout fpeppDrawButton,
      @NonNull LinearLayout fpeppImageButton, @NonNull MaterialCardView fpeppPdfCardView,
      @NonNull PDFView fpeppPdfViewer, @NonNull LinearLayout fpeppTextButton) {
    this.rootView = rootView;
    this.fpeppBottomFeatureBar = fpeppBottomFeatureBar;
    this.fpeppDrawButton = fpeppDrawButton;
    this.fpeppImageButton = fpeppImageButton;
    this.fpeppPdfCardView = fpeppPdfCardView;
    this.fpeppPdfViewer = fpeppPdfViewer;
    this.fpeppTextButton = fpeppTextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfEditorPagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfEditorPagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true the view is added
    // afterwards, so parent must then be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pdf_editor_page_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfEditorPagePreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in field order, from the bottom bar to the text button. This order only
    // decides which id the exception reports when several views are missing.
    missingId: {
      id = R.id.fpeppBottomFeatureBar;
      ConstraintLayout fpeppBottomFeatureBar = ViewBindings.findChildViewById(rootView, id);
      if (fpeppBottomFeatureBar == null) {
        break missingId;
      }

      id = R.id.fpeppDrawButton;
      LinearLayout fpeppDrawButton = ViewBindings.findChildViewById(rootView, id);
      if (fpeppDrawButton == null) {
        break missingId;
      }

      id = R.id.fpeppImageButton;
      LinearLayout fpeppImageButton = ViewBindings.findChildViewById(rootView, id);
      if (fpeppImageButton == null) {
        break missingId;
      }

      id = R.id.fpeppPdfCardView;
      MaterialCardView fpeppPdfCardView = ViewBindings.findChildViewById(rootView, id);
      if (fpeppPdfCardView == null) {
        break missingId;
      }

      id = R.id.fpeppPdfViewer;
      PDFView fpeppPdfViewer = ViewBindings.findChildViewById(rootView, id);
      if (fpeppPdfViewer == null) {
        break missingId;
      }

      id = R.id.fpeppTextButton;
      LinearLayout fpeppTextButton = ViewBindings.findChildViewById(rootView, id);
      if (fpeppTextButton == null) {
        break missingId;
      }

      // Every lookup succeeded at this point. The cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new FragmentPdfEditorPagePreviewBinding((ConstraintLayout) rootView,
          fpeppBottomFeatureBar, fpeppDrawButton, fpeppImageButton, fpeppPdfCardView,
          fpeppPdfViewer, fpeppTextButton);
    }
    // getResourceName turns the integer id into its package-qualified name. For example, a missing
    // image button reports the fpeppImageButton entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
