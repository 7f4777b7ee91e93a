/*
 * Binds the documents screen layout: an empty-state TextView, a RecyclerView and a
 * ConstraintLayout success-state container under a ConstraintLayout root. Callers get the binding
 * from inflate or bind, and bind requires all three children before constructing it.
 */
package com.miterio.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.printer.R;

public final class FragmentDocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both the empty-state and success-state views are exposed, and nothing here changes their
   * visibility, so the caller decides which one shows.
   */
  @NonNull
  public final TextView fdocEmptyState;

  @NonNull
  public final RecyclerView fdocRecyclerView;

  @NonNull
  public final ConstraintLayout fdocSuccessState;

  private FragmentDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fdocEmptyState, @NonNull RecyclerView fdocRecyclerView,
      @NonNull ConstraintLayout fdocSuccessState) {
    this.rootView = rootView;
    this.fdocEmptyState = fdocEmptyState;
    this.fdocRecyclerView = fdocRecyclerView;
    this.fdocSuccessState = fdocSuccessState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself is told not to attach, so a true attachToParent requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Break order is empty state, recycler view, then success state; id keeps the current ID so
    // the message names the first one absent.
    missingId: {
      id = R.id.fdocEmptyState;
      TextView fdocEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (fdocEmptyState == null) {
        break missingId;
      }

      id = R.id.fdocRecyclerView;
      RecyclerView fdocRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fdocRecyclerView == null) {
        break missingId;
      }

      id = R.id.fdocSuccessState;
      ConstraintLayout fdocSuccessState = ViewBindings.findChildViewById(rootView, id);
      if (fdocSuccessState == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new FragmentDocumentsBinding((ConstraintLayout) rootView, fdocEmptyState,
          fdocRecyclerView, fdocSuccessState);
    }
    // Reports the missing view as a NullPointerException rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
