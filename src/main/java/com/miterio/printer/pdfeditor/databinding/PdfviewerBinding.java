/*
 * Wraps the inflated pdfviewer layout and gives typed access to its progress bar, image view,
 * progress container and page view, with the RelativeLayout root exposed both through getRoot and
 * as scrollview. Both inflate overloads lead into bind, which looks up each required child by id
 * in a fixed order. If any child is absent it throws with that child's resource name, so a binding
 * is never built with a null view.
 */
package com.miterio.printer.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.printer.pdfeditor.R;

public final class PdfviewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar Progress;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final LinearLayout linlaProgress;

  @NonNull
  public final RelativeLayout pageview;

  /**
   * Holds the same object as rootView, since it is the root cast rather than a child found by id.
   */
  @NonNull
  public final RelativeLayout scrollview;

  private PdfviewerBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar Progress,
      @NonNull ImageView imageview, @NonNull LinearLayout linlaProgress,
      @NonNull RelativeLayout pageview, @NonNull RelativeLayout scrollview) {
    this.rootView = rootView;
    this.Progress = Progress;
    this.imageview = imageview;
    this.linlaProgress = linlaProgress;
    this.pageview = pageview;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfviewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root itself. Attaching inside inflate
    // would return the parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.pdfviewer, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfviewerBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing id.
    int id;
    missingId: {
      id = R.id.Progress;
      // findChildViewById searches beneath rootView, so an id carried only by the root itself
      // would not be found this way.
      ProgressBar Progress = ViewBindings.findChildViewById(rootView, id);
      if (Progress == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.linlaProgress;
      LinearLayout linlaProgress = ViewBindings.findChildViewById(rootView, id);
      if (linlaProgress == null) {
        break missingId;
      }

      id = R.id.pageview;
      RelativeLayout pageview = ViewBindings.findChildViewById(rootView, id);
      if (pageview == null) {
        break missingId;
      }

      RelativeLayout scrollview = (RelativeLayout) rootView;

      return new PdfviewerBinding((RelativeLayout) rootView, Progress, imageview, linlaProgress,
          pageview, scrollview);
    }
    // id still holds the lookup that failed, because each step assigns it before searching.
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
