/*
 * Supplies an IntentProvider by taking the current Activity from its Dagger provider and passing
 * it to ActivityModule.provideIntentProvider. The Activity is looked up inside each get(), not at
 * construction, and this class keeps no IntentProvider between calls.
 */
package com.miterio.printer.di.modules.activityscope;

import android.app.Activity;

import com.miterio.printer.utils.IntentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideIntentProviderFactory implements Factory<IntentProvider> {
  private final ActivityModule module;

  private final Provider<Activity> activityProvider;

  public ActivityModule_ProvideIntentProviderFactory(ActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IntentProvider get() {
    // The Activity is resolved on every call, so the result is built from whatever that provider
    // returns at the moment of the call.
    return provideIntentProvider(module, activityProvider.get());
  }

  public static ActivityModule_ProvideIntentProviderFactory create(ActivityModule module,
      Provider<Activity> activityProvider) {
    return new ActivityModule_ProvideIntentProviderFactory(module, activityProvider);
  }

  public static IntentProvider provideIntentProvider(ActivityModule instance, Activity activity) {
    // A null from the module method becomes a NullPointerException instead of a null
    // IntentProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideIntentProvider(activity));
  }
}
