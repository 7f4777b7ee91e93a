/*
 * Builds a PermissionsManager straight from its constructor, using the Activity resolved from
 * activityProvider on each get. No CoreActivityModule step is involved.
 */
package com.miterio.printer.core.utils;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionsManager_Factory implements Factory<PermissionsManager> {
  private final Provider<Activity> activityProvider;

  public PermissionsManager_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PermissionsManager get() {
    return newInstance(activityProvider.get());
  }

  public static PermissionsManager_Factory create(Provider<Activity> activityProvider) {
    return new PermissionsManager_Factory(activityProvider);
  }

  public static PermissionsManager newInstance(Activity activity) {
    return new PermissionsManager(activity);
  }
}
