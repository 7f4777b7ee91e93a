/*
 * Binds the app rating bottom sheet layout, rooted at a CoordinatorLayout, to nine fields: three
 * CardViews, five TextViews and one ConstraintLayout. inflate creates the tree from the layout
 * resource and passes it to bind. bind resolves each of the nine IDs in declaration order and
 * either constructs the binding or throws, naming the first one missing. All fields are final and
 * set once, so the binding holds the views that existed at bind time.
 */
package com.miterio.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.printer.R;

public final class FragmentAppRatingBottomSheetBinding implements ViewBinding {
  /**
   * The root type is CoordinatorLayout, and bind casts the root view to it, so the layout's top
   * element must be that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView farbsAppRatingBottomButton;

  @NonNull
  public final CardView farbsAppRatingNegativeButton;

  @NonNull
  public final CardView farbsAppRatingPositiveButton;

  @NonNull
  public final TextView farbsAppRatingSubtitle;

  @NonNull
  public final TextView farbsAppRatingTitle;

  /**
   * Found by ID from the root like every other field; none of the other fields are looked up
   * through this container.
   */
  @NonNull
  public final ConstraintLayout farbsButtonsContainer;

  @NonNull
  public final TextView farbsNegativeButtonTextView;

  @NonNull
  public final TextView farbsPositiveButtonTextView;

  @NonNull
  public final TextView farbsTitleBottomButton;

  /**
   * Private, with one argument per field; bind is its only caller.
   */
  private FragmentAppRatingBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView farbsAppRatingBottomButton,
      @NonNull CardView farbsAppRatingNegativeButton,
      @NonNull CardView farbsAppRatingPositiveButton, @NonNull TextView farbsAppRatingSubtitle,
      @NonNull TextView farbsAppRatingTitle, @NonNull ConstraintLayout farbsButtonsContainer,
      @NonNull TextView farbsNegativeButtonTextView,
      @NonNull TextView farbsPositiveButtonTextView, @NonNull TextView farbsTitleBottomButton) {
    this.rootView = rootView;
    this.farbsAppRatingBottomButton = farbsAppRatingBottomButton;
    this.farbsAppRatingNegativeButton = farbsAppRatingNegativeButton;
    this.farbsAppRatingPositiveButton = farbsAppRatingPositiveButton;
    this.farbsAppRatingSubtitle = farbsAppRatingSubtitle;
    this.farbsAppRatingTitle = farbsAppRatingTitle;
    this.farbsButtonsContainer = farbsButtonsContainer;
    this.farbsNegativeButtonTextView = farbsNegativeButtonTextView;
    this.farbsPositiveButtonTextView = farbsPositiveButtonTextView;
    this.farbsTitleBottomButton = farbsTitleBottomButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppRatingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent-derived layout params are created and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppRatingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching is done by the addView
    // call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_app_rating_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppRatingBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order. For example, if both the subtitle and title IDs are missing, id
    // still holds the subtitle's ID at the break, so the message names farbsAppRatingSubtitle.
    missingId: {
      id = R.id.farbsAppRatingBottomButton;
      CardView farbsAppRatingBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (farbsAppRatingBottomButton == null) {
        break missingId;
      }

      id = R.id.farbsAppRatingNegativeButton;
      CardView farbsAppRatingNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (farbsAppRatingNegativeButton == null) {
        break missingId;
      }

      id = R.id.farbsAppRatingPositiveButton;
      CardView farbsAppRatingPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (farbsAppRatingPositiveButton == null) {
        break missingId;
      }

      id = R.id.farbsAppRatingSubtitle;
      TextView farbsAppRatingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (farbsAppRatingSubtitle == null) {
        break missingId;
      }

      id = R.id.farbsAppRatingTitle;
      TextView farbsAppRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (farbsAppRatingTitle == null) {
        break missingId;
      }

      // The container is a required lookup of its own; if it is missing, bind stops even when the
      // views after it exist.
      id = R.id.farbsButtonsContainer;
      ConstraintLayout farbsButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (farbsButtonsContainer == null) {
        break missingId;
      }

      id = R.id.farbsNegativeButtonTextView;
      TextView farbsNegativeButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (farbsNegativeButtonTextView == null) {
        break missingId;
      }

      id = R.id.farbsPositiveButtonTextView;
      TextView farbsPositiveButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (farbsPositiveButtonTextView == null) {
        break missingId;
      }

      // Ninth and final lookup; passing it means all nine fields are non-null for the constructor
      // below.
      id = R.id.farbsTitleBottomButton;
      TextView farbsTitleBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (farbsTitleBottomButton == null) {
        break missingId;
      }

      // Casting to CoordinatorLayout throws ClassCastException if the root element is any other
      // view type.
      return new FragmentAppRatingBottomSheetBinding((CoordinatorLayout) rootView,
          farbsAppRatingBottomButton, farbsAppRatingNegativeButton, farbsAppRatingPositiveButton,
          farbsAppRatingSubtitle, farbsAppRatingTitle, farbsButtonsContainer,
          farbsNegativeButtonTextView, farbsPositiveButtonTextView, farbsTitleBottomButton);
    }
    // Builds the error from the resource name of the ID left in id when the block was broken out
    // of.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
