/*
 * Binds the preview screen's layout to typed fields: a ZoomageView, a PDFView, a ProgressBar, and
 * a CardView toolbar with four ImageViews and a title TextView. Either inflate overload builds the
 * view tree and ends in bind, or a caller can pass an already inflated view straight to bind. bind
 * fills every field or throws, so a constructed instance never holds a null view. getRoot hands
 * back the same ConstraintLayout the views were looked up in.
 */
package com.miterio.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.miterio.printer.R;
import com.miterio.printer.utils.zoomableimageview.ZoomageView;

public final class FragmentPreviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose ConstraintLayout return type spares
   * callers a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZoomageView fprevImageView;

  @NonNull
  public final PDFView fprevPdfViewer;

  @NonNull
  public final ProgressBar fprevProgressBar;

  @NonNull
  public final CardView fprevToolbar;

  @NonNull
  public final ImageView fprevToolbarBackButton;

  @NonNull
  public final ImageView fprevToolbarEdit;

  @NonNull
  public final ImageView fprevToolbarPrint;

  @NonNull
  public final ImageView fprevToolbarShare;

  @NonNull
  public final TextView fprevToolbarTitle;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already checked for null.
   */
  private FragmentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZoomageView fprevImageView, @NonNull PDFView fprevPdfViewer,
      @NonNull ProgressBar fprevProgressBar, @NonNull CardView fprevToolbar,
      @NonNull ImageView fprevToolbarBackButton, @NonNull ImageView fprevToolbarEdit,
      @NonNull ImageView fprevToolbarPrint, @NonNull ImageView fprevToolbarShare,
      @NonNull TextView fprevToolbarTitle) {
    this.rootView = rootView;
    this.fprevImageView = fprevImageView;
    this.fprevPdfViewer = fprevPdfViewer;
    this.fprevProgressBar = fprevProgressBar;
    this.fprevToolbar = fprevToolbar;
    this.fprevToolbarBackButton = fprevToolbarBackButton;
    this.fprevToolbarEdit = fprevToolbarEdit;
    this.fprevToolbarPrint = fprevToolbarPrint;
    this.fprevToolbarShare = fprevToolbarShare;
    this.fprevToolbarTitle = fprevToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the root comes back
   * with no parent.
   */
  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, the inflater would return parent instead of
    // the layout's root, and bind would then search and cast the wrong view. Attaching is done by
    // addView below instead.
    View root = inflater.inflate(R.layout.fragment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Views are looked up in a fixed order. For example, if the edit icon is absent, id still
      // holds R.id.fprevToolbarEdit at the break, so the exception names that view and the print,
      // share and title lookups never run.
      id = R.id.fprevImageView;
      ZoomageView fprevImageView = ViewBindings.findChildViewById(rootView, id);
      if (fprevImageView == null) {
        break missingId;
      }

      id = R.id.fprevPdfViewer;
      PDFView fprevPdfViewer = ViewBindings.findChildViewById(rootView, id);
      if (fprevPdfViewer == null) {
        break missingId;
      }

      id = R.id.fprevProgressBar;
      ProgressBar fprevProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fprevProgressBar == null) {
        break missingId;
      }

      id = R.id.fprevToolbar;
      CardView fprevToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fprevToolbar == null) {
        break missingId;
      }

      id = R.id.fprevToolbarBackButton;
      ImageView fprevToolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (fprevToolbarBackButton == null) {
        break missingId;
      }

      id = R.id.fprevToolbarEdit;
      ImageView fprevToolbarEdit = ViewBindings.findChildViewById(rootView, id);
      if (fprevToolbarEdit == null) {
        break missingId;
      }

      id = R.id.fprevToolbarPrint;
      ImageView fprevToolbarPrint = ViewBindings.findChildViewById(rootView, id);
      if (fprevToolbarPrint == null) {
        break missingId;
      }

      id = R.id.fprevToolbarShare;
      ImageView fprevToolbarShare = ViewBindings.findChildViewById(rootView, id);
      if (fprevToolbarShare == null) {
        break missingId;
      }

      id = R.id.fprevToolbarTitle;
      TextView fprevToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (fprevToolbarTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, and it runs only after all nine
      // lookups succeed.
      return new FragmentPreviewBinding((ConstraintLayout) rootView, fprevImageView, fprevPdfViewer,
          fprevProgressBar, fprevToolbar, fprevToolbarBackButton, fprevToolbarEdit,
          fprevToolbarPrint, fprevToolbarShare, fprevToolbarTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
