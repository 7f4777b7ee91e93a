/*
 * Gives typed, non-null references to the views of the settings layout so callers can use them
 * without their own lookups. An instance comes either from inflate, which inflates
 * R.layout.fragment_settings and passes the new root to bind, or from bind applied to a view tree
 * already inflated from that layout. bind resolves each required child by ID in a fixed order and
 * stops at the first one that is absent, throwing a NullPointerException that names it. All
 * references are final and set once in the private constructor, so a binding keeps pointing at the
 * tree it was built from.
 */
package com.miterio.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.printer.R;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot without knowing
 * which layout this is.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The outermost view of the layout; bind requires it to be a ScrollView and also stores the same
   * object in fsScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView fsAccountString;

  @NonNull
  public final CardView fsAllButtonsContainer;

  @NonNull
  public final TextView fsAppVersionTextView;

  @NonNull
  public final ConstraintLayout fsContactSupportButton;

  @NonNull
  public final ConstraintLayout fsExitFromAppButton;

  @NonNull
  public final ImageView fsExitFromAppImage;

  @NonNull
  public final TextView fsExitFromAppText;

  @NonNull
  public final View fsFirstDivider;

  @NonNull
  public final TextView fsGeneralString;

  @NonNull
  public final CardView fsGetPremium;

  @NonNull
  public final ConstraintLayout fsLicenseButton;

  @NonNull
  public final TextView fsLicenseCondition;

  @NonNull
  public final TextView fsLicenseString;

  @NonNull
  public final ConstraintLayout fsPrintsRemainsButton;

  @NonNull
  public final TextView fsPrintsRemainsCounter;

  @NonNull
  public final TextView fsPrintsRemainsString;

  @NonNull
  public final ConstraintLayout fsPrivacyOptionsButton;

  @NonNull
  public final ConstraintLayout fsPrivacyPolicyButton;

  @NonNull
  public final ConstraintLayout fsReviewButton;

  /**
   * Not found by a child lookup like the other fields: bind fills it by casting the root, so it is
   * the same object getRoot returns.
   */
  @NonNull
  public final ScrollView fsScrollView;

  @NonNull
  public final View fsSecondDivider;

  @NonNull
  public final ConstraintLayout fsShareOurAppButton;

  @NonNull
  public final ConstraintLayout fsSubscriptionsButton;

  @NonNull
  public final ConstraintLayout fsTermsOfUsageButton;

  /**
   * Private so that instances only come from bind, which has already checked that every argument
   * was found in the tree.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView, @NonNull TextView fsAccountString,
      @NonNull CardView fsAllButtonsContainer, @NonNull TextView fsAppVersionTextView,
      @NonNull ConstraintLayout fsContactSupportButton,
      @NonNull ConstraintLayout fsExitFromAppButton, @NonNull ImageView fsExitFromAppImage,
      @NonNull TextView fsExitFromAppText, @NonNull View fsFirstDivider,
      @NonNull TextView fsGeneralString, @NonNull CardView fsGetPremium,
      @NonNull ConstraintLayout fsLicenseButton, @NonNull TextView fsLicenseCondition,
      @NonNull TextView fsLicenseString, @NonNull ConstraintLayout fsPrintsRemainsButton,
      @NonNull TextView fsPrintsRemainsCounter, @NonNull TextView fsPrintsRemainsString,
      @NonNull ConstraintLayout fsPrivacyOptionsButton,
      @NonNull ConstraintLayout fsPrivacyPolicyButton, @NonNull ConstraintLayout fsReviewButton,
      @NonNull ScrollView fsScrollView, @NonNull View fsSecondDivider,
      @NonNull ConstraintLayout fsShareOurAppButton,
      @NonNull ConstraintLayout fsSubscriptionsButton,
      @NonNull ConstraintLayout fsTermsOfUsageButton) {
    this.rootView = rootView;
    this.fsAccountString = fsAccountString;
    this.fsAllButtonsContainer = fsAllButtonsContainer;
    this.fsAppVersionTextView = fsAppVersionTextView;
    this.fsContactSupportButton = fsContactSupportButton;
    this.fsExitFromAppButton = fsExitFromAppButton;
    this.fsExitFromAppImage = fsExitFromAppImage;
    this.fsExitFromAppText = fsExitFromAppText;
    this.fsFirstDivider = fsFirstDivider;
    this.fsGeneralString = fsGeneralString;
    this.fsGetPremium = fsGetPremium;
    this.fsLicenseButton = fsLicenseButton;
    this.fsLicenseCondition = fsLicenseCondition;
    this.fsLicenseString = fsLicenseString;
    this.fsPrintsRemainsButton = fsPrintsRemainsButton;
    this.fsPrintsRemainsCounter = fsPrintsRemainsCounter;
    this.fsPrintsRemainsString = fsPrintsRemainsString;
    this.fsPrivacyOptionsButton = fsPrivacyOptionsButton;
    this.fsPrivacyPolicyButton = fsPrivacyPolicyButton;
    this.fsReviewButton = fsReviewButton;
    this.fsScrollView = fsScrollView;
    this.fsSecondDivider = fsSecondDivider;
    this.fsShareOurAppButton = fsShareOurAppButton;
    this.fsSubscriptionsButton = fsSubscriptionsButton;
    this.fsTermsOfUsageButton = fsTermsOfUsageButton;
  }

  /**
   * Returns the ScrollView the binding was built from, the same object as fsScrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment, so the layout root gets no layout params from a
    // container and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false even when attachToParent is true, so inflate returns the
    // layout's own root rather than the parent. The parent, if any, only supplies layout params
    // here, and the explicit addView below does the attaching, keeping the value handed to bind
    // correct in both cases.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // With attachToParent true, parent must be non-null, or addView is called on null and throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_settings inflation, or an equivalent tree holding
   * every required ID. A missing child ends in a NullPointerException, and a root that is not a
   * ScrollView ends in a ClassCastException.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path below with one
    // break, instead of repeating the throw for each view.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the ID of the
      // view that was missing.
      id = R.id.fsAccountString;
      TextView fsAccountString = ViewBindings.findChildViewById(rootView, id);
      if (fsAccountString == null) {
        break missingId;
      }

      id = R.id.fsAllButtonsContainer;
      CardView fsAllButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fsAllButtonsContainer == null) {
        break missingId;
      }

      id = R.id.fsAppVersionTextView;
      TextView fsAppVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (fsAppVersionTextView == null) {
        break missingId;
      }

      id = R.id.fsContactSupportButton;
      ConstraintLayout fsContactSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (fsContactSupportButton == null) {
        break missingId;
      }

      id = R.id.fsExitFromAppButton;
      ConstraintLayout fsExitFromAppButton = ViewBindings.findChildViewById(rootView, id);
      if (fsExitFromAppButton == null) {
        break missingId;
      }

      id = R.id.fsExitFromAppImage;
      ImageView fsExitFromAppImage = ViewBindings.findChildViewById(rootView, id);
      if (fsExitFromAppImage == null) {
        break missingId;
      }

      id = R.id.fsExitFromAppText;
      TextView fsExitFromAppText = ViewBindings.findChildViewById(rootView, id);
      if (fsExitFromAppText == null) {
        break missingId;
      }

      id = R.id.fsFirstDivider;
      View fsFirstDivider = ViewBindings.findChildViewById(rootView, id);
      if (fsFirstDivider == null) {
        break missingId;
      }

      id = R.id.fsGeneralString;
      TextView fsGeneralString = ViewBindings.findChildViewById(rootView, id);
      if (fsGeneralString == null) {
        break missingId;
      }

      id = R.id.fsGetPremium;
      CardView fsGetPremium = ViewBindings.findChildViewById(rootView, id);
      if (fsGetPremium == null) {
        break missingId;
      }

      id = R.id.fsLicenseButton;
      ConstraintLayout fsLicenseButton = ViewBindings.findChildViewById(rootView, id);
      if (fsLicenseButton == null) {
        break missingId;
      }

      id = R.id.fsLicenseCondition;
      TextView fsLicenseCondition = ViewBindings.findChildViewById(rootView, id);
      if (fsLicenseCondition == null) {
        break missingId;
      }

      id = R.id.fsLicenseString;
      TextView fsLicenseString = ViewBindings.findChildViewById(rootView, id);
      if (fsLicenseString == null) {
        break missingId;
      }

      id = R.id.fsPrintsRemainsButton;
      ConstraintLayout fsPrintsRemainsButton = ViewBindings.findChildViewById(rootView, id);
      if (fsPrintsRemainsButton == null) {
        break missingId;
      }

      id = R.id.fsPrintsRemainsCounter;
      TextView fsPrintsRemainsCounter = ViewBindings.findChildViewById(rootView, id);
      if (fsPrintsRemainsCounter == null) {
        break missingId;
      }

      id = R.id.fsPrintsRemainsString;
      TextView fsPrintsRemainsString = ViewBindings.findChildViewById(rootView, id);
      if (fsPrintsRemainsString == null) {
        break missingId;
      }

      id = R.id.fsPrivacyOptionsButton;
      ConstraintLayout fsPrivacyOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (fsPrivacyOptionsButton == null) {
        break missingId;
      }

      id = R.id.fsPrivacyPolicyButton;
      ConstraintLayout fsPrivacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (fsPrivacyPolicyButton == null) {
        break missingId;
      }

      id = R.id.fsReviewButton;
      ConstraintLayout fsReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (fsReviewButton == null) {
        break missingId;
      }

      // The scroll view is the root itself rather than a child, so it is taken by a cast instead
      // of a lookup; this is where a root of another type fails.
      ScrollView fsScrollView = (ScrollView) rootView;

      id = R.id.fsSecondDivider;
      View fsSecondDivider = ViewBindings.findChildViewById(rootView, id);
      if (fsSecondDivider == null) {
        break missingId;
      }

      id = R.id.fsShareOurAppButton;
      ConstraintLayout fsShareOurAppButton = ViewBindings.findChildViewById(rootView, id);
      if (fsShareOurAppButton == null) {
        break missingId;
      }

      id = R.id.fsSubscriptionsButton;
      ConstraintLayout fsSubscriptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (fsSubscriptionsButton == null) {
        break missingId;
      }

      id = R.id.fsTermsOfUsageButton;
      ConstraintLayout fsTermsOfUsageButton = ViewBindings.findChildViewById(rootView, id);
      if (fsTermsOfUsageButton == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded, so every constructor argument is non-null.
      return new FragmentSettingsBinding((ScrollView) rootView, fsAccountString,
          fsAllButtonsContainer, fsAppVersionTextView, fsContactSupportButton, fsExitFromAppButton,
          fsExitFromAppImage, fsExitFromAppText, fsFirstDivider, fsGeneralString, fsGetPremium,
          fsLicenseButton, fsLicenseCondition, fsLicenseString, fsPrintsRemainsButton,
          fsPrintsRemainsCounter, fsPrintsRemainsString, fsPrivacyOptionsButton,
          fsPrivacyPolicyButton, fsReviewButton, fsScrollView, fsSecondDivider,
          fsShareOurAppButton, fsSubscriptionsButton, fsTermsOfUsageButton);
    }
    // Turns the numeric ID left in id into its resource name. For example, if fsLicenseCondition
    // were absent, the eleven lookups before it pass, the break leaves id as
    // R.id.fsLicenseCondition, and the message ends with a name of the form
    // package:id/fsLicenseCondition.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the break skips all later lookups;
    // correcting that ID in the layout may then expose the next missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
