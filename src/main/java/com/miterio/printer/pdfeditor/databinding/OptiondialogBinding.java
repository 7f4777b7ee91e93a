/*
 * Binds the optiondialog layout, a LinearLayout root with three Button descendants. bind looks
 * each button up by id and creates the binding through the private constructor only when all three
 * exist. Otherwise it throws NullPointerException naming the first absent id. Both inflate
 * overloads inflate the layout and then call bind.
 */
package com.miterio.printer.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.printer.pdfeditor.R;

public final class OptiondialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fromCollection;

  @NonNull
  public final Button fromImage;

  @NonNull
  public final Button fromText;

  private OptiondialogBinding(@NonNull LinearLayout rootView, @NonNull Button fromCollection,
      @NonNull Button fromImage, @NonNull Button fromText) {
    this.rootView = rootView;
    this.fromCollection = fromCollection;
    this.fromImage = fromImage;
    this.fromText = fromText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptiondialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach return the root detached, ready to be set as a dialog's content
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptiondialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because attaching would make it return the parent
    // instead of the LinearLayout root that bind expects.
    View root = inflater.inflate(R.layout.optiondialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptiondialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Order matters for the error. If fromImage and fromText are both missing, only fromImage is
      // reported.
      id = R.id.fromCollection;
      Button fromCollection = ViewBindings.findChildViewById(rootView, id);
      if (fromCollection == null) {
        break missingId;
      }

      id = R.id.fromImage;
      Button fromImage = ViewBindings.findChildViewById(rootView, id);
      if (fromImage == null) {
        break missingId;
      }

      id = R.id.fromText;
      Button fromText = ViewBindings.findChildViewById(rootView, id);
      if (fromText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new OptiondialogBinding((LinearLayout) rootView, fromCollection, fromImage, fromText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
