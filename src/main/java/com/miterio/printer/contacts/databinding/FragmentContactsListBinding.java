/*
 * Holds typed references to the contacts list screen's views: a ConstraintLayout root with a
 * not-ready text, a progress bar and a recycler view. Both inflate overloads end in bind, which
 * looks up each child by id and fails at once if one is absent. The references are final and tied
 * to the one view tree they were found in.
 */
package com.miterio.printer.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.printer.contacts.R;

public final class FragmentContactsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fclNotReadyYet;

  @NonNull
  public final ProgressBar fclProgressBar;

  @NonNull
  public final RecyclerView fclRecyclerView;

  private FragmentContactsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fclNotReadyYet, @NonNull ProgressBar fclProgressBar,
      @NonNull RecyclerView fclRecyclerView) {
    this.rootView = rootView;
    this.fclNotReadyYet = fclNotReadyYet;
    this.fclProgressBar = fclProgressBar;
    this.fclRecyclerView = fclRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done separately below. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_contacts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsListBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so a break leaves id holding the first
    // view that was not found. Later lookups are then skipped.
    missingId: {
      id = R.id.fclNotReadyYet;
      TextView fclNotReadyYet = ViewBindings.findChildViewById(rootView, id);
      if (fclNotReadyYet == null) {
        break missingId;
      }

      id = R.id.fclProgressBar;
      ProgressBar fclProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fclProgressBar == null) {
        break missingId;
      }

      id = R.id.fclRecyclerView;
      RecyclerView fclRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fclRecyclerView == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentContactsListBinding((ConstraintLayout) rootView, fclNotReadyYet,
          fclProgressBar, fclRecyclerView);
    }
    // The message carries the resource name rather than the raw integer. For example, a missing
    // progress bar reports its fclProgressBar entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
