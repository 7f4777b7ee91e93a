/*
 * Binds the file_alert_dialog layout, a LinearLayout holding a close button, a save button and a
 * text field, to typed fields. The root is also exposed as savePDFLayout. Either inflate overload
 * passes the new root to bind. bind finds bt_close, bt_save and editText2 in that order and builds
 * the instance, or throws naming the first one missing.
 */
package com.miterio.printer.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.printer.pdfeditor.R;

public final class FileAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final Button btSave;

  /**
   * Typed as EditText, so its text and input methods are available without a cast.
   */
  @NonNull
  public final EditText editText2;

  /**
   * The root itself, assigned without a lookup; the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout savePDFLayout;

  private FileAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btClose,
      @NonNull Button btSave, @NonNull EditText editText2, @NonNull LinearLayout savePDFLayout) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btSave = btSave;
    this.editText2 = editText2;
    this.savePDFLayout = savePDFLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps root the layout root for bind. Manual attaching follows and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.file_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileAlertDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // For example, with bt_close and bt_save found but editText2 absent, the block exits with id
    // equal to R.id.editText2 and the message names editText2.
    missingId: {
      id = R.id.bt_close;
      ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.editText2;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      // Casts the root; this throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout savePDFLayout = (LinearLayout) rootView;

      return new FileAlertDialogBinding((LinearLayout) rootView, btClose, btSave, editText2,
          savePDFLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
