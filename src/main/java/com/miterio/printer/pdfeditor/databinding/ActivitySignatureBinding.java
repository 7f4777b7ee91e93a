/*
 * Gives typed access to the views of the activity_signature layout. These are a CoordinatorLayout
 * root, a floating create button, a card, a RecyclerViewEmptySupport list, a LinearLayout and
 * toolbar controls. Both inflate overloads end in bind, which finds each id under the root and
 * builds the instance through the private constructor. If an id is missing, bind throws and names
 * the first one absent. No public field refers to the root; it is reachable only through getRoot.
 */
package com.miterio.printer.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miterio.printer.pdfeditor.R;
import com.miterio.printer.pdfeditor.signature.utils.RecyclerViewEmptySupport;

public final class ActivitySignatureBinding implements ViewBinding {
  /**
   * Cast from the view given to bind. A root of any other type throws ClassCastException when the
   * instance is built, after all lookups have passed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton createSignature;

  @NonNull
  public final CardView fprintCardView;

  /**
   * Held as RecyclerViewEmptySupport from the signature utils package, so callers reach its own
   * methods without a cast.
   */
  @NonNull
  public final RecyclerViewEmptySupport mainRecycleView;

  @NonNull
  public final LinearLayout toDoEmptyView;

  @NonNull
  public final ImageView toolbarBackButton;

  @NonNull
  public final TextView toolbarTitle;

  private ActivitySignatureBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton createSignature, @NonNull CardView fprintCardView,
      @NonNull RecyclerViewEmptySupport mainRecycleView, @NonNull LinearLayout toDoEmptyView,
      @NonNull ImageView toolbarBackButton, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.createSignature = createSignature;
    this.fprintCardView = fprintCardView;
    this.mainRecycleView = mainRecycleView;
    this.toDoEmptyView = toDoEmptyView;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives the layout root. Attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go from create_signature to toolbarTitle and break at the first miss. For example, a
   * layout without fprintCardView ends with id set to R.id.fprintCardView, so the message names it
   * and nothing from mainRecycleView onward is looked up.
   */
  @NonNull
  public static ActivitySignatureBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.create_signature;
      FloatingActionButton createSignature = ViewBindings.findChildViewById(rootView, id);
      if (createSignature == null) {
        break missingId;
      }

      id = R.id.fprintCardView;
      CardView fprintCardView = ViewBindings.findChildViewById(rootView, id);
      if (fprintCardView == null) {
        break missingId;
      }

      id = R.id.mainRecycleView;
      RecyclerViewEmptySupport mainRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecycleView == null) {
        break missingId;
      }

      id = R.id.toDoEmptyView;
      LinearLayout toDoEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (toDoEmptyView == null) {
        break missingId;
      }

      id = R.id.toolbarBackButton;
      ImageView toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivitySignatureBinding((CoordinatorLayout) rootView, createSignature,
          fprintCardView, mainRecycleView, toDoEmptyView, toolbarBackButton, toolbarTitle);
    }
    // getResourceName gives the package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
