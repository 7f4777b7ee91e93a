/*
 * Gives typed references to the eighteen child views of the fragment_subscriptions layout, whose
 * root is a LinearLayout. inflate turns the layout resource into a tree and passes its root to
 * bind, and bind can also be called directly on a tree inflated elsewhere. bind resolves the
 * children in a fixed order, and the first ID it cannot find ends the attempt with a
 * NullPointerException naming that ID. A binding therefore either holds every view or is never
 * created. The references are final and are set only through the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.miterio.printer.R;

/**
 * Implements ViewBinding, so getRoot exposes the LinearLayout root through the common interface.
 */
public final class FragmentSubscriptionsBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts it to LinearLayout only when building the instance, after
   * every child was found, so a root of the wrong type fails with ClassCastException only once all
   * lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fsubFirstFeatureIcon;

  @NonNull
  public final TextView fsubFirstFeatureString;

  @NonNull
  public final MaterialCardView fsubFirstPayment;

  @NonNull
  public final TextView fsubFirstPaymentFreePeriod;

  @NonNull
  public final TextView fsubFirstPaymentSecondString;

  @NonNull
  public final TextView fsubFirstPaymentThirdString;

  @NonNull
  public final ImageView fsubFourthFeatureIcon;

  @NonNull
  public final TextView fsubFourthFeatureString;

  @NonNull
  public final ImageView fsubSecondFeatureIcon;

  @NonNull
  public final TextView fsubSecondFeatureString;

  @NonNull
  public final MaterialCardView fsubSecondPayment;

  @NonNull
  public final TextView fsubSecondPaymentFreePeriod;

  @NonNull
  public final TextView fsubSecondPaymentSecondString;

  @NonNull
  public final TextView fsubSecondPaymentThirdString;

  @NonNull
  public final ImageView fsubThirdFeatureIcon;

  @NonNull
  public final TextView fsubThirdFeatureString;

  @NonNull
  public final View fsubVerticalDivider1;

  @NonNull
  public final View fsubVerticalDivider2;

  private FragmentSubscriptionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fsubFirstFeatureIcon, @NonNull TextView fsubFirstFeatureString,
      @NonNull MaterialCardView fsubFirstPayment, @NonNull TextView fsubFirstPaymentFreePeriod,
      @NonNull TextView fsubFirstPaymentSecondString, @NonNull TextView fsubFirstPaymentThirdString,
      @NonNull ImageView fsubFourthFeatureIcon, @NonNull TextView fsubFourthFeatureString,
      @NonNull ImageView fsubSecondFeatureIcon, @NonNull TextView fsubSecondFeatureString,
      @NonNull MaterialCardView fsubSecondPayment, @NonNull TextView fsubSecondPaymentFreePeriod,
      @NonNull TextView fsubSecondPaymentSecondString,
      @NonNull TextView fsubSecondPaymentThirdString, @NonNull ImageView fsubThirdFeatureIcon,
      @NonNull TextView fsubThirdFeatureString, @NonNull View fsubVerticalDivider1,
      @NonNull View fsubVerticalDivider2) {
    this.rootView = rootView;
    this.fsubFirstFeatureIcon = fsubFirstFeatureIcon;
    this.fsubFirstFeatureString = fsubFirstFeatureString;
    this.fsubFirstPayment = fsubFirstPayment;
    this.fsubFirstPaymentFreePeriod = fsubFirstPaymentFreePeriod;
    this.fsubFirstPaymentSecondString = fsubFirstPaymentSecondString;
    this.fsubFirstPaymentThirdString = fsubFirstPaymentThirdString;
    this.fsubFourthFeatureIcon = fsubFourthFeatureIcon;
    this.fsubFourthFeatureString = fsubFourthFeatureString;
    this.fsubSecondFeatureIcon = fsubSecondFeatureIcon;
    this.fsubSecondFeatureString = fsubSecondFeatureString;
    this.fsubSecondPayment = fsubSecondPayment;
    this.fsubSecondPaymentFreePeriod = fsubSecondPaymentFreePeriod;
    this.fsubSecondPaymentSecondString = fsubSecondPaymentSecondString;
    this.fsubSecondPaymentThirdString = fsubSecondPaymentThirdString;
    this.fsubThirdFeatureIcon = fsubThirdFeatureIcon;
    this.fsubThirdFeatureString = fsubThirdFeatureString;
    this.fsubVerticalDivider1 = fsubVerticalDivider1;
    this.fsubVerticalDivider2 = fsubVerticalDivider2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the same LinearLayout that was passed to bind, never a parent it may have been added
    // to.
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout attributes are not applied against a
    // container and the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate returning the layout root instead of the parent. The parent
    // only provides layout params, and the addView below performs the attachment when asked.
    View root = inflater.inflate(R.layout.fragment_subscriptions, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws a
    // NullPointerException, so callers asking for attachment must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The tree must contain all eighteen required IDs beneath rootView, and rootView must be a
   * LinearLayout. Any absent child throws a NullPointerException, and a root of another type
   * throws a ClassCastException at construction.
   */
  @NonNull
  public static FragmentSubscriptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A single labeled block gives every failed lookup one exit to the shared error path after it.
    missingId: {
      // Setting id before each lookup leaves it naming the failed view when a break jumps out.
      id = R.id.fsubFirstFeatureIcon;
      ImageView fsubFirstFeatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsubFirstFeatureIcon == null) {
        break missingId;
      }

      id = R.id.fsubFirstFeatureString;
      TextView fsubFirstFeatureString = ViewBindings.findChildViewById(rootView, id);
      if (fsubFirstFeatureString == null) {
        break missingId;
      }

      id = R.id.fsubFirstPayment;
      MaterialCardView fsubFirstPayment = ViewBindings.findChildViewById(rootView, id);
      if (fsubFirstPayment == null) {
        break missingId;
      }

      id = R.id.fsubFirstPaymentFreePeriod;
      TextView fsubFirstPaymentFreePeriod = ViewBindings.findChildViewById(rootView, id);
      if (fsubFirstPaymentFreePeriod == null) {
        break missingId;
      }

      id = R.id.fsubFirstPaymentSecondString;
      TextView fsubFirstPaymentSecondString = ViewBindings.findChildViewById(rootView, id);
      if (fsubFirstPaymentSecondString == null) {
        break missingId;
      }

      id = R.id.fsubFirstPaymentThirdString;
      TextView fsubFirstPaymentThirdString = ViewBindings.findChildViewById(rootView, id);
      if (fsubFirstPaymentThirdString == null) {
        break missingId;
      }

      id = R.id.fsubFourthFeatureIcon;
      ImageView fsubFourthFeatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsubFourthFeatureIcon == null) {
        break missingId;
      }

      id = R.id.fsubFourthFeatureString;
      TextView fsubFourthFeatureString = ViewBindings.findChildViewById(rootView, id);
      if (fsubFourthFeatureString == null) {
        break missingId;
      }

      id = R.id.fsubSecondFeatureIcon;
      ImageView fsubSecondFeatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsubSecondFeatureIcon == null) {
        break missingId;
      }

      id = R.id.fsubSecondFeatureString;
      TextView fsubSecondFeatureString = ViewBindings.findChildViewById(rootView, id);
      if (fsubSecondFeatureString == null) {
        break missingId;
      }

      id = R.id.fsubSecondPayment;
      MaterialCardView fsubSecondPayment = ViewBindings.findChildViewById(rootView, id);
      if (fsubSecondPayment == null) {
        break missingId;
      }

      id = R.id.fsubSecondPaymentFreePeriod;
      TextView fsubSecondPaymentFreePeriod = ViewBindings.findChildViewById(rootView, id);
      if (fsubSecondPaymentFreePeriod == null) {
        break missingId;
      }

      id = R.id.fsubSecondPaymentSecondString;
      TextView fsubSecondPaymentSecondString = ViewBindings.findChildViewById(rootView, id);
      if (fsubSecondPaymentSecondString == null) {
        break missingId;
      }

      id = R.id.fsubSecondPaymentThirdString;
      TextView fsubSecondPaymentThirdString = ViewBindings.findChildViewById(rootView, id);
      if (fsubSecondPaymentThirdString == null) {
        break missingId;
      }

      id = R.id.fsubThirdFeatureIcon;
      ImageView fsubThirdFeatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsubThirdFeatureIcon == null) {
        break missingId;
      }

      id = R.id.fsubThirdFeatureString;
      TextView fsubThirdFeatureString = ViewBindings.findChildViewById(rootView, id);
      if (fsubThirdFeatureString == null) {
        break missingId;
      }

      id = R.id.fsubVerticalDivider1;
      View fsubVerticalDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (fsubVerticalDivider1 == null) {
        break missingId;
      }

      id = R.id.fsubVerticalDivider2;
      View fsubVerticalDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (fsubVerticalDivider2 == null) {
        break missingId;
      }

      // Every lookup has succeeded here; the cast of the root is the last point where the call can
      // still fail.
      return new FragmentSubscriptionsBinding((LinearLayout) rootView, fsubFirstFeatureIcon,
          fsubFirstFeatureString, fsubFirstPayment, fsubFirstPaymentFreePeriod,
          fsubFirstPaymentSecondString, fsubFirstPaymentThirdString, fsubFourthFeatureIcon,
          fsubFourthFeatureString, fsubSecondFeatureIcon, fsubSecondFeatureString,
          fsubSecondPayment, fsubSecondPaymentFreePeriod, fsubSecondPaymentSecondString,
          fsubSecondPaymentThirdString, fsubThirdFeatureIcon, fsubThirdFeatureString,
          fsubVerticalDivider1, fsubVerticalDivider2);
    }
    // For example, if fsubSecondPaymentFreePeriod were missing, the ten lookups before it pass, id
    // stays at R.id.fsubSecondPaymentFreePeriod, and getResourceName yields a name of the form
    // package:id/fsubSecondPaymentFreePeriod for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Later IDs are never checked once one is missing, so the message names only the first absent
    // view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
