/*
 * Binds the PDF editor preview views: a RecyclerView of pages, a page count card with its label,
 * an error text, an ExpandableFabLayout, one ExpandableFab and five FabOption entries, all under a
 * ConstraintLayout root. Both inflate overloads load fragment_pdf_editor_preview and pass the root
 * to bind, which resolves all eleven child views by id in declaration order. If any view is
 * absent, bind stops at the first gap and throws a NullPointerException naming that id. A caller
 * therefore either gets every field set or no binding at all.
 */
package com.miterio.printer.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nambimobile.widgets.efab.ExpandableFab;
import com.nambimobile.widgets.efab.ExpandableFabLayout;
import com.nambimobile.widgets.efab.FabOption;
import com.miterio.printer.pdfeditor.R;

public final class FragmentPdfEditorPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fpepErrorText;

  /**
   * The ExpandableFab and FabOption fields below are looked up from rootView, not through this
   * layout.
   */
  @NonNull
  public final ExpandableFabLayout fpepExpandableFabLayout;

  @NonNull
  public final FabOption fpepFabAddPage;

  @NonNull
  public final FabOption fpepFabDeletePage;

  @NonNull
  public final FabOption fpepFabLockUnlock;

  @NonNull
  public final ExpandableFab fpepFabMainButton;

  @NonNull
  public final FabOption fpepFabShowHideLabels;

  @NonNull
  public final FabOption fpepFabSplit;

  /**
   * The card and the label inside it are bound as separate fields, each found by its own id.
   */
  @NonNull
  public final CardView fpepPageCountContainer;

  @NonNull
  public final TextView fpepPageCountLabel;

  @NonNull
  public final RecyclerView fpepPdfPagesRecycler;

  private FragmentPdfEditorPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fpepErrorText, @NonNull ExpandableFabLayout fpepExpandableFabLayout,
      @NonNull FabOption fpepFabAddPage, @NonNull FabOption fpepFabDeletePage,
      @NonNull FabOption fpepFabLockUnlock, @NonNull ExpandableFab fpepFabMainButton,
      @NonNull FabOption fpepFabShowHideLabels, @NonNull FabOption fpepFabSplit,
      @NonNull CardView fpepPageCountContainer, @NonNull TextView fpepPageCountLabel,
      @NonNull RecyclerView fpepPdfPagesRecycler) {
    this.rootView = rootView;
    this.fpepErrorText = fpepErrorText;
    this.fpepExpandableFabLayout = fpepExpandableFabLayout;
    this.fpepFabAddPage = fpepFabAddPage;
    this.fpepFabDeletePage = fpepFabDeletePage;
    this.fpepFabLockUnlock = fpepFabLockUnlock;
    this.fpepFabMainButton = fpepFabMainButton;
    this.fpepFabShowHideLabels = fpepFabShowHideLabels;
    this.fpepFabSplit = fpepFabSplit;
    this.fpepPageCountContainer = fpepPageCountContainer;
    this.fpepPageCountLabel = fpepPageCountLabel;
    this.fpepPdfPagesRecycler = fpepPdfPagesRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfEditorPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfEditorPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; adding to it happens below. So attachToParent
    // set to true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_pdf_editor_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfEditorPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The eleven lookups run in the order of the constructor parameters. When several views are
    // missing, only the first one in this order is reported.
    missingId: {
      id = R.id.fpepErrorText;
      TextView fpepErrorText = ViewBindings.findChildViewById(rootView, id);
      if (fpepErrorText == null) {
        break missingId;
      }

      id = R.id.fpepExpandableFabLayout;
      ExpandableFabLayout fpepExpandableFabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fpepExpandableFabLayout == null) {
        break missingId;
      }

      // The five FabOption lookups share one type, so the type check alone cannot tell them apart;
      // each field depends only on its id.
      id = R.id.fpepFabAddPage;
      FabOption fpepFabAddPage = ViewBindings.findChildViewById(rootView, id);
      if (fpepFabAddPage == null) {
        break missingId;
      }

      id = R.id.fpepFabDeletePage;
      FabOption fpepFabDeletePage = ViewBindings.findChildViewById(rootView, id);
      if (fpepFabDeletePage == null) {
        break missingId;
      }

      id = R.id.fpepFabLockUnlock;
      FabOption fpepFabLockUnlock = ViewBindings.findChildViewById(rootView, id);
      if (fpepFabLockUnlock == null) {
        break missingId;
      }

      id = R.id.fpepFabMainButton;
      ExpandableFab fpepFabMainButton = ViewBindings.findChildViewById(rootView, id);
      if (fpepFabMainButton == null) {
        break missingId;
      }

      id = R.id.fpepFabShowHideLabels;
      FabOption fpepFabShowHideLabels = ViewBindings.findChildViewById(rootView, id);
      if (fpepFabShowHideLabels == null) {
        break missingId;
      }

      id = R.id.fpepFabSplit;
      FabOption fpepFabSplit = ViewBindings.findChildViewById(rootView, id);
      if (fpepFabSplit == null) {
        break missingId;
      }

      id = R.id.fpepPageCountContainer;
      CardView fpepPageCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (fpepPageCountContainer == null) {
        break missingId;
      }

      id = R.id.fpepPageCountLabel;
      TextView fpepPageCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (fpepPageCountLabel == null) {
        break missingId;
      }

      id = R.id.fpepPdfPagesRecycler;
      RecyclerView fpepPdfPagesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fpepPdfPagesRecycler == null) {
        break missingId;
      }

      // This line is reached only after all eleven views were found. The root cast throws
      // ClassCastException when the layout's root is some other view type.
      return new FragmentPdfEditorPreviewBinding((ConstraintLayout) rootView, fpepErrorText,
          fpepExpandableFabLayout, fpepFabAddPage, fpepFabDeletePage, fpepFabLockUnlock,
          fpepFabMainButton, fpepFabShowHideLabels, fpepFabSplit, fpepPageCountContainer,
          fpepPageCountLabel, fpepPdfPagesRecycler);
    }
    // For example, if the error text and the fab layout exist but fpepFabAddPage is missing, id
    // holds R.id.fpepFabAddPage here and its full resource name goes into the message. The later
    // views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
