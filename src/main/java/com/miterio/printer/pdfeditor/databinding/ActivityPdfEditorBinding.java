/*
 * Binds the views of the activity_pdf_editor layout to public final fields: a document pager,
 * bottom navigation, a page number overlay, two progress bars and toolbar controls. Callers either
 * inflate through one of the overloads or pass an existing root to bind. bind resolves each id,
 * reuses the root as docviewer and builds the instance through the private constructor. A missing
 * view stops binding with an unchecked exception that names the first absent id, so the layout and
 * this class must change together.
 */
package com.miterio.printer.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.miterio.printer.pdfeditor.R;
import com.miterio.printer.pdfeditor.signature.document.PDSViewPager;

public final class ActivityPdfEditorBinding implements ViewBinding {
  /**
   * Same object as docviewer; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar adsProgressBar;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * Filled from the root itself rather than by an id lookup, so it is never a descendant of
   * rootView.
   */
  @NonNull
  public final RelativeLayout docviewer;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout pageNumberOverlay;

  @NonNull
  public final TextView pageNumberTxt;

  @NonNull
  public final ProgressBar savingProgress;

  @NonNull
  public final ImageView toolbarBackButton;

  @NonNull
  public final ImageView toolbarSaveButton;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Declared as PDSViewPager from the signature document package. If the layout's viewpager is
   * another type, bind fails with a ClassCastException at the assignment, not with the
   * missing-view message.
   */
  @NonNull
  public final PDSViewPager viewpager;

  /**
   * Private: instances come only from bind, after every view is confirmed present.
   */
  private ActivityPdfEditorBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar adsProgressBar, @NonNull BottomNavigationView bottomNavigation,
      @NonNull RelativeLayout docviewer, @NonNull FrameLayout frameContainer,
      @NonNull LinearLayout pageNumberOverlay, @NonNull TextView pageNumberTxt,
      @NonNull ProgressBar savingProgress, @NonNull ImageView toolbarBackButton,
      @NonNull ImageView toolbarSaveButton, @NonNull TextView toolbarTitle,
      @NonNull PDSViewPager viewpager) {
    this.rootView = rootView;
    this.adsProgressBar = adsProgressBar;
    this.bottomNavigation = bottomNavigation;
    this.docviewer = docviewer;
    this.frameContainer = frameContainer;
    this.pageNumberOverlay = pageNumberOverlay;
    this.pageNumberTxt = pageNumberTxt;
    this.savingProgress = savingProgress;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarSaveButton = toolbarSaveButton;
    this.toolbarTitle = toolbarTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root element's layout parameters have no parent to resolve
   * against.
   */
  @NonNull
  public static ActivityPdfEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the return value the layout root, which is
    // what bind needs as its argument.
    View root = inflater.inflate(R.layout.activity_pdf_editor, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise parent.addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run top to bottom. If bottom_navigation is missing, adsProgressBar has already been
   * found, but id now equals R.id.bottom_navigation, so the message names bottom_navigation and
   * the remaining ids go unchecked.
   */
  @NonNull
  public static ActivityPdfEditorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.adsProgressBar;
      ProgressBar adsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (adsProgressBar == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // The root doubles as docviewer, so this step has no id and cannot break out. A root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout docviewer = (RelativeLayout) rootView;

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.pageNumberOverlay;
      LinearLayout pageNumberOverlay = ViewBindings.findChildViewById(rootView, id);
      if (pageNumberOverlay == null) {
        break missingId;
      }

      id = R.id.pageNumberTxt;
      TextView pageNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (pageNumberTxt == null) {
        break missingId;
      }

      id = R.id.savingProgress;
      ProgressBar savingProgress = ViewBindings.findChildViewById(rootView, id);
      if (savingProgress == null) {
        break missingId;
      }

      id = R.id.toolbarBackButton;
      ImageView toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.toolbarSaveButton;
      ImageView toolbarSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSaveButton == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      PDSViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityPdfEditorBinding((RelativeLayout) rootView, adsProgressBar,
          bottomNavigation, docviewer, frameContainer, pageNumberOverlay, pageNumberTxt,
          savingProgress, toolbarBackButton, toolbarSaveButton, toolbarTitle, viewpager);
    }
    // Converts the id of the first missing view to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
