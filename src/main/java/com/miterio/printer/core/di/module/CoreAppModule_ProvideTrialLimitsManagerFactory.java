/*
 * Builds a TrialLimitsManager through CoreAppModule from a PreferencesManager taken from its
 * provider. That PreferencesManager can itself come from
 * CoreAppModule_ProvidePreferencesManagerFactory, which needs a Context. Resolving this factory
 * can therefore pull in that whole chain on each get.
 */
package com.miterio.printer.core.di.module;

import com.miterio.printer.core.utils.PreferencesManager;
import com.miterio.printer.core.utils.TrialLimitsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreAppModule_ProvideTrialLimitsManagerFactory implements Factory<TrialLimitsManager> {
  private final CoreAppModule module;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public CoreAppModule_ProvideTrialLimitsManagerFactory(CoreAppModule module,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.module = module;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public TrialLimitsManager get() {
    return provideTrialLimitsManager(module, preferencesManagerProvider.get());
  }

  public static CoreAppModule_ProvideTrialLimitsManagerFactory create(CoreAppModule module,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new CoreAppModule_ProvideTrialLimitsManagerFactory(module, preferencesManagerProvider);
  }

  public static TrialLimitsManager provideTrialLimitsManager(CoreAppModule instance,
      PreferencesManager preferencesManager) {
    // checkNotNullFromProvides turns a null module result into NullPointerException at provision
    // time.
    return Preconditions.checkNotNullFromProvides(instance.provideTrialLimitsManager(preferencesManager));
  }
}
