/*
 * Constructs a TrialLimitsManager directly around the PreferencesManager fetched from its provider
 * on each get. It reaches the constructor without CoreAppModule, whereas
 * CoreAppModule_ProvideTrialLimitsManagerFactory goes through the module method.
 */
package com.miterio.printer.core.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrialLimitsManager_Factory implements Factory<TrialLimitsManager> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public TrialLimitsManager_Factory(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public TrialLimitsManager get() {
    return newInstance(preferencesManagerProvider.get());
  }

  public static TrialLimitsManager_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new TrialLimitsManager_Factory(preferencesManagerProvider);
  }

  public static TrialLimitsManager newInstance(PreferencesManager preferencesManager) {
    return new TrialLimitsManager(preferencesManager);
  }
}
