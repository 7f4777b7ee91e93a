/*
 * Binds the move-file screen layout, rooted in a CoordinatorLayout, to eleven typed child views.
 * inflate builds the view tree from the layout resource and passes it to bind, which finds each
 * required child by ID in a fixed order and then either returns the binding or throws an exception
 * naming the first absent view. Both dividers are typed only as View, so callers get nothing
 * beyond generic view methods on them.
 */
package com.miterio.printer.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.miterio.printer.filemanager.R;

public final class FragmentFileManagerMoveBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value of getRoot; every field below is a descendant found
   * from it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class that carries this ID.
   */
  @NonNull
  public final View ffmmDividerTitle;

  @NonNull
  public final View ffmmDividerToolbar;

  @NonNull
  public final TextView ffmmEmptyFolderText;

  @NonNull
  public final HorizontalScrollView ffmmHorizontalScroll;

  @NonNull
  public final ImageView ffmmImageViewAdd;

  @NonNull
  public final ImageView ffmmImageViewBack;

  /**
   * bind assigns the found view to a MaterialButton, so a different view class under this ID fails
   * with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final MaterialButton ffmmMoveButton;

  @NonNull
  public final ProgressBar ffmmProgressBar;

  @NonNull
  public final RecyclerView ffmmRecyclerView;

  @NonNull
  public final TextView ffmmTextPathLine;

  @NonNull
  public final TextView ffmmTextViewTitle;

  private FragmentFileManagerMoveBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View ffmmDividerTitle, @NonNull View ffmmDividerToolbar,
      @NonNull TextView ffmmEmptyFolderText, @NonNull HorizontalScrollView ffmmHorizontalScroll,
      @NonNull ImageView ffmmImageViewAdd, @NonNull ImageView ffmmImageViewBack,
      @NonNull MaterialButton ffmmMoveButton, @NonNull ProgressBar ffmmProgressBar,
      @NonNull RecyclerView ffmmRecyclerView, @NonNull TextView ffmmTextPathLine,
      @NonNull TextView ffmmTextViewTitle) {
    this.rootView = rootView;
    this.ffmmDividerTitle = ffmmDividerTitle;
    this.ffmmDividerToolbar = ffmmDividerToolbar;
    this.ffmmEmptyFolderText = ffmmEmptyFolderText;
    this.ffmmHorizontalScroll = ffmmHorizontalScroll;
    this.ffmmImageViewAdd = ffmmImageViewAdd;
    this.ffmmImageViewBack = ffmmImageViewBack;
    this.ffmmMoveButton = ffmmMoveButton;
    this.ffmmProgressBar = ffmmProgressBar;
    this.ffmmRecyclerView = ffmmRecyclerView;
    this.ffmmTextPathLine = ffmmTextPathLine;
    this.ffmmTextViewTitle = ffmmTextViewTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFileManagerMoveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFileManagerMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent shape the root's layout params, while the
    // attach itself is done by hand below.
    View root = inflater.inflate(R.layout.fragment_file_manager_move, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the root is added before bind, so a bind failure leaves a
      // view that is attached but unbound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFileManagerMoveBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so when a lookup returns null and the block is left, id still
    // holds that view's ID for the message below; the lookups stop at the first gap.
    missingId: {
      id = R.id.ffmmDividerTitle;
      View ffmmDividerTitle = ViewBindings.findChildViewById(rootView, id);
      if (ffmmDividerTitle == null) {
        break missingId;
      }

      id = R.id.ffmmDividerToolbar;
      View ffmmDividerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ffmmDividerToolbar == null) {
        break missingId;
      }

      id = R.id.ffmmEmptyFolderText;
      TextView ffmmEmptyFolderText = ViewBindings.findChildViewById(rootView, id);
      if (ffmmEmptyFolderText == null) {
        break missingId;
      }

      id = R.id.ffmmHorizontalScroll;
      HorizontalScrollView ffmmHorizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (ffmmHorizontalScroll == null) {
        break missingId;
      }

      id = R.id.ffmmImageViewAdd;
      ImageView ffmmImageViewAdd = ViewBindings.findChildViewById(rootView, id);
      if (ffmmImageViewAdd == null) {
        break missingId;
      }

      id = R.id.ffmmImageViewBack;
      ImageView ffmmImageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (ffmmImageViewBack == null) {
        break missingId;
      }

      id = R.id.ffmmMoveButton;
      MaterialButton ffmmMoveButton = ViewBindings.findChildViewById(rootView, id);
      if (ffmmMoveButton == null) {
        break missingId;
      }

      id = R.id.ffmmProgressBar;
      ProgressBar ffmmProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ffmmProgressBar == null) {
        break missingId;
      }

      id = R.id.ffmmRecyclerView;
      RecyclerView ffmmRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ffmmRecyclerView == null) {
        break missingId;
      }

      id = R.id.ffmmTextPathLine;
      TextView ffmmTextPathLine = ViewBindings.findChildViewById(rootView, id);
      if (ffmmTextPathLine == null) {
        break missingId;
      }

      id = R.id.ffmmTextViewTitle;
      TextView ffmmTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (ffmmTextViewTitle == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; otherwise this cast fails only after all eleven
      // children were found.
      return new FragmentFileManagerMoveBinding((CoordinatorLayout) rootView, ffmmDividerTitle,
          ffmmDividerToolbar, ffmmEmptyFolderText, ffmmHorizontalScroll, ffmmImageViewAdd,
          ffmmImageViewBack, ffmmMoveButton, ffmmProgressBar, ffmmRecyclerView, ffmmTextPathLine,
          ffmmTextViewTitle);
    }
    // Turns the failing ID into its resource name for the exception text; for example, a missing
    // move button yields a message ending in id/ffmmMoveButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
