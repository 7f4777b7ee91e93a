/*
 * Binds the fragment_select_split_format layout: a title text and two option rows under a
 * ConstraintLayout root. The inflate overloads load that layout and pass its root to bind. bind
 * finds the three views by id and returns a binding only when all of them are present. Otherwise
 * it throws a NullPointerException that names the first missing id.
 */
package com.miterio.printer.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.printer.pdfeditor.R;

public final class FragmentSelectSplitFormatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fssvImagesVariantButton;

  @NonNull
  public final LinearLayout fssvPdfVariantButton;

  @NonNull
  public final TextView fssvTitleText;

  private FragmentSelectSplitFormatBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fssvImagesVariantButton, @NonNull LinearLayout fssvPdfVariantButton,
      @NonNull TextView fssvTitleText) {
    this.rootView = rootView;
    this.fssvImagesVariantButton = fssvImagesVariantButton;
    this.fssvPdfVariantButton = fssvPdfVariantButton;
    this.fssvTitleText = fssvTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectSplitFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectSplitFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. Attaching is a separate addView call,
    // so a true attachToParent needs a non-null parent or it throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_select_split_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectSplitFormatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is fssvImagesVariantButton, fssvPdfVariantButton, then fssvTitleText. A
    // layout lacking both of the last two reports only fssvPdfVariantButton.
    missingId: {
      id = R.id.fssvImagesVariantButton;
      LinearLayout fssvImagesVariantButton = ViewBindings.findChildViewById(rootView, id);
      if (fssvImagesVariantButton == null) {
        break missingId;
      }

      id = R.id.fssvPdfVariantButton;
      LinearLayout fssvPdfVariantButton = ViewBindings.findChildViewById(rootView, id);
      if (fssvPdfVariantButton == null) {
        break missingId;
      }

      id = R.id.fssvTitleText;
      TextView fssvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (fssvTitleText == null) {
        break missingId;
      }

      // All three views were found. The root cast throws ClassCastException if the layout's root
      // is not a ConstraintLayout.
      return new FragmentSelectSplitFormatBinding((ConstraintLayout) rootView,
          fssvImagesVariantButton, fssvPdfVariantButton, fssvTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
