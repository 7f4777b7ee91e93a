/*
 * Gives typed access to the views of the fragment_successful_buy layout: a close button and close
 * image, a scrolling payload container, a logo with title and subtitle, and several rows each made
 * of an icon, a label and an unlimited text. inflate builds the tree unattached, optionally adds
 * it to the parent, and passes it to bind. bind looks up nineteen children in declaration order
 * and returns a binding only when all are present; otherwise it throws naming the first missing
 * one. The private constructor just stores the views, so every public field is final, non-null and
 * set exactly once.
 */
package com.miterio.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.miterio.printer.R;

public final class FragmentSuccessfulBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A MaterialButton, distinct from the fsbClose ImageView further down; both are required and
   * hold separate views.
   */
  @NonNull
  public final MaterialButton fsButtonClose;

  /**
   * Typed as a LinearLayout, so code that adds or reorders rows inside it works with linear
   * ordering.
   */
  @NonNull
  public final LinearLayout fsPayloadContainer;

  /**
   * Icon, label and unlimited text are kept as three separate fields per row, so each part can be
   * changed or hidden on its own.
   */
  @NonNull
  public final ImageView fsb2FAFoldersIcon;

  @NonNull
  public final TextView fsb2FAFoldersText;

  @NonNull
  public final TextView fsb2FAFoldersUnlimited;

  @NonNull
  public final ImageView fsb2FAScansIcon;

  @NonNull
  public final TextView fsb2FAScansText;

  @NonNull
  public final TextView fsb2FAUnlimited;

  @NonNull
  public final ImageView fsbClose;

  @NonNull
  public final ImageView fsbImageLogo;

  @NonNull
  public final ImageView fsbPasswordsIcon;

  @NonNull
  public final TextView fsbPasswordsText;

  @NonNull
  public final TextView fsbPasswordsUnlimited;

  @NonNull
  public final TextView fsbSubTitle;

  @NonNull
  public final TextView fsbTitle;

  @NonNull
  public final ImageView fsbWidgetIcon;

  @NonNull
  public final ImageView fsbWidgetMarkIcon;

  @NonNull
  public final TextView fsbWidgetText;

  /**
   * The scroll container is a ScrollView, which accepts only one direct child.
   */
  @NonNull
  public final ScrollView fssScrollView;

  /**
   * Only bind calls this, after confirming every view exists, so no argument is ever null.
   */
  private FragmentSuccessfulBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton fsButtonClose, @NonNull LinearLayout fsPayloadContainer,
      @NonNull ImageView fsb2FAFoldersIcon, @NonNull TextView fsb2FAFoldersText,
      @NonNull TextView fsb2FAFoldersUnlimited, @NonNull ImageView fsb2FAScansIcon,
      @NonNull TextView fsb2FAScansText, @NonNull TextView fsb2FAUnlimited,
      @NonNull ImageView fsbClose, @NonNull ImageView fsbImageLogo,
      @NonNull ImageView fsbPasswordsIcon, @NonNull TextView fsbPasswordsText,
      @NonNull TextView fsbPasswordsUnlimited, @NonNull TextView fsbSubTitle,
      @NonNull TextView fsbTitle, @NonNull ImageView fsbWidgetIcon,
      @NonNull ImageView fsbWidgetMarkIcon, @NonNull TextView fsbWidgetText,
      @NonNull ScrollView fssScrollView) {
    this.rootView = rootView;
    this.fsButtonClose = fsButtonClose;
    this.fsPayloadContainer = fsPayloadContainer;
    this.fsb2FAFoldersIcon = fsb2FAFoldersIcon;
    this.fsb2FAFoldersText = fsb2FAFoldersText;
    this.fsb2FAFoldersUnlimited = fsb2FAFoldersUnlimited;
    this.fsb2FAScansIcon = fsb2FAScansIcon;
    this.fsb2FAScansText = fsb2FAScansText;
    this.fsb2FAUnlimited = fsb2FAUnlimited;
    this.fsbClose = fsbClose;
    this.fsbImageLogo = fsbImageLogo;
    this.fsbPasswordsIcon = fsbPasswordsIcon;
    this.fsbPasswordsText = fsbPasswordsText;
    this.fsbPasswordsUnlimited = fsbPasswordsUnlimited;
    this.fsbSubTitle = fsbSubTitle;
    this.fsbTitle = fsbTitle;
    this.fsbWidgetIcon = fsbWidgetIcon;
    this.fsbWidgetMarkIcon = fsbWidgetMarkIcon;
    this.fsbWidgetText = fsbWidgetText;
    this.fssScrollView = fssScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessfulBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach; the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessfulBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching; attaching is decided by the flag below,
    // and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_successful_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessfulBuyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    // The labeled block gives all nineteen lookups one shared exit; any break lands at the error
    // path with id set to the failing resource.
    missingId: {
      id = R.id.fsButtonClose;
      // findChildViewById searches the descendants of rootView, so these views may sit at any
      // depth inside the layout, but rootView itself never matches.
      MaterialButton fsButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (fsButtonClose == null) {
        break missingId;
      }

      id = R.id.fsPayloadContainer;
      LinearLayout fsPayloadContainer = ViewBindings.findChildViewById(rootView, id);
      if (fsPayloadContainer == null) {
        break missingId;
      }

      id = R.id.fsb2FAFoldersIcon;
      ImageView fsb2FAFoldersIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsb2FAFoldersIcon == null) {
        break missingId;
      }

      id = R.id.fsb2FAFoldersText;
      TextView fsb2FAFoldersText = ViewBindings.findChildViewById(rootView, id);
      if (fsb2FAFoldersText == null) {
        break missingId;
      }

      id = R.id.fsb2FAFoldersUnlimited;
      TextView fsb2FAFoldersUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (fsb2FAFoldersUnlimited == null) {
        break missingId;
      }

      id = R.id.fsb2FAScansIcon;
      ImageView fsb2FAScansIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsb2FAScansIcon == null) {
        break missingId;
      }

      id = R.id.fsb2FAScansText;
      TextView fsb2FAScansText = ViewBindings.findChildViewById(rootView, id);
      if (fsb2FAScansText == null) {
        break missingId;
      }

      // Each step assigns id before the lookup; reordering these steps changes which missing view
      // is reported when several are absent at once.
      id = R.id.fsb2FAUnlimited;
      TextView fsb2FAUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (fsb2FAUnlimited == null) {
        break missingId;
      }

      id = R.id.fsbClose;
      ImageView fsbClose = ViewBindings.findChildViewById(rootView, id);
      if (fsbClose == null) {
        break missingId;
      }

      id = R.id.fsbImageLogo;
      ImageView fsbImageLogo = ViewBindings.findChildViewById(rootView, id);
      if (fsbImageLogo == null) {
        break missingId;
      }

      id = R.id.fsbPasswordsIcon;
      ImageView fsbPasswordsIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsbPasswordsIcon == null) {
        break missingId;
      }

      id = R.id.fsbPasswordsText;
      TextView fsbPasswordsText = ViewBindings.findChildViewById(rootView, id);
      if (fsbPasswordsText == null) {
        break missingId;
      }

      id = R.id.fsbPasswordsUnlimited;
      TextView fsbPasswordsUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (fsbPasswordsUnlimited == null) {
        break missingId;
      }

      id = R.id.fsbSubTitle;
      TextView fsbSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (fsbSubTitle == null) {
        break missingId;
      }

      id = R.id.fsbTitle;
      TextView fsbTitle = ViewBindings.findChildViewById(rootView, id);
      if (fsbTitle == null) {
        break missingId;
      }

      id = R.id.fsbWidgetIcon;
      ImageView fsbWidgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsbWidgetIcon == null) {
        break missingId;
      }

      id = R.id.fsbWidgetMarkIcon;
      ImageView fsbWidgetMarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsbWidgetMarkIcon == null) {
        break missingId;
      }

      id = R.id.fsbWidgetText;
      TextView fsbWidgetText = ViewBindings.findChildViewById(rootView, id);
      if (fsbWidgetText == null) {
        break missingId;
      }

      // The last lookup; only when this succeeds are all nineteen views known to be present.
      id = R.id.fssScrollView;
      ScrollView fssScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fssScrollView == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another root type throws ClassCastException here
      // rather than the missing-view error.
      return new FragmentSuccessfulBuyBinding((ConstraintLayout) rootView, fsButtonClose,
          fsPayloadContainer, fsb2FAFoldersIcon, fsb2FAFoldersText, fsb2FAFoldersUnlimited,
          fsb2FAScansIcon, fsb2FAScansText, fsb2FAUnlimited, fsbClose, fsbImageLogo,
          fsbPasswordsIcon, fsbPasswordsText, fsbPasswordsUnlimited, fsbSubTitle, fsbTitle,
          fsbWidgetIcon, fsbWidgetMarkIcon, fsbWidgetText, fssScrollView);
    }
    // For example, if fsbTitle is absent, the first fourteen lookups succeed, the fifteenth breaks
    // with id set to R.id.fsbTitle, the last four are never tried, and the message carries that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
