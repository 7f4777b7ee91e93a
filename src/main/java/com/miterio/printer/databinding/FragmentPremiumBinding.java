/*
 * Holds typed references to the views of the fragment_premium layout, so callers reach each widget
 * through a field instead of repeated lookups. A caller either inflates the layout through one of
 * the two inflate methods, which pass the new root to bind, or hands an already inflated root
 * straight to bind. bind looks up each required descendant by its resource ID, stops at the first
 * one it cannot find and throws, and otherwise builds the object through the private constructor.
 * The root must be a ConstraintLayout because bind casts it. Beyond these view references the
 * object keeps no state.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.miterio.printer.R;

/**
 * Instances come only from bind, through the private constructor, so every field points to a view
 * found under one root at bind time; the object does not track whether those views later stay
 * attached or visible.
 */
public final class FragmentPremiumBinding implements ViewBinding {
  /**
   * Same object as fpFragment: bind casts the one root view and passes it for both, so getRoot()
   * and fpFragment are interchangeable.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once; its declared type must match the local variable type
   * used for the lookup in bind, so changing a widget class in the layout means changing the
   * field, the constructor parameter and the lookup together.
   */
  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView fmTextSuccessDetected;

  /**
   * Typed as AppCompatImageView rather than ImageView, so the view with this ID must be that class
   * or a subclass, or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView fpAppIcon;

  @NonNull
  public final ImageView fpCloseIcon;

  @NonNull
  public final MaterialButton fpContinue;

  @NonNull
  public final ImageView fpFirstFeatureIcon;

  @NonNull
  public final TextView fpFirstFeatureString;

  @NonNull
  public final ImageView fpFourthFeatureIcon;

  @NonNull
  public final TextView fpFourthFeatureString;

  /**
   * Refers to the root itself, not a child; bind assigns it by casting rootView with no ID lookup,
   * so it can never be the missing view reported.
   */
  @NonNull
  public final ConstraintLayout fpFragment;

  @NonNull
  public final TextView fpFreeTrialDisabledTextView;

  @NonNull
  public final TextView fpFreeTrialEnabledTextView;

  @NonNull
  public final ConstraintLayout fpIconContainer;

  @NonNull
  public final ImageView fpImagePrinter;

  @NonNull
  public final MaterialCardView fpMonthCardView;

  @NonNull
  public final ConstraintLayout fpMonthCardViewContainer;

  @NonNull
  public final TextView fpMonthEndSubtitle;

  @NonNull
  public final TextView fpMonthEndTitle;

  @NonNull
  public final TextView fpMonthPlanSubtitleView;

  @NonNull
  public final TextView fpMonthPlanTitle;

  @NonNull
  public final ConstraintLayout fpPaywallContainer;

  @NonNull
  public final ImageView fpPhotoBackgroundImage;

  @NonNull
  public final ConstraintLayout fpPlanCardViewContainer;

  /**
   * MaterialSwitch comes from Material Components; the layout must declare this class for the cast
   * in bind to succeed.
   */
  @NonNull
  public final MaterialSwitch fpPlanSwitch;

  @NonNull
  public final MaterialCardView fpPlanSwitcherCardView;

  @NonNull
  public final TextView fpPremiumString;

  @NonNull
  public final ConstraintLayout fpPrinterContainer;

  @NonNull
  public final ImageView fpRestore;

  @NonNull
  public final ImageView fpSecondFeatureIcon;

  @NonNull
  public final TextView fpSecondFeatureString;

  @NonNull
  public final TextView fpSubtitlePrinterText;

  /**
   * LottieAnimationView comes from the Lottie library, so that library must be on the classpath
   * for both the layout inflation and this field type.
   */
  @NonNull
  public final LottieAnimationView fpSuccessLottieView;

  @NonNull
  public final TextView fpTextCancelAnytime;

  @NonNull
  public final TextView fpTextOneTimePayment;

  @NonNull
  public final TextView fpTextOneTimePaymentPrice;

  @NonNull
  public final ImageView fpThirdFeatureIcon;

  @NonNull
  public final TextView fpThirdFeatureString;

  @NonNull
  public final TextView fpTitlePrinterText;

  /**
   * The only LinearLayout field; the others that hold children are ConstraintLayout or
   * MaterialCardView, so child layout parameters set from code must use LinearLayout.LayoutParams
   * here.
   */
  @NonNull
  public final LinearLayout fpTitlePrinterTextContainer;

  @NonNull
  public final MaterialCardView fpYearCardView;

  @NonNull
  public final ConstraintLayout fpYearCardViewContainer;

  @NonNull
  public final TextView fpYearEndSubtitle;

  @NonNull
  public final TextView fpYearEndTitle;

  @NonNull
  public final TextView fpYearPlanSubtitleView;

  @NonNull
  public final TextView fpYearPlanTextView;

  /**
   * Guideline is a ConstraintLayout positioning helper that draws nothing; it is bound like any
   * other view, so code can move it at runtime through its layout params or through
   * ConstraintLayout methods.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineMonth;

  @NonNull
  public final Guideline guidelineYear;

  @NonNull
  public final MaterialCardView printerCardView;

  @NonNull
  public final TextView printerName;

  /**
   * Stores the arguments without checking them; the non-null guarantee rests on bind, which
   * reaches this call only after every lookup returned a view. The parameter order is the contract
   * with the call in bind.
   */
  private FragmentPremiumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkIcon,
      @NonNull TextView fmTextSuccessDetected, @NonNull AppCompatImageView fpAppIcon,
      @NonNull ImageView fpCloseIcon, @NonNull MaterialButton fpContinue,
      @NonNull ImageView fpFirstFeatureIcon, @NonNull TextView fpFirstFeatureString,
      @NonNull ImageView fpFourthFeatureIcon, @NonNull TextView fpFourthFeatureString,
      @NonNull ConstraintLayout fpFragment, @NonNull TextView fpFreeTrialDisabledTextView,
      @NonNull TextView fpFreeTrialEnabledTextView, @NonNull ConstraintLayout fpIconContainer,
      @NonNull ImageView fpImagePrinter, @NonNull MaterialCardView fpMonthCardView,
      @NonNull ConstraintLayout fpMonthCardViewContainer, @NonNull TextView fpMonthEndSubtitle,
      @NonNull TextView fpMonthEndTitle, @NonNull TextView fpMonthPlanSubtitleView,
      @NonNull TextView fpMonthPlanTitle, @NonNull ConstraintLayout fpPaywallContainer,
      @NonNull ImageView fpPhotoBackgroundImage, @NonNull ConstraintLayout fpPlanCardViewContainer,
      @NonNull MaterialSwitch fpPlanSwitch, @NonNull MaterialCardView fpPlanSwitcherCardView,
      @NonNull TextView fpPremiumString, @NonNull ConstraintLayout fpPrinterContainer,
      @NonNull ImageView fpRestore, @NonNull ImageView fpSecondFeatureIcon,
      @NonNull TextView fpSecondFeatureString, @NonNull TextView fpSubtitlePrinterText,
      @NonNull LottieAnimationView fpSuccessLottieView, @NonNull TextView fpTextCancelAnytime,
      @NonNull TextView fpTextOneTimePayment, @NonNull TextView fpTextOneTimePaymentPrice,
      @NonNull ImageView fpThirdFeatureIcon, @NonNull TextView fpThirdFeatureString,
      @NonNull TextView fpTitlePrinterText, @NonNull LinearLayout fpTitlePrinterTextContainer,
      @NonNull MaterialCardView fpYearCardView, @NonNull ConstraintLayout fpYearCardViewContainer,
      @NonNull TextView fpYearEndSubtitle, @NonNull TextView fpYearEndTitle,
      @NonNull TextView fpYearPlanSubtitleView, @NonNull TextView fpYearPlanTextView,
      @NonNull Guideline guideline, @NonNull Guideline guidelineMonth,
      @NonNull Guideline guidelineYear, @NonNull MaterialCardView printerCardView,
      @NonNull TextView printerName) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.fmTextSuccessDetected = fmTextSuccessDetected;
    this.fpAppIcon = fpAppIcon;
    this.fpCloseIcon = fpCloseIcon;
    this.fpContinue = fpContinue;
    this.fpFirstFeatureIcon = fpFirstFeatureIcon;
    this.fpFirstFeatureString = fpFirstFeatureString;
    this.fpFourthFeatureIcon = fpFourthFeatureIcon;
    this.fpFourthFeatureString = fpFourthFeatureString;
    this.fpFragment = fpFragment;
    this.fpFreeTrialDisabledTextView = fpFreeTrialDisabledTextView;
    this.fpFreeTrialEnabledTextView = fpFreeTrialEnabledTextView;
    this.fpIconContainer = fpIconContainer;
    this.fpImagePrinter = fpImagePrinter;
    this.fpMonthCardView = fpMonthCardView;
    this.fpMonthCardViewContainer = fpMonthCardViewContainer;
    this.fpMonthEndSubtitle = fpMonthEndSubtitle;
    this.fpMonthEndTitle = fpMonthEndTitle;
    this.fpMonthPlanSubtitleView = fpMonthPlanSubtitleView;
    this.fpMonthPlanTitle = fpMonthPlanTitle;
    this.fpPaywallContainer = fpPaywallContainer;
    this.fpPhotoBackgroundImage = fpPhotoBackgroundImage;
    this.fpPlanCardViewContainer = fpPlanCardViewContainer;
    this.fpPlanSwitch = fpPlanSwitch;
    this.fpPlanSwitcherCardView = fpPlanSwitcherCardView;
    this.fpPremiumString = fpPremiumString;
    this.fpPrinterContainer = fpPrinterContainer;
    this.fpRestore = fpRestore;
    this.fpSecondFeatureIcon = fpSecondFeatureIcon;
    this.fpSecondFeatureString = fpSecondFeatureString;
    this.fpSubtitlePrinterText = fpSubtitlePrinterText;
    this.fpSuccessLottieView = fpSuccessLottieView;
    this.fpTextCancelAnytime = fpTextCancelAnytime;
    this.fpTextOneTimePayment = fpTextOneTimePayment;
    this.fpTextOneTimePaymentPrice = fpTextOneTimePaymentPrice;
    this.fpThirdFeatureIcon = fpThirdFeatureIcon;
    this.fpThirdFeatureString = fpThirdFeatureString;
    this.fpTitlePrinterText = fpTitlePrinterText;
    this.fpTitlePrinterTextContainer = fpTitlePrinterTextContainer;
    this.fpYearCardView = fpYearCardView;
    this.fpYearCardViewContainer = fpYearCardViewContainer;
    this.fpYearEndSubtitle = fpYearEndSubtitle;
    this.fpYearEndTitle = fpYearEndTitle;
    this.fpYearPlanSubtitleView = fpYearPlanSubtitleView;
    this.fpYearPlanTextView = fpYearPlanTextView;
    this.guideline = guideline;
    this.guidelineMonth = guidelineMonth;
    this.guidelineYear = guidelineYear;
    this.printerCardView = printerCardView;
    this.printerName = printerName;
  }

  /**
   * Satisfies the ViewBinding contract; the return type is narrowed to ConstraintLayout, so
   * callers get the root's real type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so LayoutInflater has no parent to build layout params from
   * and ignores the layout_ attributes on the layout's root element; use the three-argument form
   * when those matter.
   */
  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, yet passes the parent so LayoutInflater can still
    // create LayoutParams from the root element's layout_ attributes; attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_premium, parent, false);
    // When attachToParent is true the parent must be non-null, since parent.addView would
    // otherwise throw a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a required view is missing the exception is
    // thrown with the new root already inside parent.
    return bind(root);
  }

  /**
   * Works on any inflated root, not only one from inflate; it searches the descendants of rootView
   * for each ID, so the same ID inside a nested container is still found. If the root is not a
   * ConstraintLayout, the cast at fpFragment throws ClassCastException, but only after the nine
   * lookups before it succeed.
   */
  @NonNull
  public static FragmentPremiumBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Labeled block: a successful pass returns from inside it, and each failed lookup breaks out
    // to the code after it with id still holding the ID just tried. Example: if fpRestore comes
    // back null, id equals R.id.fpRestore, the block is left, and the message names that resource.
    missingId: {
      // id is assigned before each lookup, not after, so that after a break it holds exactly the
      // ID that failed and not the previous one.
      id = R.id.checkIcon;
      // findChildViewById is generic and the result is cast to the type of this local on
      // assignment; a view with the right ID but an unrelated class raises ClassCastException here
      // rather than a null.
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.fmTextSuccessDetected;
      TextView fmTextSuccessDetected = ViewBindings.findChildViewById(rootView, id);
      if (fmTextSuccessDetected == null) {
        break missingId;
      }

      id = R.id.fpAppIcon;
      AppCompatImageView fpAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (fpAppIcon == null) {
        break missingId;
      }

      id = R.id.fpCloseIcon;
      ImageView fpCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (fpCloseIcon == null) {
        break missingId;
      }

      id = R.id.fpContinue;
      MaterialButton fpContinue = ViewBindings.findChildViewById(rootView, id);
      if (fpContinue == null) {
        break missingId;
      }

      id = R.id.fpFirstFeatureIcon;
      ImageView fpFirstFeatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (fpFirstFeatureIcon == null) {
        break missingId;
      }

      id = R.id.fpFirstFeatureString;
      TextView fpFirstFeatureString = ViewBindings.findChildViewById(rootView, id);
      if (fpFirstFeatureString == null) {
        break missingId;
      }

      id = R.id.fpFourthFeatureIcon;
      ImageView fpFourthFeatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (fpFourthFeatureIcon == null) {
        break missingId;
      }

      id = R.id.fpFourthFeatureString;
      TextView fpFourthFeatureString = ViewBindings.findChildViewById(rootView, id);
      if (fpFourthFeatureString == null) {
        break missingId;
      }

      // No lookup is needed for the root, so this step sets no id and cannot break out; a root of
      // another type fails here with ClassCastException instead of the missing-view message.
      ConstraintLayout fpFragment = (ConstraintLayout) rootView;

      id = R.id.fpFreeTrialDisabledTextView;
      TextView fpFreeTrialDisabledTextView = ViewBindings.findChildViewById(rootView, id);
      if (fpFreeTrialDisabledTextView == null) {
        break missingId;
      }

      id = R.id.fpFreeTrialEnabledTextView;
      TextView fpFreeTrialEnabledTextView = ViewBindings.findChildViewById(rootView, id);
      if (fpFreeTrialEnabledTextView == null) {
        break missingId;
      }

      id = R.id.fpIconContainer;
      ConstraintLayout fpIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (fpIconContainer == null) {
        break missingId;
      }

      id = R.id.fpImagePrinter;
      ImageView fpImagePrinter = ViewBindings.findChildViewById(rootView, id);
      if (fpImagePrinter == null) {
        break missingId;
      }

      id = R.id.fpMonthCardView;
      MaterialCardView fpMonthCardView = ViewBindings.findChildViewById(rootView, id);
      if (fpMonthCardView == null) {
        break missingId;
      }

      id = R.id.fpMonthCardViewContainer;
      ConstraintLayout fpMonthCardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (fpMonthCardViewContainer == null) {
        break missingId;
      }

      id = R.id.fpMonthEndSubtitle;
      TextView fpMonthEndSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fpMonthEndSubtitle == null) {
        break missingId;
      }

      id = R.id.fpMonthEndTitle;
      TextView fpMonthEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (fpMonthEndTitle == null) {
        break missingId;
      }

      id = R.id.fpMonthPlanSubtitleView;
      TextView fpMonthPlanSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (fpMonthPlanSubtitleView == null) {
        break missingId;
      }

      id = R.id.fpMonthPlanTitle;
      TextView fpMonthPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (fpMonthPlanTitle == null) {
        break missingId;
      }

      id = R.id.fpPaywallContainer;
      ConstraintLayout fpPaywallContainer = ViewBindings.findChildViewById(rootView, id);
      if (fpPaywallContainer == null) {
        break missingId;
      }

      id = R.id.fpPhotoBackgroundImage;
      ImageView fpPhotoBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (fpPhotoBackgroundImage == null) {
        break missingId;
      }

      id = R.id.fpPlanCardViewContainer;
      ConstraintLayout fpPlanCardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (fpPlanCardViewContainer == null) {
        break missingId;
      }

      id = R.id.fpPlanSwitch;
      MaterialSwitch fpPlanSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fpPlanSwitch == null) {
        break missingId;
      }

      id = R.id.fpPlanSwitcherCardView;
      MaterialCardView fpPlanSwitcherCardView = ViewBindings.findChildViewById(rootView, id);
      if (fpPlanSwitcherCardView == null) {
        break missingId;
      }

      id = R.id.fpPremiumString;
      TextView fpPremiumString = ViewBindings.findChildViewById(rootView, id);
      if (fpPremiumString == null) {
        break missingId;
      }

      id = R.id.fpPrinterContainer;
      ConstraintLayout fpPrinterContainer = ViewBindings.findChildViewById(rootView, id);
      if (fpPrinterContainer == null) {
        break missingId;
      }

      id = R.id.fpRestore;
      ImageView fpRestore = ViewBindings.findChildViewById(rootView, id);
      if (fpRestore == null) {
        break missingId;
      }

      id = R.id.fpSecondFeatureIcon;
      ImageView fpSecondFeatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (fpSecondFeatureIcon == null) {
        break missingId;
      }

      id = R.id.fpSecondFeatureString;
      TextView fpSecondFeatureString = ViewBindings.findChildViewById(rootView, id);
      if (fpSecondFeatureString == null) {
        break missingId;
      }

      id = R.id.fpSubtitlePrinterText;
      TextView fpSubtitlePrinterText = ViewBindings.findChildViewById(rootView, id);
      if (fpSubtitlePrinterText == null) {
        break missingId;
      }

      id = R.id.fpSuccessLottieView;
      LottieAnimationView fpSuccessLottieView = ViewBindings.findChildViewById(rootView, id);
      if (fpSuccessLottieView == null) {
        break missingId;
      }

      id = R.id.fpTextCancelAnytime;
      TextView fpTextCancelAnytime = ViewBindings.findChildViewById(rootView, id);
      if (fpTextCancelAnytime == null) {
        break missingId;
      }

      id = R.id.fpTextOneTimePayment;
      TextView fpTextOneTimePayment = ViewBindings.findChildViewById(rootView, id);
      if (fpTextOneTimePayment == null) {
        break missingId;
      }

      id = R.id.fpTextOneTimePaymentPrice;
      TextView fpTextOneTimePaymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (fpTextOneTimePaymentPrice == null) {
        break missingId;
      }

      id = R.id.fpThirdFeatureIcon;
      ImageView fpThirdFeatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (fpThirdFeatureIcon == null) {
        break missingId;
      }

      id = R.id.fpThirdFeatureString;
      TextView fpThirdFeatureString = ViewBindings.findChildViewById(rootView, id);
      if (fpThirdFeatureString == null) {
        break missingId;
      }

      id = R.id.fpTitlePrinterText;
      TextView fpTitlePrinterText = ViewBindings.findChildViewById(rootView, id);
      if (fpTitlePrinterText == null) {
        break missingId;
      }

      id = R.id.fpTitlePrinterTextContainer;
      LinearLayout fpTitlePrinterTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (fpTitlePrinterTextContainer == null) {
        break missingId;
      }

      id = R.id.fpYearCardView;
      MaterialCardView fpYearCardView = ViewBindings.findChildViewById(rootView, id);
      if (fpYearCardView == null) {
        break missingId;
      }

      id = R.id.fpYearCardViewContainer;
      ConstraintLayout fpYearCardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (fpYearCardViewContainer == null) {
        break missingId;
      }

      id = R.id.fpYearEndSubtitle;
      TextView fpYearEndSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fpYearEndSubtitle == null) {
        break missingId;
      }

      id = R.id.fpYearEndTitle;
      TextView fpYearEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (fpYearEndTitle == null) {
        break missingId;
      }

      id = R.id.fpYearPlanSubtitleView;
      TextView fpYearPlanSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (fpYearPlanSubtitleView == null) {
        break missingId;
      }

      id = R.id.fpYearPlanTextView;
      TextView fpYearPlanTextView = ViewBindings.findChildViewById(rootView, id);
      if (fpYearPlanTextView == null) {
        break missingId;
      }

      // The Guidelines are checked as strictly as visible widgets; a layout variant that drops any
      // of them makes bind throw even though nothing visible is missing.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineMonth;
      Guideline guidelineMonth = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMonth == null) {
        break missingId;
      }

      id = R.id.guidelineYear;
      Guideline guidelineYear = ViewBindings.findChildViewById(rootView, id);
      if (guidelineYear == null) {
        break missingId;
      }

      id = R.id.printerCardView;
      MaterialCardView printerCardView = ViewBindings.findChildViewById(rootView, id);
      if (printerCardView == null) {
        break missingId;
      }

      id = R.id.printerName;
      TextView printerName = ViewBindings.findChildViewById(rootView, id);
      if (printerName == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many are TextView or ImageView,
      // so swapping two of the same type still compiles but silently binds one field to the
      // other's widget.
      return new FragmentPremiumBinding((ConstraintLayout) rootView, checkIcon,
          fmTextSuccessDetected, fpAppIcon, fpCloseIcon, fpContinue, fpFirstFeatureIcon,
          fpFirstFeatureString, fpFourthFeatureIcon, fpFourthFeatureString, fpFragment,
          fpFreeTrialDisabledTextView, fpFreeTrialEnabledTextView, fpIconContainer, fpImagePrinter,
          fpMonthCardView, fpMonthCardViewContainer, fpMonthEndSubtitle, fpMonthEndTitle,
          fpMonthPlanSubtitleView, fpMonthPlanTitle, fpPaywallContainer, fpPhotoBackgroundImage,
          fpPlanCardViewContainer, fpPlanSwitch, fpPlanSwitcherCardView, fpPremiumString,
          fpPrinterContainer, fpRestore, fpSecondFeatureIcon, fpSecondFeatureString,
          fpSubtitlePrinterText, fpSuccessLottieView, fpTextCancelAnytime, fpTextOneTimePayment,
          fpTextOneTimePaymentPrice, fpThirdFeatureIcon, fpThirdFeatureString, fpTitlePrinterText,
          fpTitlePrinterTextContainer, fpYearCardView, fpYearCardViewContainer, fpYearEndSubtitle,
          fpYearEndTitle, fpYearPlanSubtitleView, fpYearPlanTextView, guideline, guidelineMonth,
          guidelineYear, printerCardView, printerName);
    }
    // Reached only through a break, so id is a valid resource ID from R; getResourceName returns
    // it in package:id/entry form, for example ending in id/fpRestore for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view, whichever it is, surfaces as the same NullPointerException type; only
    // the message tells them apart, so callers that catch it cannot react per view without parsing
    // the text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
