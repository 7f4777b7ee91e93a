/*
 * Wraps the folder_popup_menu layout so callers reach its two text entries through typed fields
 * instead of looking them up by id. Both inflate paths end in bind, which resolves every child
 * once and either returns a complete binding or throws, so an existing binding always holds
 * non-null views.
 */
package com.miterio.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.printer.R;

public final class FolderPopupMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView menuDeleteFolder;

  @NonNull
  public final TextView menuRenameFolder;

  private FolderPopupMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView menuDeleteFolder, @NonNull TextView menuRenameFolder) {
    this.rootView = rootView;
    this.menuDeleteFolder = menuDeleteFolder;
    this.menuRenameFolder = menuRenameFolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent only supplies layout
    // params and the attach happens separately below; a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.folder_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderPopupMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the missing resource.
    missingId: {
      id = R.id.menuDeleteFolder;
      TextView menuDeleteFolder = ViewBindings.findChildViewById(rootView, id);
      if (menuDeleteFolder == null) {
        break missingId;
      }

      id = R.id.menuRenameFolder;
      TextView menuRenameFolder = ViewBindings.findChildViewById(rootView, id);
      if (menuRenameFolder == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FolderPopupMenuBinding((LinearLayout) rootView, menuDeleteFolder,
          menuRenameFolder);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
