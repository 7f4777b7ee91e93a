/*
 * Binds the passworddialog layout: a LinearLayout root with a submit Button, an EditText and a
 * TextView. Both inflate overloads produce the view tree and pass it to bind. bind resolves the
 * three descendants by id in order and builds the binding through the private constructor. If a
 * descendant is absent, it throws NullPointerException naming the first id not found.
 */
package com.miterio.printer.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.printer.pdfeditor.R;

public final class PassworddialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button passwordSubmit;

  /**
   * An editable field. Holders of the binding read what was typed through its getText().
   */
  @NonNull
  public final EditText passwordText;

  @NonNull
  public final TextView textView2;

  private PassworddialogBinding(@NonNull LinearLayout rootView, @NonNull Button passwordSubmit,
      @NonNull EditText passwordText, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.passwordSubmit = passwordSubmit;
    this.passwordText = passwordText;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassworddialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the root detached. The caller sets getRoot() as dialog
    // content or adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassworddialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the LinearLayout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.passworddialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassworddialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.passwordSubmit;
      Button passwordSubmit = ViewBindings.findChildViewById(rootView, id);
      if (passwordSubmit == null) {
        break missingId;
      }

      id = R.id.passwordText;
      EditText passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      // Checked last. For example, if only textView2 is absent, both earlier lookups succeed and
      // the message ends in id/textView2.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new PassworddialogBinding((LinearLayout) rootView, passwordSubmit, passwordText,
          textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
