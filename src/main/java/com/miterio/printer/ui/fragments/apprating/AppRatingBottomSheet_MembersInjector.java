/*
 * Assigns the review manager and the preferences manager to an AppRatingBottomSheet that already
 * exists, using two providers held since construction. injectMembers resolves the review provider
 * before the preferences provider and passes each value to its own static setter, which callers
 * may also use alone.
 */
package com.miterio.printer.ui.fragments.apprating;

import com.miterio.printer.core.utils.PreferencesManager;
import com.miterio.printer.utils.appreview.AppReviewManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppRatingBottomSheet_MembersInjector implements MembersInjector<AppRatingBottomSheet> {
  private final Provider<AppReviewManager> reviewAppManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public AppRatingBottomSheet_MembersInjector(
      Provider<AppReviewManager> reviewAppManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.reviewAppManagerProvider = reviewAppManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<AppRatingBottomSheet> create(
      Provider<AppReviewManager> reviewAppManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new AppRatingBottomSheet_MembersInjector(reviewAppManagerProvider, preferencesManagerProvider);
  }

  @Override
  public void injectMembers(AppRatingBottomSheet instance) {
    // The order matters only if a provider fails. An exception from the review provider leaves
    // both fields untouched, while one from the preferences provider leaves the review manager
    // already set.
    injectReviewAppManager(instance, reviewAppManagerProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectReviewAppManager(AppRatingBottomSheet instance,
      AppReviewManager reviewAppManager) {
    // The field is written directly, so the target field must stay visible to this package.
    instance.reviewAppManager = reviewAppManager;
  }

  public static void injectPreferencesManager(AppRatingBottomSheet instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
