package com.miterio.printer.utils.firebase;

import dagger.internal.Factory;

/**
 * Creates an FBRemoteConfigManager, which needs no dependencies, so one stateless factory instance
 * serves every request.
 */
@SuppressWarnings("ALL")
public final class FBRemoteConfigManager_Factory implements Factory<FBRemoteConfigManager> {
  @Override
  public FBRemoteConfigManager get() {
    return newInstance();
  }

  public static FBRemoteConfigManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FBRemoteConfigManager newInstance() {
    return new FBRemoteConfigManager();
  }

  private static final class InstanceHolder {
    private static final FBRemoteConfigManager_Factory INSTANCE = new FBRemoteConfigManager_Factory();
  }
}
