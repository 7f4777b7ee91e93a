/*
 * Supplies a PermissionsManager to Dagger. get resolves the Activity from its provider at call
 * time and passes it to CoreActivityModule.providePermissionsManager. The static provide method
 * also serves callers that already hold an Activity.
 */
package com.miterio.printer.core.di.module;

import android.app.Activity;

import com.miterio.printer.core.utils.PermissionsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreActivityModule_ProvidePermissionsManagerFactory implements Factory<PermissionsManager> {
  private final CoreActivityModule module;

  private final Provider<Activity> activityProvider;

  public CoreActivityModule_ProvidePermissionsManagerFactory(CoreActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PermissionsManager get() {
    return providePermissionsManager(module, activityProvider.get());
  }

  public static CoreActivityModule_ProvidePermissionsManagerFactory create(CoreActivityModule module,
      Provider<Activity> activityProvider) {
    return new CoreActivityModule_ProvidePermissionsManagerFactory(module, activityProvider);
  }

  public static PermissionsManager providePermissionsManager(CoreActivityModule instance,
      Activity activity) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing manager fails at injection.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionsManager(activity));
  }
}
