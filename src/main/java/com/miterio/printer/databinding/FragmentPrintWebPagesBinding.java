/*
 * Binds the web page printing screen's layout, rooted in a LinearLayout, to a TextInputEditText, a
 * TextInputLayout and a WebView. inflate builds the view tree and passes its root to bind. bind
 * finds each view by id in order and throws naming the first one absent. getRoot returns the
 * LinearLayout the lookups ran against.
 */
package com.miterio.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.miterio.printer.R;

public final class FragmentPrintWebPagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText fpwpAddressBarString;

  @NonNull
  public final TextInputLayout fpwpAddressBarStringLayout;

  @NonNull
  public final WebView fpwpWebView;

  /**
   * Private, so only bind creates instances, from views it has already checked for null.
   */
  private FragmentPrintWebPagesBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText fpwpAddressBarString,
      @NonNull TextInputLayout fpwpAddressBarStringLayout, @NonNull WebView fpwpWebView) {
    this.rootView = rootView;
    this.fpwpAddressBarString = fpwpAddressBarString;
    this.fpwpAddressBarStringLayout = fpwpAddressBarStringLayout;
    this.fpwpWebView = fpwpWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrintWebPagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full form with a null parent and no attaching, so the root comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrintWebPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's own root, which
    // bind needs to cast to LinearLayout. Attaching happens separately just below.
    View root = inflater.inflate(R.layout.fragment_print_web_pages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrintWebPagesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Lookups run field by field, and the first null skips the constructor. For example, if only
      // the WebView is absent, id is left at R.id.fpwpWebView and the exception names it.
      id = R.id.fpwpAddressBarString;
      TextInputEditText fpwpAddressBarString = ViewBindings.findChildViewById(rootView, id);
      if (fpwpAddressBarString == null) {
        break missingId;
      }

      id = R.id.fpwpAddressBarStringLayout;
      TextInputLayout fpwpAddressBarStringLayout = ViewBindings.findChildViewById(rootView, id);
      if (fpwpAddressBarStringLayout == null) {
        break missingId;
      }

      id = R.id.fpwpWebView;
      WebView fpwpWebView = ViewBindings.findChildViewById(rootView, id);
      if (fpwpWebView == null) {
        break missingId;
      }

      return new FragmentPrintWebPagesBinding((LinearLayout) rootView, fpwpAddressBarString,
          fpwpAddressBarStringLayout, fpwpWebView);
    }
    // Reached only through a break; the full resource name shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
