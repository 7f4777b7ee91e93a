/*
 * Wraps the fragment_pdf_page layout, whose root is itself a DrawImageView, so getRoot and
 * fppDrawImagePage return the same object.
 */
package com.miterio.printer.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miterio.printer.pdfeditor.R;
import com.miterio.printer.pdfeditor.utils.DrawImageView;

public final class FragmentPdfPageBinding implements ViewBinding {
  @NonNull
  private final DrawImageView rootView;

  @NonNull
  public final DrawImageView fppDrawImagePage;

  private FragmentPdfPageBinding(@NonNull DrawImageView rootView,
      @NonNull DrawImageView fppDrawImagePage) {
    this.rootView = rootView;
    this.fppDrawImagePage = fppDrawImagePage;
  }

  @Override
  @NonNull
  public DrawImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Passing attachToParent as true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_pdf_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfPageBinding bind(@NonNull View rootView) {
    // Checked by hand because the NonNull annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is done. A root of any other class fails this cast with ClassCastException.
    DrawImageView view = (DrawImageView) rootView;

    return new FragmentPdfPageBinding((DrawImageView) rootView, view);
  }
}
