/*
 * Gives typed access to the views of the fragment_email_print layout, whose root is a ScrollView.
 * The layout holds a main title and subtitle plus five guide steps. Each step has an icon, a
 * title, a subtitle and one screen image, except the third step, which has two screen images. Both
 * inflate methods route to bind, which looks up all twenty-three child IDs and builds the object
 * only when every one of them exists. After construction nothing is reassigned, so callers can
 * read the public fields for as long as they hold the bound tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.printer.R;

/**
 * Each public field is a final, non-null reference found under the root. The only way to get an
 * instance is through bind, which checks every lookup before calling the private constructor.
 */
public final class FragmentEmailPrintBinding implements ViewBinding {
  /**
   * The root is kept typed as a ScrollView so that getRoot returns that concrete type, not just a
   * View.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each step contributes four views: an icon, a screen image, a subtitle and a title. The fields
   * are declared in alphabetical order by name, so the fifth step comes first and is not in step
   * order.
   */
  @NonNull
  public final ImageView fepEmailGuideFifthStepIcon;

  @NonNull
  public final ImageView fepEmailGuideFifthStepScreen;

  @NonNull
  public final TextView fepEmailGuideFifthStepSubtitle;

  @NonNull
  public final TextView fepEmailGuideFifthStepTitle;

  @NonNull
  public final ImageView fepEmailGuideFirstStepIcon;

  @NonNull
  public final ImageView fepEmailGuideFirstStepScreen;

  @NonNull
  public final TextView fepEmailGuideFirstStepSubtitle;

  @NonNull
  public final TextView fepEmailGuideFirstStepTitle;

  @NonNull
  public final ImageView fepEmailGuideFourthStepIcon;

  @NonNull
  public final ImageView fepEmailGuideFourthStepScreen;

  @NonNull
  public final TextView fepEmailGuideFourthStepSubtitle;

  @NonNull
  public final TextView fepEmailGuideFourthStepTitle;

  /**
   * The main title and subtitle belong to no step; alphabetically they fall between the fourth and
   * the second step.
   */
  @NonNull
  public final TextView fepEmailGuideMainSubtitle;

  @NonNull
  public final TextView fepEmailGuideMainTitle;

  @NonNull
  public final ImageView fepEmailGuideSecondStepIcon;

  @NonNull
  public final ImageView fepEmailGuideSecondStepScreen;

  @NonNull
  public final TextView fepEmailGuideSecondStepSubtitle;

  @NonNull
  public final TextView fepEmailGuideSecondStepTitle;

  @NonNull
  public final ImageView fepEmailGuideThirdStepIcon;

  /**
   * The third step is the only one with two screen images, so it contributes five views instead of
   * four. Both images are required by bind.
   */
  @NonNull
  public final ImageView fepEmailGuideThirdStepScreenOne;

  @NonNull
  public final ImageView fepEmailGuideThirdStepScreenTwo;

  @NonNull
  public final TextView fepEmailGuideThirdStepSubtitle;

  @NonNull
  public final TextView fepEmailGuideThirdStepTitle;

  /**
   * The constructor is private and takes the root plus twenty-three views in the same alphabetical
   * order as the fields. Any new view must be added to the fields, to this parameter list and to
   * the call in bind, in matching positions.
   */
  private FragmentEmailPrintBinding(@NonNull ScrollView rootView,
      @NonNull ImageView fepEmailGuideFifthStepIcon,
      @NonNull ImageView fepEmailGuideFifthStepScreen,
      @NonNull TextView fepEmailGuideFifthStepSubtitle,
      @NonNull TextView fepEmailGuideFifthStepTitle,
      @NonNull ImageView fepEmailGuideFirstStepIcon,
      @NonNull ImageView fepEmailGuideFirstStepScreen,
      @NonNull TextView fepEmailGuideFirstStepSubtitle, @NonNull TextView fepEmailGuideFirstStepTitle,
      @NonNull ImageView fepEmailGuideFourthStepIcon,
      @NonNull ImageView fepEmailGuideFourthStepScreen,
      @NonNull TextView fepEmailGuideFourthStepSubtitle,
      @NonNull TextView fepEmailGuideFourthStepTitle,
      @NonNull TextView fepEmailGuideMainSubtitle, @NonNull TextView fepEmailGuideMainTitle,
      @NonNull ImageView fepEmailGuideSecondStepIcon,
      @NonNull ImageView fepEmailGuideSecondStepScreen,
      @NonNull TextView fepEmailGuideSecondStepSubtitle,
      @NonNull TextView fepEmailGuideSecondStepTitle, @NonNull ImageView fepEmailGuideThirdStepIcon,
      @NonNull ImageView fepEmailGuideThirdStepScreenOne,
      @NonNull ImageView fepEmailGuideThirdStepScreenTwo,
      @NonNull TextView fepEmailGuideThirdStepSubtitle,
      @NonNull TextView fepEmailGuideThirdStepTitle) {
    this.rootView = rootView;
    this.fepEmailGuideFifthStepIcon = fepEmailGuideFifthStepIcon;
    this.fepEmailGuideFifthStepScreen = fepEmailGuideFifthStepScreen;
    this.fepEmailGuideFifthStepSubtitle = fepEmailGuideFifthStepSubtitle;
    this.fepEmailGuideFifthStepTitle = fepEmailGuideFifthStepTitle;
    this.fepEmailGuideFirstStepIcon = fepEmailGuideFirstStepIcon;
    this.fepEmailGuideFirstStepScreen = fepEmailGuideFirstStepScreen;
    this.fepEmailGuideFirstStepSubtitle = fepEmailGuideFirstStepSubtitle;
    this.fepEmailGuideFirstStepTitle = fepEmailGuideFirstStepTitle;
    this.fepEmailGuideFourthStepIcon = fepEmailGuideFourthStepIcon;
    this.fepEmailGuideFourthStepScreen = fepEmailGuideFourthStepScreen;
    this.fepEmailGuideFourthStepSubtitle = fepEmailGuideFourthStepSubtitle;
    this.fepEmailGuideFourthStepTitle = fepEmailGuideFourthStepTitle;
    this.fepEmailGuideMainSubtitle = fepEmailGuideMainSubtitle;
    this.fepEmailGuideMainTitle = fepEmailGuideMainTitle;
    this.fepEmailGuideSecondStepIcon = fepEmailGuideSecondStepIcon;
    this.fepEmailGuideSecondStepScreen = fepEmailGuideSecondStepScreen;
    this.fepEmailGuideSecondStepSubtitle = fepEmailGuideSecondStepSubtitle;
    this.fepEmailGuideSecondStepTitle = fepEmailGuideSecondStepTitle;
    this.fepEmailGuideThirdStepIcon = fepEmailGuideThirdStepIcon;
    this.fepEmailGuideThirdStepScreenOne = fepEmailGuideThirdStepScreenOne;
    this.fepEmailGuideThirdStepScreenTwo = fepEmailGuideThirdStepScreenTwo;
    this.fepEmailGuideThirdStepSubtitle = fepEmailGuideThirdStepSubtitle;
    this.fepEmailGuideThirdStepTitle = fepEmailGuideThirdStepTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the caller must place getRoot() in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so that LayoutInflater can build layout params for the root, but never lets it
    // attach. With attachToRoot set to true it would return the parent, and bind would then search
    // the wrong tree.
    View root = inflater.inflate(R.layout.fragment_email_print, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so a layout missing any required ID fails here with
    // the same exception that a direct bind call would raise.
    return bind(root);
  }

  @NonNull
  public static FragmentEmailPrintBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID of the view that was not found.
    int id;
    // Every lookup that returns null breaks out of this labeled block, leaving id set to that
    // view's ID for the error built below. The remaining lookups are skipped, so only the first
    // missing view is ever reported.
    missingId: {
      // The checks run in the same alphabetical order as the fields: fifth, first, fourth, main,
      // second, third. For example, if both a fifth-step view and a first-step view are missing,
      // the fifth-step view is named.
      id = R.id.fepEmailGuideFifthStepIcon;
      // findChildViewById looks only at the views below rootView, so an ID that sits on the root
      // itself would not be found. It returns null when rootView is not a ViewGroup.
      ImageView fepEmailGuideFifthStepIcon = ViewBindings.findChildViewById(rootView, id);
      if (fepEmailGuideFifthStepIcon == null) {
        break missingId;
      }

      id = R.id.fepEmailGuideFifthStepScreen;
      ImageView fepEmailGuideFifthStepScreen = ViewBindings.findChildViewById(rootView, id);
      if (fepEmailGuideFifthStepScreen == null) {
        break missingId;
      }

      id = R.id.fepEmailGuideFifthStepSubtitle;
      TextView fepEmailGuideFifthStepSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fepEmailGuideFifthStepSubtitle == null) {
        break missingId;
      }

      id = R.id.fepEmailGuideFifthStepTitle;
      TextView fepEmailGuideFifthStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (fepEmailGuideFifthStepTitle == null) {
        break missingId;
      }

      id = R.id.fepEmailGuideFirstStepIcon;
      ImageView fepEmailGuideFirstStepIcon = ViewBindings.findChildViewById(rootView, id);
      if (fepEmailGuideFirstStepIcon == null) {
        break missingId;
      }

      id = R.id.fepEmailGuideFirstStepScreen;
      ImageView fepEmailGuideFirstStepScreen = ViewBindings.findChildViewById(rootView, id);
      if (fepEmailGuideFirstStepScreen == null) {
        break missingId;
      }

      id = R.id.fepEmailGuideFirstStepSubtitle;
      TextView fepEmailGuideFirstStepSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fepEmailGuideFirstStepSubtitle == null) {
        break missingId;
      }

      id = R.id.fepEmailGuideFirstStepTitle;
      TextView fepEmailGuideFirstStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (fepEmailGuideFirstStepTitle == null) {
        break missingId;
      }

      id = R.id.fepEmailGuideFourthStepIcon;
      ImageView fepEmailGuideFourthStepIcon = ViewBindings.findChildViewById(rootView, id);
      if (fepEmailGuideFourthStepIcon == null) {
        break missingId;
      }

      id = R.id.fepEmailGuideFourthStepScreen;
      ImageView fepEmailGuideFourthStepScreen = ViewBindings.findChildViewById(rootView, id);
      if (fepEmailGuideFourthStepScreen == null) {
        break missingId;
      }

      id = R.id.fepEmailGuideFourthStepSubtitle;
      TextView fepEmailGuideFourthStepSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fepEmailGuideFourthStepSubtitle == null) {
        break missingId;
      }

      id = R.id.fepEmailGuideFourthStepTitle;
      TextView fepEmailGuideFourthStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (fepEmailGuideFourthStepTitle == null) {
        break missingId;
      }

      // The main title and subtitle are checked between the fourth-step and second-step views,
      // following the name order.
      id = R.id.fepEmailGuideMainSubtitle;
      TextView fepEmailGuideMainSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fepEmailGuideMainSubtitle == null) {
        break missingId;
      }

      id = R.id.fepEmailGuideMainTitle;
      TextView fepEmailGuideMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (fepEmailGuideMainTitle == null) {
        break missingId;
      }

      id = R.id.fepEmailGuideSecondStepIcon;
      ImageView fepEmailGuideSecondStepIcon = ViewBindings.findChildViewById(rootView, id);
      if (fepEmailGuideSecondStepIcon == null) {
        break missingId;
      }

      id = R.id.fepEmailGuideSecondStepScreen;
      ImageView fepEmailGuideSecondStepScreen = ViewBindings.findChildViewById(rootView, id);
      if (fepEmailGuideSecondStepScreen == null) {
        break missingId;
      }

      id = R.id.fepEmailGuideSecondStepSubtitle;
      TextView fepEmailGuideSecondStepSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fepEmailGuideSecondStepSubtitle == null) {
        break missingId;
      }

      id = R.id.fepEmailGuideSecondStepTitle;
      TextView fepEmailGuideSecondStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (fepEmailGuideSecondStepTitle == null) {
        break missingId;
      }

      id = R.id.fepEmailGuideThirdStepIcon;
      ImageView fepEmailGuideThirdStepIcon = ViewBindings.findChildViewById(rootView, id);
      if (fepEmailGuideThirdStepIcon == null) {
        break missingId;
      }

      // The two third-step screens are checked separately, so a layout with only one of them fails
      // on whichever ID is absent.
      id = R.id.fepEmailGuideThirdStepScreenOne;
      ImageView fepEmailGuideThirdStepScreenOne = ViewBindings.findChildViewById(rootView, id);
      if (fepEmailGuideThirdStepScreenOne == null) {
        break missingId;
      }

      id = R.id.fepEmailGuideThirdStepScreenTwo;
      ImageView fepEmailGuideThirdStepScreenTwo = ViewBindings.findChildViewById(rootView, id);
      if (fepEmailGuideThirdStepScreenTwo == null) {
        break missingId;
      }

      id = R.id.fepEmailGuideThirdStepSubtitle;
      TextView fepEmailGuideThirdStepSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fepEmailGuideThirdStepSubtitle == null) {
        break missingId;
      }

      id = R.id.fepEmailGuideThirdStepTitle;
      TextView fepEmailGuideThirdStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (fepEmailGuideThirdStepTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ScrollView, even when all
      // twenty-three children were found.
      return new FragmentEmailPrintBinding((ScrollView) rootView, fepEmailGuideFifthStepIcon,
          fepEmailGuideFifthStepScreen, fepEmailGuideFifthStepSubtitle, fepEmailGuideFifthStepTitle,
          fepEmailGuideFirstStepIcon, fepEmailGuideFirstStepScreen, fepEmailGuideFirstStepSubtitle,
          fepEmailGuideFirstStepTitle, fepEmailGuideFourthStepIcon, fepEmailGuideFourthStepScreen,
          fepEmailGuideFourthStepSubtitle, fepEmailGuideFourthStepTitle, fepEmailGuideMainSubtitle,
          fepEmailGuideMainTitle, fepEmailGuideSecondStepIcon, fepEmailGuideSecondStepScreen,
          fepEmailGuideSecondStepSubtitle, fepEmailGuideSecondStepTitle, fepEmailGuideThirdStepIcon,
          fepEmailGuideThirdStepScreenOne, fepEmailGuideThirdStepScreenTwo,
          fepEmailGuideThirdStepSubtitle, fepEmailGuideThirdStepTitle);
    }
    // Converts the int ID into a readable resource name, so a missing fepEmailGuideMainTitle is
    // reported by a name ending in id/fepEmailGuideMainTitle rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
