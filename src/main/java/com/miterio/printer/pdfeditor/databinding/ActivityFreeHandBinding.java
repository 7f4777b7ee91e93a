/*
 * Holds typed references to the views of the activity_free_hand layout, so callers do not repeat
 * id lookups. Either inflate overload reads the layout and hands its root to bind. bind looks up
 * each child id in field order, reuses the root as parentLayout, and passes everything to the
 * private constructor. Every reference is final and set once, so getting fresh views means
 * inflating or binding again. A layout that lacks any listed id fails inside bind rather than
 * later, when the view is first used.
 */
package com.miterio.printer.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.printer.pdfeditor.R;
import com.miterio.printer.pdfeditor.signature.signature.SignatureView;

public final class ActivityFreeHandBinding implements ViewBinding {
  /**
   * The inflated or passed-in root, kept private and exposed through getRoot. It is the same
   * object as parentLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton actionClear;

  @NonNull
  public final LinearLayout bottomtoolbar;

  @NonNull
  public final FrameLayout drawingView;

  /**
   * Declared as SignatureView from the signature package. If the layout puts a different view type
   * under inkSignatureOverlayView, bind fails with a ClassCastException at the assignment rather
   * than with the missing-view message.
   */
  @NonNull
  public final SignatureView inkSignatureOverlayView;

  @NonNull
  public final TextView inkSnapshot;

  /**
   * Not looked up by id: bind casts the root to RelativeLayout and stores it here, so this field
   * and getRoot() return the same view.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RadioButton radioBlack;

  @NonNull
  public final RadioButton radioBlue;

  @NonNull
  public final RadioButton radioRed;

  @NonNull
  public final RadioButton radiogreen;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final View signatureBaselineView;

  @NonNull
  public final LinearLayout signaturePanelLayout;

  @NonNull
  public final ImageView toolbarBackButton;

  @NonNull
  public final ImageView toolbarSaveSign;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each argument was
   * found.
   */
  private ActivityFreeHandBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton actionClear, @NonNull LinearLayout bottomtoolbar,
      @NonNull FrameLayout drawingView, @NonNull SignatureView inkSignatureOverlayView,
      @NonNull TextView inkSnapshot, @NonNull RelativeLayout parentLayout,
      @NonNull RadioButton radioBlack, @NonNull RadioButton radioBlue,
      @NonNull RadioButton radioRed, @NonNull RadioButton radiogreen, @NonNull SeekBar seekBar,
      @NonNull View signatureBaselineView, @NonNull LinearLayout signaturePanelLayout,
      @NonNull ImageView toolbarBackButton, @NonNull ImageView toolbarSaveSign,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.actionClear = actionClear;
    this.bottomtoolbar = bottomtoolbar;
    this.drawingView = drawingView;
    this.inkSignatureOverlayView = inkSignatureOverlayView;
    this.inkSnapshot = inkSnapshot;
    this.parentLayout = parentLayout;
    this.radioBlack = radioBlack;
    this.radioBlue = radioBlue;
    this.radioRed = radioRed;
    this.radiogreen = radiogreen;
    this.seekBar = seekBar;
    this.signatureBaselineView = signatureBaselineView;
    this.signaturePanelLayout = signaturePanelLayout;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarSaveSign = toolbarSaveSign;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. With a null parent, the inflater has
   * no parent to resolve the root element's layout parameters against.
   */
  @NonNull
  public static ActivityFreeHandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root and not parent. A non-null parent still lets the root's layout parameters be built for
    // it.
    View root = inflater.inflate(R.layout.activity_free_hand, parent, false);
    // attachToParent true needs a non-null parent, because the null case reaches parent.addView
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below and stop at the first id not found under the root. For example,
   * if action_clear is present but bottomtoolbar is absent, id holds R.id.bottomtoolbar at the
   * break, the error names that resource, and no later id is checked.
   */
  @NonNull
  public static ActivityFreeHandBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.action_clear;
      ImageButton actionClear = ViewBindings.findChildViewById(rootView, id);
      if (actionClear == null) {
        break missingId;
      }

      id = R.id.bottomtoolbar;
      LinearLayout bottomtoolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomtoolbar == null) {
        break missingId;
      }

      id = R.id.drawingView;
      FrameLayout drawingView = ViewBindings.findChildViewById(rootView, id);
      if (drawingView == null) {
        break missingId;
      }

      id = R.id.inkSignatureOverlayView;
      SignatureView inkSignatureOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (inkSignatureOverlayView == null) {
        break missingId;
      }

      id = R.id.inkSnapshot;
      TextView inkSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (inkSnapshot == null) {
        break missingId;
      }

      // The root itself serves as parentLayout, so this step needs no lookup and cannot break out.
      // A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.radioBlack;
      RadioButton radioBlack = ViewBindings.findChildViewById(rootView, id);
      if (radioBlack == null) {
        break missingId;
      }

      id = R.id.radioBlue;
      RadioButton radioBlue = ViewBindings.findChildViewById(rootView, id);
      if (radioBlue == null) {
        break missingId;
      }

      id = R.id.radioRed;
      RadioButton radioRed = ViewBindings.findChildViewById(rootView, id);
      if (radioRed == null) {
        break missingId;
      }

      id = R.id.radiogreen;
      RadioButton radiogreen = ViewBindings.findChildViewById(rootView, id);
      if (radiogreen == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.signature_baseline_view;
      View signatureBaselineView = ViewBindings.findChildViewById(rootView, id);
      if (signatureBaselineView == null) {
        break missingId;
      }

      id = R.id.signature_panel_layout;
      LinearLayout signaturePanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (signaturePanelLayout == null) {
        break missingId;
      }

      id = R.id.toolbarBackButton;
      ImageView toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.toolbarSaveSign;
      ImageView toolbarSaveSign = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSaveSign == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast repeats the one above.
      return new ActivityFreeHandBinding((RelativeLayout) rootView, actionClear, bottomtoolbar,
          drawingView, inkSignatureOverlayView, inkSnapshot, parentLayout, radioBlack, radioBlue,
          radioRed, radiogreen, seekBar, signatureBaselineView, signaturePanelLayout,
          toolbarBackButton, toolbarSaveSign, toolbarTitle);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message. The exception is unchecked, so callers are not forced to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
