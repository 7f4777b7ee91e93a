/*
 * Dagger Factory that produces an AdmobAdNativeHelper from a Context and a TrialLimitsManager.
 * create stores the two providers, get resolves them in that order and passes the values to
 * newInstance, which invokes the constructor, the same shape as the interstitial helper's factory.
 */
package com.miterio.printer.utils.admob;

import android.content.Context;

import com.miterio.printer.core.utils.TrialLimitsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdmobAdNativeHelper_Factory implements Factory<AdmobAdNativeHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<TrialLimitsManager> trialLimitsManagerProvider;

  public AdmobAdNativeHelper_Factory(Provider<Context> contextProvider,
      Provider<TrialLimitsManager> trialLimitsManagerProvider) {
    this.contextProvider = contextProvider;
    this.trialLimitsManagerProvider = trialLimitsManagerProvider;
  }

  @Override
  public AdmobAdNativeHelper get() {
    return newInstance(contextProvider.get(), trialLimitsManagerProvider.get());
  }

  public static AdmobAdNativeHelper_Factory create(Provider<Context> contextProvider,
      Provider<TrialLimitsManager> trialLimitsManagerProvider) {
    return new AdmobAdNativeHelper_Factory(contextProvider, trialLimitsManagerProvider);
  }

  /**
   * Can be called directly with ready instances, skipping any provider lookup.
   */
  public static AdmobAdNativeHelper newInstance(Context context,
      TrialLimitsManager trialLimitsManager) {
    return new AdmobAdNativeHelper(context, trialLimitsManager);
  }
}
