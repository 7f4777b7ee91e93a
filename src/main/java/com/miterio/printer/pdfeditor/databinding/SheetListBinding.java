/*
 * Binds the sheet_list layout, a LinearLayout root with six LinearLayout children and two
 * TextViews. Callers use inflate or bind. bind checks every child in declaration order and throws
 * on the first absent id, so the error names only that one even if several are missing. Once a
 * binding exists, every public field is non-null.
 */
package com.miterio.printer.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.printer.pdfeditor.R;

public final class SheetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lytCopyTo;

  @NonNull
  public final LinearLayout lytDelete;

  @NonNull
  public final LinearLayout lytEmail;

  @NonNull
  public final LinearLayout lytOpenFile;

  @NonNull
  public final LinearLayout lytRename;

  @NonNull
  public final LinearLayout lytShare;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  private SheetListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lytCopyTo,
      @NonNull LinearLayout lytDelete, @NonNull LinearLayout lytEmail,
      @NonNull LinearLayout lytOpenFile, @NonNull LinearLayout lytRename,
      @NonNull LinearLayout lytShare, @NonNull TextView textView2, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.lytCopyTo = lytCopyTo;
    this.lytDelete = lytDelete;
    this.lytEmail = lytEmail;
    this.lytOpenFile = lytOpenFile;
    this.lytRename = lytRename;
    this.lytShare = lytShare;
    this.textView2 = textView2;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and false, so the view is created
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params during inflation. Adding to it
    // happens separately below, so root stays the inflated view.
    View root = inflater.inflate(R.layout.sheet_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetListBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, while a run of
    // successful lookups falls through to the return.
    missingId: {
      // Lookups run in this order. For example, if both lyt_delete and textView4 are missing, only
      // lyt_delete is reported, because it is checked second and breaks first.
      id = R.id.lyt_copyTo;
      LinearLayout lytCopyTo = ViewBindings.findChildViewById(rootView, id);
      if (lytCopyTo == null) {
        break missingId;
      }

      id = R.id.lyt_delete;
      LinearLayout lytDelete = ViewBindings.findChildViewById(rootView, id);
      if (lytDelete == null) {
        break missingId;
      }

      id = R.id.lyt_email;
      LinearLayout lytEmail = ViewBindings.findChildViewById(rootView, id);
      if (lytEmail == null) {
        break missingId;
      }

      id = R.id.lyt_openFile;
      LinearLayout lytOpenFile = ViewBindings.findChildViewById(rootView, id);
      if (lytOpenFile == null) {
        break missingId;
      }

      id = R.id.lyt_rename;
      LinearLayout lytRename = ViewBindings.findChildViewById(rootView, id);
      if (lytRename == null) {
        break missingId;
      }

      id = R.id.lyt_share;
      LinearLayout lytShare = ViewBindings.findChildViewById(rootView, id);
      if (lytShare == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new SheetListBinding((LinearLayout) rootView, lytCopyTo, lytDelete, lytEmail,
          lytOpenFile, lytRename, lytShare, textView2, textView4);
    }
    // id holds the last value assigned before the break, which is the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
