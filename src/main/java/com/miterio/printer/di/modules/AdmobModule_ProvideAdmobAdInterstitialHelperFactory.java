/*
 * Builds an AdmobAdInterstitialHelper on demand by taking a Context and a TrialLimitsManager from
 * their Dagger providers and handing both to AdmobModule.provideAdmobAdInterstitialHelper. The
 * constructor only stores the module and the providers, so nothing is resolved until get() runs.
 * Every get() resolves both providers again and calls the module method again, and this class
 * keeps no helper instance of its own.
 */
package com.miterio.printer.di.modules;

import android.content.Context;

import com.miterio.printer.core.utils.TrialLimitsManager;
import com.miterio.printer.utils.admob.AdmobAdInterstitialHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdmobModule_ProvideAdmobAdInterstitialHelperFactory implements Factory<AdmobAdInterstitialHelper> {
  private final AdmobModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TrialLimitsManager> trialLimitsManagerProvider;

  public AdmobModule_ProvideAdmobAdInterstitialHelperFactory(AdmobModule module,
      Provider<Context> contextProvider, Provider<TrialLimitsManager> trialLimitsManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.trialLimitsManagerProvider = trialLimitsManagerProvider;
  }

  @Override
  public AdmobAdInterstitialHelper get() {
    // Java evaluates the arguments left to right, so the Context is fetched before the
    // TrialLimitsManager, and both are fetched before the module method runs.
    return provideAdmobAdInterstitialHelper(module, contextProvider.get(), trialLimitsManagerProvider.get());
  }

  public static AdmobModule_ProvideAdmobAdInterstitialHelperFactory create(AdmobModule module,
      Provider<Context> contextProvider, Provider<TrialLimitsManager> trialLimitsManagerProvider) {
    return new AdmobModule_ProvideAdmobAdInterstitialHelperFactory(module, contextProvider, trialLimitsManagerProvider);
  }

  public static AdmobAdInterstitialHelper provideAdmobAdInterstitialHelper(AdmobModule instance,
      Context context, TrialLimitsManager trialLimitsManager) {
    // If the module method returns null, Dagger's check throws a NullPointerException here instead
    // of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideAdmobAdInterstitialHelper(context, trialLimitsManager));
  }
}
