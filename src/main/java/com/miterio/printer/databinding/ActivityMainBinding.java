/*
 * Binds the main screen layout to typed fields. Its LinearLayout root also serves as the
 * amContainer field, alongside a banner frame, a bottom navigation bar, a fragment container and
 * an included toolbar wrapped in its own ToolBarLayoutBinding. inflate builds the tree and hands
 * it to bind, which either returns the full binding or throws, naming the first required view it
 * did not find.
 */
package com.miterio.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.miterio.printer.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout amBannerContainer;

  @NonNull
  public final BottomNavigationView amBottomNavigationView;

  @NonNull
  public final LinearLayout amContainer;

  @NonNull
  public final FragmentContainerView amFragmentContainer;

  /**
   * Holds a nested binding rather than a view; bind builds it from the root of the included
   * toolbar.
   */
  @NonNull
  public final ToolBarLayoutBinding amToolbar;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout amBannerContainer,
      @NonNull BottomNavigationView amBottomNavigationView, @NonNull LinearLayout amContainer,
      @NonNull FragmentContainerView amFragmentContainer, @NonNull ToolBarLayoutBinding amToolbar) {
    this.rootView = rootView;
    this.amBannerContainer = amBannerContainer;
    this.amBottomNavigationView = amBottomNavigationView;
    this.amContainer = amContainer;
    this.amFragmentContainer = amFragmentContainer;
    this.amToolbar = amToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run banner, navigation, fragment container, then toolbar, and id tracks the current
    // one for the error message.
    missingId: {
      id = R.id.amBannerContainer;
      FrameLayout amBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (amBannerContainer == null) {
        break missingId;
      }

      id = R.id.amBottomNavigationView;
      BottomNavigationView amBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (amBottomNavigationView == null) {
        break missingId;
      }

      // Not looked up: amContainer is the root itself, so no missing-view check applies to it, and
      // it is the same object that getRoot returns.
      LinearLayout amContainer = (LinearLayout) rootView;

      id = R.id.amFragmentContainer;
      FragmentContainerView amFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (amFragmentContainer == null) {
        break missingId;
      }

      id = R.id.amToolbar;
      View amToolbar = ViewBindings.findChildViewById(rootView, id);
      if (amToolbar == null) {
        break missingId;
      }
      // The toolbar view is passed to ToolBarLayoutBinding.bind, so whatever that call checks
      // inside the included layout runs here, after the four direct lookups succeed.
      ToolBarLayoutBinding binding_amToolbar = ToolBarLayoutBinding.bind(amToolbar);

      return new ActivityMainBinding((LinearLayout) rootView, amBannerContainer,
          amBottomNavigationView, amContainer, amFragmentContainer, binding_amToolbar);
    }
    // Reached only through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
