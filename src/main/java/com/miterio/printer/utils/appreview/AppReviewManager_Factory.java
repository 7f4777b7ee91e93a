/*
 * Dagger Factory that builds an AppReviewManager from an Activity, a PreferencesManager and
 * CoroutineDispatchers, each supplied by a Provider. create stores the three providers, get
 * resolves them in that order and passes the results to newInstance, which calls the constructor.
 * Because it takes an Activity rather than a plain Context, the resulting manager holds whichever
 * Activity the provider returns at the moment get is called.
 */
package com.miterio.printer.utils.appreview;

import android.app.Activity;

import com.miterio.printer.core.utils.CoroutineDispatchers;
import com.miterio.printer.core.utils.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppReviewManager_Factory implements Factory<AppReviewManager> {
  private final Provider<Activity> activityProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public AppReviewManager_Factory(Provider<Activity> activityProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.activityProvider = activityProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public AppReviewManager get() {
    // The Activity is looked up at call time, not when the factory is created, so a later call can
    // receive a different Activity.
    return newInstance(activityProvider.get(), preferencesManagerProvider.get(), coroutineDispatchersProvider.get());
  }

  public static AppReviewManager_Factory create(Provider<Activity> activityProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new AppReviewManager_Factory(activityProvider, preferencesManagerProvider, coroutineDispatchersProvider);
  }

  public static AppReviewManager newInstance(Activity activity,
      PreferencesManager preferencesManager, CoroutineDispatchers coroutineDispatchers) {
    return new AppReviewManager(activity, preferencesManager, coroutineDispatchers);
  }
}
