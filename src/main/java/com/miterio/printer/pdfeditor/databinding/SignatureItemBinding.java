/*
 * Binds the signature_item layout. Its FrameLayout root doubles as freehanditem, and it holds a
 * delete button, a divider view and a SignatureView from this app's signature package. bind
 * resolves the three children by id, casting the root in between, and throws with the resource
 * name of the first one not found.
 */
package com.miterio.printer.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.printer.pdfeditor.R;
import com.miterio.printer.pdfeditor.signature.signature.SignatureView;

public final class SignatureItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton deleteSignature;

  /**
   * Same object as rootView, because the layout's root carries this id.
   */
  @NonNull
  public final FrameLayout freehanditem;

  /**
   * Typed as plain View, so any view class under that id satisfies the lookup.
   */
  @NonNull
  public final View siDivider;

  @NonNull
  public final SignatureView signatureview;

  private SignatureItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton deleteSignature, @NonNull FrameLayout freehanditem,
      @NonNull View siDivider, @NonNull SignatureView signatureview) {
    this.rootView = rootView;
    this.deleteSignature = deleteSignature;
    this.freehanditem = freehanditem;
    this.siDivider = siDivider;
    this.signatureview = signatureview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signature_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent is true with a null parent, addView throws before bind runs.
    return bind(root);
  }

  @NonNull
  public static SignatureItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing id.
    int id;
    missingId: {
      id = R.id.deleteSignature;
      AppCompatImageButton deleteSignature = ViewBindings.findChildViewById(rootView, id);
      if (deleteSignature == null) {
        break missingId;
      }

      // This cast sits between lookups but needs no id check. It can only fail with
      // ClassCastException, and id is not updated for it, so a missing-id message never names
      // freehanditem.
      FrameLayout freehanditem = (FrameLayout) rootView;

      id = R.id.siDivider;
      View siDivider = ViewBindings.findChildViewById(rootView, id);
      if (siDivider == null) {
        break missingId;
      }

      id = R.id.signatureview;
      // The generic return type is cast on assignment. If the view under this id is not a
      // SignatureView, a ClassCastException is thrown here instead of the missing-id error.
      SignatureView signatureview = ViewBindings.findChildViewById(rootView, id);
      if (signatureview == null) {
        break missingId;
      }

      return new SignatureItemBinding((FrameLayout) rootView, deleteSignature, freehanditem,
          siDivider, signatureview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
