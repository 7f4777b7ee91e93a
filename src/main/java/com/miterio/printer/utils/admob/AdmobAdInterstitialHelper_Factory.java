/*
 * Dagger Factory that builds an AdmobAdInterstitialHelper from a Context and a TrialLimitsManager,
 * each drawn from its own Provider. The static create method wraps the providers, get resolves
 * them, and newInstance hands the values straight to the constructor.
 */
package com.miterio.printer.utils.admob;

import android.content.Context;

import com.miterio.printer.core.utils.TrialLimitsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdmobAdInterstitialHelper_Factory implements Factory<AdmobAdInterstitialHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<TrialLimitsManager> trialLimitsManagerProvider;

  public AdmobAdInterstitialHelper_Factory(Provider<Context> contextProvider,
      Provider<TrialLimitsManager> trialLimitsManagerProvider) {
    this.contextProvider = contextProvider;
    this.trialLimitsManagerProvider = trialLimitsManagerProvider;
  }

  @Override
  public AdmobAdInterstitialHelper get() {
    // Each call resolves both providers again, Context first, and constructs a new helper; whether
    // the two dependencies are shared between helpers depends only on what the providers return.
    return newInstance(contextProvider.get(), trialLimitsManagerProvider.get());
  }

  public static AdmobAdInterstitialHelper_Factory create(Provider<Context> contextProvider,
      Provider<TrialLimitsManager> trialLimitsManagerProvider) {
    return new AdmobAdInterstitialHelper_Factory(contextProvider, trialLimitsManagerProvider);
  }

  public static AdmobAdInterstitialHelper newInstance(Context context,
      TrialLimitsManager trialLimitsManager) {
    return new AdmobAdInterstitialHelper(context, trialLimitsManager);
  }
}
