package com.miterio.printer.utils;

import com.miterio.printer.utils.firebase.FBRemoteConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates an ABTestManager from the remote config manager. Get returns a new manager each time, so
 * any sharing must come from the binding around this factory.
 */
@SuppressWarnings("ALL")
public final class ABTestManager_Factory implements Factory<ABTestManager> {
  private final Provider<FBRemoteConfigManager> remoteConfigManagerProvider;

  public ABTestManager_Factory(Provider<FBRemoteConfigManager> remoteConfigManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public ABTestManager get() {
    return newInstance(remoteConfigManagerProvider.get());
  }

  public static ABTestManager_Factory create(Provider<FBRemoteConfigManager> remoteConfigManagerProvider) {
    return new ABTestManager_Factory(remoteConfigManagerProvider);
  }

  public static ABTestManager newInstance(FBRemoteConfigManager remoteConfigManager) {
    return new ABTestManager(remoteConfigManager);
  }
}
