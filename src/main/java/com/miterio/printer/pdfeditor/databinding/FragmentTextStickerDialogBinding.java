/*
 * Gives typed, null-checked access to the views of the fragment_text_sticker_dialog layout, whose
 * root must be a ConstraintLayout. Either inflate overload ends in bind, which looks up nineteen
 * descendants by id in a fixed order. bind also takes the root itself as ftsdContainer and passes
 * all twenty views plus the root to the private constructor. If any lookup returns null, no
 * binding is built and a NullPointerException names the first missing id. The public fields are
 * final, so a binding stays tied to the single view tree it was built from.
 */
package com.miterio.printer.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.miterio.printer.pdfeditor.R;

public final class FragmentTextStickerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ftsdApplyButton;

  @NonNull
  public final MaterialCardView ftsdBottomFeatureContainer;

  @NonNull
  public final MaterialCardView ftsdButtonAlign;

  @NonNull
  public final ImageView ftsdButtonAlignInner;

  /**
   * The bold, italic and underline controls are AppCompatCheckBox views, so each keeps its own
   * checked state that holders of the binding can read or set.
   */
  @NonNull
  public final AppCompatCheckBox ftsdButtonBold;

  @NonNull
  public final MaterialCardView ftsdButtonColor;

  @NonNull
  public final CardView ftsdButtonColorInner;

  @NonNull
  public final AppCompatCheckBox ftsdButtonItalic;

  @NonNull
  public final MaterialCardView ftsdButtonTextSize;

  @NonNull
  public final TextView ftsdButtonTextSizeInner;

  @NonNull
  public final AppCompatCheckBox ftsdButtonUnderline;

  @NonNull
  public final ImageView ftsdCancelButton;

  /**
   * Not found by id: bind assigns the cast root here, so ftsdContainer and getRoot() are the same
   * view.
   */
  @NonNull
  public final ConstraintLayout ftsdContainer;

  @NonNull
  public final EditText ftsdInputText;

  @NonNull
  public final RecyclerView ftsdRecyclerTextColor;

  @NonNull
  public final AppCompatSeekBar ftsdSeekbar;

  @NonNull
  public final CardView ftsdSeekbarContainer;

  /**
   * Typed as a TextView, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView ftsdSpinner;

  @NonNull
  public final MaterialCardView ftsdTextInputContainer;

  @NonNull
  public final MaterialCardView ftsdTopFeatureContainer;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private FragmentTextStickerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ftsdApplyButton, @NonNull MaterialCardView ftsdBottomFeatureContainer,
      @NonNull MaterialCardView ftsdButtonAlign, @NonNull ImageView ftsdButtonAlignInner,
      @NonNull AppCompatCheckBox ftsdButtonBold, @NonNull MaterialCardView ftsdButtonColor,
      @NonNull CardView ftsdButtonColorInner, @NonNull AppCompatCheckBox ftsdButtonItalic,
      @NonNull MaterialCardView ftsdButtonTextSize, @NonNull TextView ftsdButtonTextSizeInner,
      @NonNull AppCompatCheckBox ftsdButtonUnderline, @NonNull ImageView ftsdCancelButton,
      @NonNull ConstraintLayout ftsdContainer, @NonNull EditText ftsdInputText,
      @NonNull RecyclerView ftsdRecyclerTextColor, @NonNull AppCompatSeekBar ftsdSeekbar,
      @NonNull CardView ftsdSeekbarContainer, @NonNull TextView ftsdSpinner,
      @NonNull MaterialCardView ftsdTextInputContainer,
      @NonNull MaterialCardView ftsdTopFeatureContainer) {
    this.rootView = rootView;
    this.ftsdApplyButton = ftsdApplyButton;
    this.ftsdBottomFeatureContainer = ftsdBottomFeatureContainer;
    this.ftsdButtonAlign = ftsdButtonAlign;
    this.ftsdButtonAlignInner = ftsdButtonAlignInner;
    this.ftsdButtonBold = ftsdButtonBold;
    this.ftsdButtonColor = ftsdButtonColor;
    this.ftsdButtonColorInner = ftsdButtonColorInner;
    this.ftsdButtonItalic = ftsdButtonItalic;
    this.ftsdButtonTextSize = ftsdButtonTextSize;
    this.ftsdButtonTextSizeInner = ftsdButtonTextSizeInner;
    this.ftsdButtonUnderline = ftsdButtonUnderline;
    this.ftsdCancelButton = ftsdCancelButton;
    this.ftsdContainer = ftsdContainer;
    this.ftsdInputText = ftsdInputText;
    this.ftsdRecyclerTextColor = ftsdRecyclerTextColor;
    this.ftsdSeekbar = ftsdSeekbar;
    this.ftsdSeekbarContainer = ftsdSeekbarContainer;
    this.ftsdSpinner = ftsdSpinner;
    this.ftsdTextInputContainer = ftsdTextInputContainer;
    this.ftsdTopFeatureContainer = ftsdTopFeatureContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextStickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and no attach leave the returned root detached. The caller adds getRoot() to
    // a dialog or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextStickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because attaching would make it return the parent
    // instead of the layout root. Passing parent still gives the root layout params that match it.
    View root = inflater.inflate(R.layout.fragment_text_sticker_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextStickerDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Each step stores the id before searching, so after a break, id still names the view that
      // was not found.
      id = R.id.ftsdApplyButton;
      ImageView ftsdApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (ftsdApplyButton == null) {
        break missingId;
      }

      id = R.id.ftsdBottomFeatureContainer;
      MaterialCardView ftsdBottomFeatureContainer = ViewBindings.findChildViewById(rootView, id);
      if (ftsdBottomFeatureContainer == null) {
        break missingId;
      }

      id = R.id.ftsdButtonAlign;
      MaterialCardView ftsdButtonAlign = ViewBindings.findChildViewById(rootView, id);
      if (ftsdButtonAlign == null) {
        break missingId;
      }

      id = R.id.ftsdButtonAlignInner;
      ImageView ftsdButtonAlignInner = ViewBindings.findChildViewById(rootView, id);
      if (ftsdButtonAlignInner == null) {
        break missingId;
      }

      id = R.id.ftsdButtonBold;
      AppCompatCheckBox ftsdButtonBold = ViewBindings.findChildViewById(rootView, id);
      if (ftsdButtonBold == null) {
        break missingId;
      }

      id = R.id.ftsdButtonColor;
      MaterialCardView ftsdButtonColor = ViewBindings.findChildViewById(rootView, id);
      if (ftsdButtonColor == null) {
        break missingId;
      }

      id = R.id.ftsdButtonColorInner;
      CardView ftsdButtonColorInner = ViewBindings.findChildViewById(rootView, id);
      if (ftsdButtonColorInner == null) {
        break missingId;
      }

      id = R.id.ftsdButtonItalic;
      AppCompatCheckBox ftsdButtonItalic = ViewBindings.findChildViewById(rootView, id);
      if (ftsdButtonItalic == null) {
        break missingId;
      }

      id = R.id.ftsdButtonTextSize;
      MaterialCardView ftsdButtonTextSize = ViewBindings.findChildViewById(rootView, id);
      if (ftsdButtonTextSize == null) {
        break missingId;
      }

      id = R.id.ftsdButtonTextSizeInner;
      TextView ftsdButtonTextSizeInner = ViewBindings.findChildViewById(rootView, id);
      if (ftsdButtonTextSizeInner == null) {
        break missingId;
      }

      id = R.id.ftsdButtonUnderline;
      AppCompatCheckBox ftsdButtonUnderline = ViewBindings.findChildViewById(rootView, id);
      if (ftsdButtonUnderline == null) {
        break missingId;
      }

      id = R.id.ftsdCancelButton;
      ImageView ftsdCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (ftsdCancelButton == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast rather than looked up.
      // The cast throws ClassCastException if the layout root is not a ConstraintLayout. It needs
      // no null check, because rootView is the view already in hand.
      ConstraintLayout ftsdContainer = (ConstraintLayout) rootView;

      id = R.id.ftsdInputText;
      EditText ftsdInputText = ViewBindings.findChildViewById(rootView, id);
      if (ftsdInputText == null) {
        break missingId;
      }

      id = R.id.ftsdRecyclerTextColor;
      RecyclerView ftsdRecyclerTextColor = ViewBindings.findChildViewById(rootView, id);
      if (ftsdRecyclerTextColor == null) {
        break missingId;
      }

      // Lookups after a failed one never run. With both the seek bar and its container absent,
      // only ftsdSeekbar is reported.
      id = R.id.ftsdSeekbar;
      AppCompatSeekBar ftsdSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (ftsdSeekbar == null) {
        break missingId;
      }

      id = R.id.ftsdSeekbarContainer;
      CardView ftsdSeekbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (ftsdSeekbarContainer == null) {
        break missingId;
      }

      id = R.id.ftsdSpinner;
      TextView ftsdSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ftsdSpinner == null) {
        break missingId;
      }

      id = R.id.ftsdTextInputContainer;
      MaterialCardView ftsdTextInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (ftsdTextInputContainer == null) {
        break missingId;
      }

      id = R.id.ftsdTopFeatureContainer;
      MaterialCardView ftsdTopFeatureContainer = ViewBindings.findChildViewById(rootView, id);
      if (ftsdTopFeatureContainer == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The same root object is passed both as
      // rootView and as ftsdContainer.
      return new FragmentTextStickerDialogBinding((ConstraintLayout) rootView, ftsdApplyButton,
          ftsdBottomFeatureContainer, ftsdButtonAlign, ftsdButtonAlignInner, ftsdButtonBold,
          ftsdButtonColor, ftsdButtonColorInner, ftsdButtonItalic, ftsdButtonTextSize,
          ftsdButtonTextSizeInner, ftsdButtonUnderline, ftsdCancelButton, ftsdContainer,
          ftsdInputText, ftsdRecyclerTextColor, ftsdSeekbar, ftsdSeekbarContainer, ftsdSpinner,
          ftsdTextInputContainer, ftsdTopFeatureContainer);
    }
    // getResourceName returns the full name of the failed id. For example, if ftsdSeekbar is
    // missing, id holds R.id.ftsdSeekbar here and the message ends in id/ftsdSeekbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
