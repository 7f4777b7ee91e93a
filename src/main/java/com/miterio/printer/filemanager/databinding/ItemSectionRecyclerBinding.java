/*
 * Gives typed access to the section header layout, whose root frame holds one text view. inflate
 * builds the view and hands it to bind, which finds the text child by id and returns the binding,
 * or throws a NullPointerException naming the id when the child is absent.
 */
package com.miterio.printer.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.printer.filemanager.R;

public final class ItemSectionRecyclerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView isrSection;

  private ItemSectionRecyclerBinding(@NonNull FrameLayout rootView, @NonNull TextView isrSection) {
    this.rootView = rootView;
    this.isrSection = isrSection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built from it; the view is added to it
    // separately when attachToParent is true.
    View root = inflater.inflate(R.layout.item_section_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id set to the failed lookup, which the message below turns
    // into a resource name.
    missingId: {
      id = R.id.isrSection;
      TextView isrSection = ViewBindings.findChildViewById(rootView, id);
      if (isrSection == null) {
        break missingId;
      }

      return new ItemSectionRecyclerBinding((FrameLayout) rootView, isrSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
