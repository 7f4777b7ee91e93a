/*
 * Builds an AdmobAdNativeHelper by resolving a Context and a TrialLimitsManager from their Dagger
 * providers and passing them to AdmobModule.provideAdmobAdNativeHelper. The stored providers are
 * only queried inside get(). Each get() queries them again and calls the module again, and no
 * result is cached here.
 */
package com.miterio.printer.di.modules;

import android.content.Context;

import com.miterio.printer.core.utils.TrialLimitsManager;
import com.miterio.printer.utils.admob.AdmobAdNativeHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdmobModule_ProvideAdmobAdNativeHelperFactory implements Factory<AdmobAdNativeHelper> {
  private final AdmobModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TrialLimitsManager> trialLimitsManagerProvider;

  public AdmobModule_ProvideAdmobAdNativeHelperFactory(AdmobModule module,
      Provider<Context> contextProvider, Provider<TrialLimitsManager> trialLimitsManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.trialLimitsManagerProvider = trialLimitsManagerProvider;
  }

  @Override
  public AdmobAdNativeHelper get() {
    // The Context is resolved before the TrialLimitsManager. If either provider fails, the module
    // method is never reached.
    return provideAdmobAdNativeHelper(module, contextProvider.get(), trialLimitsManagerProvider.get());
  }

  public static AdmobModule_ProvideAdmobAdNativeHelperFactory create(AdmobModule module,
      Provider<Context> contextProvider, Provider<TrialLimitsManager> trialLimitsManagerProvider) {
    return new AdmobModule_ProvideAdmobAdNativeHelperFactory(module, contextProvider, trialLimitsManagerProvider);
  }

  public static AdmobAdNativeHelper provideAdmobAdNativeHelper(AdmobModule instance,
      Context context, TrialLimitsManager trialLimitsManager) {
    // A null value from the module method is rejected with a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAdmobAdNativeHelper(context, trialLimitsManager));
  }
}
