/*
 * Binds the file-manager screen layout to typed view fields. inflate turns the layout resource
 * into a view tree and hands it to bind, which looks up the six required child views by ID and
 * either builds the binding or throws if any of them is absent. Callers either inflate a fresh
 * tree or bind a root that was already inflated, and both paths end in bind, so the same checks
 * apply to each.
 */
package com.miterio.printer.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.printer.filemanager.R;

public final class FragmentFileManagerBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; every child field below lies inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView ffmHorizontalScroll;

  @NonNull
  public final TextView ffmNotReadyYet;

  @NonNull
  public final ProgressBar ffmProgressBar;

  @NonNull
  public final RecyclerView ffmRecyclerView;

  @NonNull
  public final SearchView ffmSearchBarStringLayout;

  @NonNull
  public final TextView ffmTextPathLine;

  private FragmentFileManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView ffmHorizontalScroll, @NonNull TextView ffmNotReadyYet,
      @NonNull ProgressBar ffmProgressBar, @NonNull RecyclerView ffmRecyclerView,
      @NonNull SearchView ffmSearchBarStringLayout, @NonNull TextView ffmTextPathLine) {
    this.rootView = rootView;
    this.ffmHorizontalScroll = ffmHorizontalScroll;
    this.ffmNotReadyYet = ffmNotReadyYet;
    this.ffmProgressBar = ffmProgressBar;
    this.ffmRecyclerView = ffmRecyclerView;
    this.ffmSearchBarStringLayout = ffmSearchBarStringLayout;
    this.ffmTextPathLine = ffmTextPathLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFileManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its layout params apply to the root, while attach stays false
    // and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_file_manager, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the view is added before bind
      // runs, so a failed bind still leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFileManagerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id on
    // the first missing view; if ffmProgressBar were absent, the message names it even when later
    // views are missing too.
    missingId: {
      id = R.id.ffmHorizontalScroll;
      HorizontalScrollView ffmHorizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (ffmHorizontalScroll == null) {
        break missingId;
      }

      id = R.id.ffmNotReadyYet;
      TextView ffmNotReadyYet = ViewBindings.findChildViewById(rootView, id);
      if (ffmNotReadyYet == null) {
        break missingId;
      }

      id = R.id.ffmProgressBar;
      ProgressBar ffmProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ffmProgressBar == null) {
        break missingId;
      }

      id = R.id.ffmRecyclerView;
      RecyclerView ffmRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ffmRecyclerView == null) {
        break missingId;
      }

      id = R.id.ffmSearchBarStringLayout;
      SearchView ffmSearchBarStringLayout = ViewBindings.findChildViewById(rootView, id);
      if (ffmSearchBarStringLayout == null) {
        break missingId;
      }

      id = R.id.ffmTextPathLine;
      TextView ffmTextPathLine = ViewBindings.findChildViewById(rootView, id);
      if (ffmTextPathLine == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type fails this cast only after
      // all six children were found.
      return new FragmentFileManagerBinding((ConstraintLayout) rootView, ffmHorizontalScroll,
          ffmNotReadyYet, ffmProgressBar, ffmRecyclerView, ffmSearchBarStringLayout,
          ffmTextPathLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
