/*
 * Gives typed, final access to the views of a layout whose root is a FixedToolbar. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up twenty-two required children by
 * id in a fixed order, casts the root, and passes all of them to the private constructor in one
 * call; it also accepts a tree inflated elsewhere. If any child is absent, binding ends with a
 * NullPointerException naming the first missing id, so a returned binding has no null field. Each
 * call makes a new binding that holds nothing but these view references.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.printer.R;
import com.miterio.printer.toolbar.FixedToolbar;

public final class ToolBarLayoutBinding implements ViewBinding {
  /**
   * Same instance as tbToolbar. It is private, so callers reach it through getRoot with its
   * FixedToolbar type.
   */
  @NonNull
  private final FixedToolbar rootView;

  @NonNull
  public final ImageView tbBuyPremium;

  @NonNull
  public final ImageView tbCreateFolder;

  @NonNull
  public final LinearLayout tbDocumentsContainer;

  @NonNull
  public final ImageView tbEditDocument;

  @NonNull
  public final ImageView tbHelp;

  @NonNull
  public final ImageView tbImportFile;

  /**
   * tbPrint and tbPrintButtonText are separate lookups with their own ids, and nothing in bind
   * ties one to the other. The same holds for tbSave with tbSaveButtonText and for tbSwitchLayout
   * with tbSwitchLayoutIcon.
   */
  @NonNull
  public final CardView tbPrint;

  @NonNull
  public final TextView tbPrintButtonText;

  @NonNull
  public final ImageView tbPrintWebView;

  @NonNull
  public final ImageView tbRefreshWebView;

  @NonNull
  public final ImageView tbRestore;

  @NonNull
  public final CardView tbSave;

  @NonNull
  public final TextView tbSaveButtonText;

  @NonNull
  public final ImageView tbStepBackWebView;

  @NonNull
  public final ImageView tbStepForwardWebView;

  @NonNull
  public final CardView tbSwitchLayout;

  @NonNull
  public final ImageView tbSwitchLayoutIcon;

  /**
   * This field has no id lookup: bind sets it to the root itself, so tbToolbar and getRoot always
   * return the same view.
   */
  @NonNull
  public final FixedToolbar tbToolbar;

  /**
   * The three tbViewPhoto children and tbWebViewContainer are looked up after the root cast, so
   * their absence is only reported when the root really is a FixedToolbar.
   */
  @NonNull
  public final LinearLayout tbViewPhotoContainer;

  @NonNull
  public final ImageView tbViewPhotoEdit;

  @NonNull
  public final ImageView tbViewPhotoPrint;

  @NonNull
  public final ImageView tbViewPhotoShare;

  @NonNull
  public final ConstraintLayout tbWebViewContainer;

  /**
   * Called only from bind. The arguments are positional, and fourteen of the twenty-four are
   * ImageView, so swapping two neighbours in the call still compiles but binds the wrong views.
   * Adding a view means keeping the field, this parameter list, the assignments and the call in
   * bind in the same order.
   */
  private ToolBarLayoutBinding(@NonNull FixedToolbar rootView, @NonNull ImageView tbBuyPremium,
      @NonNull ImageView tbCreateFolder, @NonNull LinearLayout tbDocumentsContainer,
      @NonNull ImageView tbEditDocument, @NonNull ImageView tbHelp,
      @NonNull ImageView tbImportFile, @NonNull CardView tbPrint,
      @NonNull TextView tbPrintButtonText, @NonNull ImageView tbPrintWebView,
      @NonNull ImageView tbRefreshWebView, @NonNull ImageView tbRestore, @NonNull CardView tbSave,
      @NonNull TextView tbSaveButtonText, @NonNull ImageView tbStepBackWebView,
      @NonNull ImageView tbStepForwardWebView, @NonNull CardView tbSwitchLayout,
      @NonNull ImageView tbSwitchLayoutIcon, @NonNull FixedToolbar tbToolbar,
      @NonNull LinearLayout tbViewPhotoContainer, @NonNull ImageView tbViewPhotoEdit,
      @NonNull ImageView tbViewPhotoPrint, @NonNull ImageView tbViewPhotoShare,
      @NonNull ConstraintLayout tbWebViewContainer) {
    this.rootView = rootView;
    this.tbBuyPremium = tbBuyPremium;
    this.tbCreateFolder = tbCreateFolder;
    this.tbDocumentsContainer = tbDocumentsContainer;
    this.tbEditDocument = tbEditDocument;
    this.tbHelp = tbHelp;
    this.tbImportFile = tbImportFile;
    this.tbPrint = tbPrint;
    this.tbPrintButtonText = tbPrintButtonText;
    this.tbPrintWebView = tbPrintWebView;
    this.tbRefreshWebView = tbRefreshWebView;
    this.tbRestore = tbRestore;
    this.tbSave = tbSave;
    this.tbSaveButtonText = tbSaveButtonText;
    this.tbStepBackWebView = tbStepBackWebView;
    this.tbStepForwardWebView = tbStepForwardWebView;
    this.tbSwitchLayout = tbSwitchLayout;
    this.tbSwitchLayoutIcon = tbSwitchLayoutIcon;
    this.tbToolbar = tbToolbar;
    this.tbViewPhotoContainer = tbViewPhotoContainer;
    this.tbViewPhotoEdit = tbViewPhotoEdit;
    this.tbViewPhotoPrint = tbViewPhotoPrint;
    this.tbViewPhotoShare = tbViewPhotoShare;
    this.tbWebViewContainer = tbWebViewContainer;
  }

  /**
   * Narrows ViewBinding's View-typed getRoot, so callers can use FixedToolbar members without a
   * cast.
   */
  @Override
  @NonNull
  public FixedToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no layout params until some parent
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params come from it. Inflation never attaches, so root is
    // the inflated FixedToolbar rather than parent, and that is what bind receives. With
    // attachToParent true, parent must be non-null or the addView call fails.
    View root = inflater.inflate(R.layout.tool_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order written, and each stores its id before searching. Example: if
    // tbBuyPremium through tbSwitchLayoutIcon are present but tbViewPhotoContainer is absent, the
    // break leaves id equal to the tbViewPhotoContainer id, and the throw at the end names it
    // rather than any later view that may also be missing.
    missingId: {
      id = R.id.tbBuyPremium;
      ImageView tbBuyPremium = ViewBindings.findChildViewById(rootView, id);
      if (tbBuyPremium == null) {
        break missingId;
      }

      id = R.id.tbCreateFolder;
      ImageView tbCreateFolder = ViewBindings.findChildViewById(rootView, id);
      if (tbCreateFolder == null) {
        break missingId;
      }

      id = R.id.tbDocumentsContainer;
      LinearLayout tbDocumentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tbDocumentsContainer == null) {
        break missingId;
      }

      id = R.id.tbEditDocument;
      ImageView tbEditDocument = ViewBindings.findChildViewById(rootView, id);
      if (tbEditDocument == null) {
        break missingId;
      }

      id = R.id.tbHelp;
      ImageView tbHelp = ViewBindings.findChildViewById(rootView, id);
      if (tbHelp == null) {
        break missingId;
      }

      id = R.id.tbImportFile;
      ImageView tbImportFile = ViewBindings.findChildViewById(rootView, id);
      if (tbImportFile == null) {
        break missingId;
      }

      id = R.id.tbPrint;
      CardView tbPrint = ViewBindings.findChildViewById(rootView, id);
      if (tbPrint == null) {
        break missingId;
      }

      id = R.id.tbPrintButtonText;
      TextView tbPrintButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tbPrintButtonText == null) {
        break missingId;
      }

      id = R.id.tbPrintWebView;
      ImageView tbPrintWebView = ViewBindings.findChildViewById(rootView, id);
      if (tbPrintWebView == null) {
        break missingId;
      }

      id = R.id.tbRefreshWebView;
      ImageView tbRefreshWebView = ViewBindings.findChildViewById(rootView, id);
      if (tbRefreshWebView == null) {
        break missingId;
      }

      id = R.id.tbRestore;
      ImageView tbRestore = ViewBindings.findChildViewById(rootView, id);
      if (tbRestore == null) {
        break missingId;
      }

      id = R.id.tbSave;
      CardView tbSave = ViewBindings.findChildViewById(rootView, id);
      if (tbSave == null) {
        break missingId;
      }

      id = R.id.tbSaveButtonText;
      TextView tbSaveButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tbSaveButtonText == null) {
        break missingId;
      }

      id = R.id.tbStepBackWebView;
      ImageView tbStepBackWebView = ViewBindings.findChildViewById(rootView, id);
      if (tbStepBackWebView == null) {
        break missingId;
      }

      id = R.id.tbStepForwardWebView;
      ImageView tbStepForwardWebView = ViewBindings.findChildViewById(rootView, id);
      if (tbStepForwardWebView == null) {
        break missingId;
      }

      id = R.id.tbSwitchLayout;
      CardView tbSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbSwitchLayout == null) {
        break missingId;
      }

      id = R.id.tbSwitchLayoutIcon;
      ImageView tbSwitchLayoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (tbSwitchLayoutIcon == null) {
        break missingId;
      }

      // The cast sits in the middle of the lookups. A root that is not a FixedToolbar passes the
      // first seventeen checks, then throws ClassCastException here, even if a later child is also
      // missing. Moving this line changes which error a broken layout produces.
      FixedToolbar tbToolbar = (FixedToolbar) rootView;

      id = R.id.tbViewPhotoContainer;
      LinearLayout tbViewPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (tbViewPhotoContainer == null) {
        break missingId;
      }

      id = R.id.tbViewPhotoEdit;
      ImageView tbViewPhotoEdit = ViewBindings.findChildViewById(rootView, id);
      if (tbViewPhotoEdit == null) {
        break missingId;
      }

      id = R.id.tbViewPhotoPrint;
      ImageView tbViewPhotoPrint = ViewBindings.findChildViewById(rootView, id);
      if (tbViewPhotoPrint == null) {
        break missingId;
      }

      id = R.id.tbViewPhotoShare;
      ImageView tbViewPhotoShare = ViewBindings.findChildViewById(rootView, id);
      if (tbViewPhotoShare == null) {
        break missingId;
      }

      id = R.id.tbWebViewContainer;
      ConstraintLayout tbWebViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (tbWebViewContainer == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument. Both casts yield the same
      // object, which is why rootView and tbToolbar are identical.
      return new ToolBarLayoutBinding((FixedToolbar) rootView, tbBuyPremium, tbCreateFolder,
          tbDocumentsContainer, tbEditDocument, tbHelp, tbImportFile, tbPrint, tbPrintButtonText,
          tbPrintWebView, tbRefreshWebView, tbRestore, tbSave, tbSaveButtonText, tbStepBackWebView,
          tbStepForwardWebView, tbSwitchLayout, tbSwitchLayoutIcon, tbToolbar, tbViewPhotoContainer,
          tbViewPhotoEdit, tbViewPhotoPrint, tbViewPhotoShare, tbWebViewContainer);
    }
    // Reached only through a break, with id holding the first failed lookup's id. getResourceName
    // converts it to a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists yet when this throws, so a partly bound instance never reaches a
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
