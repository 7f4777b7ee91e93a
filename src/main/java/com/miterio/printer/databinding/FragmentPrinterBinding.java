/*
 * Binds the printer screen's LinearLayout root to its CardView and RecyclerView. Callers go
 * through either inflate overload or call bind on an existing view. bind checks the card first,
 * then the list, and throws naming whichever is absent first.
 */
package com.miterio.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.printer.R;

public final class FragmentPrinterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView fprintCardView;

  @NonNull
  public final RecyclerView fprintRV;

  /**
   * Private, so only bind creates instances, from views already checked for null.
   */
  private FragmentPrinterBinding(@NonNull LinearLayout rootView,
      @NonNull CardView fprintCardView, @NonNull RecyclerView fprintRV) {
    this.rootView = rootView;
    this.fprintCardView = fprintCardView;
    this.fprintRV = fprintRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's root rather than parent. The root is
    // added to parent after inflation when asked.
    View root = inflater.inflate(R.layout.fragment_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrinterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // If both views are missing, only fprintCardView is reported, because the first failed
      // lookup breaks out.
      id = R.id.fprintCardView;
      CardView fprintCardView = ViewBindings.findChildViewById(rootView, id);
      if (fprintCardView == null) {
        break missingId;
      }

      id = R.id.fprintRV;
      RecyclerView fprintRV = ViewBindings.findChildViewById(rootView, id);
      if (fprintRV == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's root type and runs only once both views are
      // found.
      return new FragmentPrinterBinding((LinearLayout) rootView, fprintCardView, fprintRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
