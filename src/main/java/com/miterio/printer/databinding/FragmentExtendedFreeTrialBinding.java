/*
 * Gives typed access to the views of the fragment_extended_free_trial layout: containers, a claim
 * button, close controls, titles, price text and images. inflate builds the view tree unattached,
 * optionally adds it to the parent, then hands it to bind. bind resolves eleven children in a
 * fixed order and either returns a binding holding all of them or throws naming the first id it
 * could not find. Callers therefore never receive a partly filled binding, and every public field
 * is final and set once in the private constructor.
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

public final class FragmentExtendedFreeTrialBinding implements ViewBinding {
  /**
   * The root stays private and is reachable only through getRoot, the ViewBinding accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout eftBottomContainer;

  @NonNull
  public final MaterialButton eftClaimButton;

  /**
   * Typed as a ConstraintLayout, not a button; its icon is the separate eftCloseIcon field, so
   * each can take its own listener.
   */
  @NonNull
  public final ConstraintLayout eftClose;

  @NonNull
  public final ImageView eftCloseIcon;

  @NonNull
  public final TextView eftFreeTitle;

  @NonNull
  public final TextView eftPriceInfo;

  @NonNull
  public final TextView eftSubtitle;

  @NonNull
  public final TextView eftTitle;

  @NonNull
  public final LinearLayout eftTopContainer;

  @NonNull
  public final ImageView eftTrophyContainer;

  @NonNull
  public final ConstraintLayout tfpCloseContainer;

  /**
   * Private so that only bind can build an instance, which guarantees every field was found before
   * construction.
   */
  private FragmentExtendedFreeTrialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout eftBottomContainer, @NonNull MaterialButton eftClaimButton,
      @NonNull ConstraintLayout eftClose, @NonNull ImageView eftCloseIcon,
      @NonNull TextView eftFreeTitle, @NonNull TextView eftPriceInfo,
      @NonNull TextView eftSubtitle, @NonNull TextView eftTitle,
      @NonNull LinearLayout eftTopContainer, @NonNull ImageView eftTrophyContainer,
      @NonNull ConstraintLayout tfpCloseContainer) {
    this.rootView = rootView;
    this.eftBottomContainer = eftBottomContainer;
    this.eftClaimButton = eftClaimButton;
    this.eftClose = eftClose;
    this.eftCloseIcon = eftCloseIcon;
    this.eftFreeTitle = eftFreeTitle;
    this.eftPriceInfo = eftPriceInfo;
    this.eftSubtitle = eftSubtitle;
    this.eftTitle = eftTitle;
    this.eftTopContainer = eftTopContainer;
    this.eftTrophyContainer = eftTrophyContainer;
    this.tfpCloseContainer = tfpCloseContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtendedFreeTrialBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtendedFreeTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the attach below is explicit; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_extended_free_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtendedFreeTrialBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    // Every lookup writes the same id variable, so after a break it names exactly the view that
    // was missing and later lookups are skipped.
    missingId: {
      id = R.id.eftBottomContainer;
      // findChildViewById searches below rootView, so a matching view nested at any depth is
      // found, but rootView itself is never matched.
      ConstraintLayout eftBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (eftBottomContainer == null) {
        break missingId;
      }

      id = R.id.eftClaimButton;
      MaterialButton eftClaimButton = ViewBindings.findChildViewById(rootView, id);
      if (eftClaimButton == null) {
        break missingId;
      }

      id = R.id.eftClose;
      ConstraintLayout eftClose = ViewBindings.findChildViewById(rootView, id);
      if (eftClose == null) {
        break missingId;
      }

      id = R.id.eftCloseIcon;
      ImageView eftCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (eftCloseIcon == null) {
        break missingId;
      }

      id = R.id.eftFreeTitle;
      TextView eftFreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (eftFreeTitle == null) {
        break missingId;
      }

      id = R.id.eftPriceInfo;
      TextView eftPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (eftPriceInfo == null) {
        break missingId;
      }

      id = R.id.eftSubtitle;
      TextView eftSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (eftSubtitle == null) {
        break missingId;
      }

      id = R.id.eftTitle;
      TextView eftTitle = ViewBindings.findChildViewById(rootView, id);
      if (eftTitle == null) {
        break missingId;
      }

      id = R.id.eftTopContainer;
      LinearLayout eftTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (eftTopContainer == null) {
        break missingId;
      }

      id = R.id.eftTrophyContainer;
      ImageView eftTrophyContainer = ViewBindings.findChildViewById(rootView, id);
      if (eftTrophyContainer == null) {
        break missingId;
      }

      id = R.id.tfpCloseContainer;
      ConstraintLayout tfpCloseContainer = ViewBindings.findChildViewById(rootView, id);
      if (tfpCloseContainer == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a different root type throws ClassCastException
      // even after all eleven lookups succeeded.
      return new FragmentExtendedFreeTrialBinding((ConstraintLayout) rootView, eftBottomContainer,
          eftClaimButton, eftClose, eftCloseIcon, eftFreeTitle, eftPriceInfo, eftSubtitle, eftTitle,
          eftTopContainer, eftTrophyContainer, tfpCloseContainer);
    }
    // Reached only through a break; for example, if eftPriceInfo is absent, the first five lookups
    // succeed, the sixth breaks with id holding R.id.eftPriceInfo, and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
