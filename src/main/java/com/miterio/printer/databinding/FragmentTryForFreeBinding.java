/*
 * Gives typed access to the views of the fragment_try_for_free layout: the rating block with the
 * printer picture, its copy below for narrow screens, the price text and the continue button. bind
 * resolves every child in a fixed order and either returns a binding holding all of them or throws
 * naming the first id it could not find.
 */
package com.miterio.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.miterio.printer.R;

public final class FragmentTryForFreeBinding implements ViewBinding {
  /**
   * This is the layout's top-level view, and getRoot returns it. bind casts the view it is given
   * to ConstraintLayout to fill this field, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and non-null. bind builds the binding only after every lookup has
   * succeeded, so callers need no null checks.
   */
  @NonNull
  public final ConstraintLayout tfpBottomContainer;

  @NonNull
  public final ImageView tfpCloseRating;

  @NonNull
  public final MaterialButton tfpContinue;

  @NonNull
  public final LinearLayout tfpEarContainer;

  @NonNull
  public final LinearLayout tfpEarContainerLayout;

  @NonNull
  public final LinearLayout tfpRatingContainer;

  @NonNull
  public final LinearLayout tfpRatingContainerBottom;

  @NonNull
  public final ConstraintLayout tfpRatingContentContainer;

  @NonNull
  public final TextView tfpRatingMainText;

  @NonNull
  public final TextView tfpRatingPriceText;

  @NonNull
  public final ImageView tfpRatingPrinterImage;

  @NonNull
  public final ImageView tfpRatingPrinterPin;

  @NonNull
  public final TextView tfpRatingText;

  @NonNull
  public final TextView tfpRatingTextBottom;

  /**
   * The constructor is private, so bind is the only way to build a binding. Its arguments follow
   * the order of the field declarations, and bind's final call keeps that order.
   */
  private FragmentTryForFreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tfpBottomContainer, @NonNull ImageView tfpCloseRating,
      @NonNull MaterialButton tfpContinue, @NonNull LinearLayout tfpEarContainer,
      @NonNull LinearLayout tfpEarContainerLayout, @NonNull LinearLayout tfpRatingContainer,
      @NonNull LinearLayout tfpRatingContainerBottom,
      @NonNull ConstraintLayout tfpRatingContentContainer, @NonNull TextView tfpRatingMainText,
      @NonNull TextView tfpRatingPriceText, @NonNull ImageView tfpRatingPrinterImage,
      @NonNull ImageView tfpRatingPrinterPin, @NonNull TextView tfpRatingText,
      @NonNull TextView tfpRatingTextBottom) {
    this.rootView = rootView;
    this.tfpBottomContainer = tfpBottomContainer;
    this.tfpCloseRating = tfpCloseRating;
    this.tfpContinue = tfpContinue;
    this.tfpEarContainer = tfpEarContainer;
    this.tfpEarContainerLayout = tfpEarContainerLayout;
    this.tfpRatingContainer = tfpRatingContainer;
    this.tfpRatingContainerBottom = tfpRatingContainerBottom;
    this.tfpRatingContentContainer = tfpRatingContentContainer;
    this.tfpRatingMainText = tfpRatingMainText;
    this.tfpRatingPriceText = tfpRatingPriceText;
    this.tfpRatingPrinterImage = tfpRatingPrinterImage;
    this.tfpRatingPrinterPin = tfpRatingPrinterPin;
    this.tfpRatingText = tfpRatingText;
    this.tfpRatingTextBottom = tfpRatingTextBottom;
  }

  /**
   * The return type is narrowed to ConstraintLayout, so callers can use layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static FragmentTryForFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent, when given, only supplies layout params for the root; attachToParent decides
   * separately whether the root is added to it.
   */
  @NonNull
  public static FragmentTryForFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout's own root and not the
    // parent; that root is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_try_for_free, parent, false);
    // Passing true with a null parent fails with NullPointerException on addView, before any view
    // lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id throws while the root is already added to the
    // parent.
    return bind(root);
  }

  /**
   * Each id is searched only among rootView's descendants through ViewBindings.findChildViewById.
   * The final cast requires rootView itself to be a ConstraintLayout; otherwise a
   * ClassCastException is thrown.
   */
  @NonNull
  public static FragmentTryForFreeBinding bind(@NonNull View rootView) {
    // Every lookup writes the same id variable, so after a break it names the missing view.
    int id;
    // Any failed lookup breaks out to the throw below. The block ends in a return, so control
    // reaches the throw only through a break.
    missingId: {
      id = R.id.tfpBottomContainer;
      // A view with this id but another class passes the null check, then fails with
      // ClassCastException when assigned to the typed local.
      ConstraintLayout tfpBottomContainer = ViewBindings.findChildViewById(rootView, id);
      // The checks stop at the first null, so only the earliest missing id in this sequence is
      // reported. For example, if tfpContinue and tfpRatingText are both absent, the message names
      // tfpContinue.
      if (tfpBottomContainer == null) {
        break missingId;
      }

      id = R.id.tfpCloseRating;
      ImageView tfpCloseRating = ViewBindings.findChildViewById(rootView, id);
      if (tfpCloseRating == null) {
        break missingId;
      }

      id = R.id.tfpContinue;
      MaterialButton tfpContinue = ViewBindings.findChildViewById(rootView, id);
      if (tfpContinue == null) {
        break missingId;
      }

      id = R.id.tfpEarContainer;
      LinearLayout tfpEarContainer = ViewBindings.findChildViewById(rootView, id);
      if (tfpEarContainer == null) {
        break missingId;
      }

      id = R.id.tfpEarContainerLayout;
      LinearLayout tfpEarContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (tfpEarContainerLayout == null) {
        break missingId;
      }

      id = R.id.tfpRatingContainer;
      LinearLayout tfpRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (tfpRatingContainer == null) {
        break missingId;
      }

      id = R.id.tfpRatingContainerBottom;
      LinearLayout tfpRatingContainerBottom = ViewBindings.findChildViewById(rootView, id);
      if (tfpRatingContainerBottom == null) {
        break missingId;
      }

      id = R.id.tfpRatingContentContainer;
      ConstraintLayout tfpRatingContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (tfpRatingContentContainer == null) {
        break missingId;
      }

      id = R.id.tfpRatingMainText;
      TextView tfpRatingMainText = ViewBindings.findChildViewById(rootView, id);
      if (tfpRatingMainText == null) {
        break missingId;
      }

      id = R.id.tfpRatingPriceText;
      TextView tfpRatingPriceText = ViewBindings.findChildViewById(rootView, id);
      if (tfpRatingPriceText == null) {
        break missingId;
      }

      id = R.id.tfpRatingPrinterImage;
      ImageView tfpRatingPrinterImage = ViewBindings.findChildViewById(rootView, id);
      if (tfpRatingPrinterImage == null) {
        break missingId;
      }

      id = R.id.tfpRatingPrinterPin;
      ImageView tfpRatingPrinterPin = ViewBindings.findChildViewById(rootView, id);
      if (tfpRatingPrinterPin == null) {
        break missingId;
      }

      id = R.id.tfpRatingText;
      TextView tfpRatingText = ViewBindings.findChildViewById(rootView, id);
      if (tfpRatingText == null) {
        break missingId;
      }

      // This is the last lookup. Adding a view needs a new step here, a field, and a constructor
      // argument in the matching position.
      id = R.id.tfpRatingTextBottom;
      TextView tfpRatingTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (tfpRatingTextBottom == null) {
        break missingId;
      }

      // This is reached only when all fourteen lookups have found views.
      return new FragmentTryForFreeBinding((ConstraintLayout) rootView, tfpBottomContainer,
          tfpCloseRating, tfpContinue, tfpEarContainer, tfpEarContainerLayout, tfpRatingContainer,
          tfpRatingContainerBottom, tfpRatingContentContainer, tfpRatingMainText,
          tfpRatingPriceText, tfpRatingPrinterImage, tfpRatingPrinterPin, tfpRatingText,
          tfpRatingTextBottom);
    }
    // The numeric id is turned into its full resource name so the message is readable. The local
    // may share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lacks any of these ids never yields a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
