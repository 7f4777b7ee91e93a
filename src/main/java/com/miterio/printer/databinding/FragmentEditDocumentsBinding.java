/*
 * Gives typed access to the views of the fragment_edit_documents layout. Its root is a
 * ConstraintLayout holding a RecyclerView, a text view, a progress bar and three icon-plus-title
 * button groups. Both inflate methods end in bind, and a caller that already has an inflated tree
 * can call bind directly. bind looks up all fifteen child IDs in a fixed order and builds the
 * object only if every one is found. The references never change after that, so the object stays
 * valid as long as the view tree it was built from.
 */
package com.miterio.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.printer.R;

/**
 * Holds one final reference per required view. None of them can be null, because bind throws
 * before it reaches the private constructor if any lookup fails.
 */
public final class FragmentEditDocumentsBinding implements ViewBinding {
  /**
   * The layout's root is kept apart from the children so that getRoot can return it typed as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout feEditDocumentsItem;

  /**
   * Only the reference is stored here; nothing in this class sets an adapter or a layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView feEditItemsRV;

  @NonNull
  public final ConstraintLayout feMenuEdit;

  @NonNull
  public final ConstraintLayout feMenuEditContainer;

  @NonNull
  public final TextView fedNotReadyYet;

  @NonNull
  public final ProgressBar fedProgressBar;

  /**
   * The delete, move and send groups each pair a ConstraintLayout button with an ImageView icon
   * and a TextView title.
   */
  @NonNull
  public final ImageView medDeleteIcon;

  @NonNull
  public final ConstraintLayout medDeleteIconButton;

  @NonNull
  public final TextView medDeleteTitle;

  @NonNull
  public final ImageView medMoveIcon;

  @NonNull
  public final ConstraintLayout medMoveIconButton;

  @NonNull
  public final TextView medMoveTitle;

  @NonNull
  public final ImageView medSendIcon;

  @NonNull
  public final ConstraintLayout medSendIconButton;

  @NonNull
  public final TextView medSendTitle;

  /**
   * The constructor is private, so instances come only from bind, which passes a found view for
   * every argument.
   */
  private FragmentEditDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout feEditDocumentsItem, @NonNull RecyclerView feEditItemsRV,
      @NonNull ConstraintLayout feMenuEdit, @NonNull ConstraintLayout feMenuEditContainer,
      @NonNull TextView fedNotReadyYet, @NonNull ProgressBar fedProgressBar,
      @NonNull ImageView medDeleteIcon, @NonNull ConstraintLayout medDeleteIconButton,
      @NonNull TextView medDeleteTitle, @NonNull ImageView medMoveIcon,
      @NonNull ConstraintLayout medMoveIconButton, @NonNull TextView medMoveTitle,
      @NonNull ImageView medSendIcon, @NonNull ConstraintLayout medSendIconButton,
      @NonNull TextView medSendTitle) {
    this.rootView = rootView;
    this.feEditDocumentsItem = feEditDocumentsItem;
    this.feEditItemsRV = feEditItemsRV;
    this.feMenuEdit = feMenuEdit;
    this.feMenuEditContainer = feMenuEditContainer;
    this.fedNotReadyYet = fedNotReadyYet;
    this.fedProgressBar = fedProgressBar;
    this.medDeleteIcon = medDeleteIcon;
    this.medDeleteIconButton = medDeleteIconButton;
    this.medDeleteTitle = medDeleteTitle;
    this.medMoveIcon = medMoveIcon;
    this.medMoveIconButton = medMoveIconButton;
    this.medMoveTitle = medMoveTitle;
    this.medSendIcon = medSendIcon;
    this.medSendIconButton = medSendIconButton;
    this.medSendTitle = medSendTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container and the caller must add getRoot() to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so that the root's layout params are generated from it, but always passes
    // false for attaching. With true, LayoutInflater would return the parent instead of the layout
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_edit_documents, parent, false);
    // Attaching by hand keeps the root as the inflated view; parent must be non-null whenever
    // attachToParent is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditDocumentsBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID of the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the missing view's ID. If several views are missing, the one reported is the first
    // in this order.
    missingId: {
      id = R.id.feEditDocumentsItem;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when rootView is not a ViewGroup.
      ConstraintLayout feEditDocumentsItem = ViewBindings.findChildViewById(rootView, id);
      if (feEditDocumentsItem == null) {
        break missingId;
      }

      id = R.id.feEditItemsRV;
      RecyclerView feEditItemsRV = ViewBindings.findChildViewById(rootView, id);
      if (feEditItemsRV == null) {
        break missingId;
      }

      id = R.id.feMenuEdit;
      ConstraintLayout feMenuEdit = ViewBindings.findChildViewById(rootView, id);
      if (feMenuEdit == null) {
        break missingId;
      }

      id = R.id.feMenuEditContainer;
      ConstraintLayout feMenuEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (feMenuEditContainer == null) {
        break missingId;
      }

      id = R.id.fedNotReadyYet;
      TextView fedNotReadyYet = ViewBindings.findChildViewById(rootView, id);
      if (fedNotReadyYet == null) {
        break missingId;
      }

      id = R.id.fedProgressBar;
      ProgressBar fedProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fedProgressBar == null) {
        break missingId;
      }

      id = R.id.medDeleteIcon;
      ImageView medDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (medDeleteIcon == null) {
        break missingId;
      }

      id = R.id.medDeleteIconButton;
      ConstraintLayout medDeleteIconButton = ViewBindings.findChildViewById(rootView, id);
      if (medDeleteIconButton == null) {
        break missingId;
      }

      id = R.id.medDeleteTitle;
      TextView medDeleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (medDeleteTitle == null) {
        break missingId;
      }

      id = R.id.medMoveIcon;
      ImageView medMoveIcon = ViewBindings.findChildViewById(rootView, id);
      if (medMoveIcon == null) {
        break missingId;
      }

      id = R.id.medMoveIconButton;
      ConstraintLayout medMoveIconButton = ViewBindings.findChildViewById(rootView, id);
      if (medMoveIconButton == null) {
        break missingId;
      }

      id = R.id.medMoveTitle;
      TextView medMoveTitle = ViewBindings.findChildViewById(rootView, id);
      if (medMoveTitle == null) {
        break missingId;
      }

      id = R.id.medSendIcon;
      ImageView medSendIcon = ViewBindings.findChildViewById(rootView, id);
      if (medSendIcon == null) {
        break missingId;
      }

      id = R.id.medSendIconButton;
      ConstraintLayout medSendIconButton = ViewBindings.findChildViewById(rootView, id);
      if (medSendIconButton == null) {
        break missingId;
      }

      id = R.id.medSendTitle;
      TextView medSendTitle = ViewBindings.findChildViewById(rootView, id);
      if (medSendTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentEditDocumentsBinding((ConstraintLayout) rootView, feEditDocumentsItem,
          feEditItemsRV, feMenuEdit, feMenuEditContainer, fedNotReadyYet, fedProgressBar,
          medDeleteIcon, medDeleteIconButton, medDeleteTitle, medMoveIcon, medMoveIconButton,
          medMoveTitle, medSendIcon, medSendIconButton, medSendTitle);
    }
    // Turns the int ID into its full resource name for the message. For example, if the first five
    // lookups succeed and fedProgressBar returns null, id is R.id.fedProgressBar at the break, and
    // the message ends in a name of the form package:id/fedProgressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
