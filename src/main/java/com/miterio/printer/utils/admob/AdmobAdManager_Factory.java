/*
 * Dagger Factory that assembles an AdmobAdManager from seven dependencies: a Context, the
 * app-open, banner, interstitial and native ad helpers, a BillingUpdateListenersManager and a
 * TrialLimitsManager. The providers are stored once, through the constructor or the static create
 * method; get then pulls one value from each and passes them to newInstance, which only forwards
 * them to the AdmobAdManager constructor. The parameter order in newInstance has to stay in step
 * with that constructor, and since all seven types differ, a mismatch would fail to compile rather
 * than silently swap values.
 */
package com.miterio.printer.utils.admob;

import android.content.Context;

import com.miterio.printer.billing.BillingUpdateListenersManager;
import com.miterio.printer.core.utils.TrialLimitsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdmobAdManager_Factory implements Factory<AdmobAdManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AdmobAdOpenHelper> admobAdOpenHelperProvider;

  private final Provider<AdmobBannerHelper> admobBannerHelperProvider;

  private final Provider<AdmobAdInterstitialHelper> admobAdInterstitialHelperProvider;

  private final Provider<AdmobAdNativeHelper> admobAdNativeHelperProvider;

  private final Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider;

  private final Provider<TrialLimitsManager> trialLimitsManagerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get runs.
   */
  public AdmobAdManager_Factory(Provider<Context> contextProvider,
      Provider<AdmobAdOpenHelper> admobAdOpenHelperProvider,
      Provider<AdmobBannerHelper> admobBannerHelperProvider,
      Provider<AdmobAdInterstitialHelper> admobAdInterstitialHelperProvider,
      Provider<AdmobAdNativeHelper> admobAdNativeHelperProvider,
      Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider,
      Provider<TrialLimitsManager> trialLimitsManagerProvider) {
    this.contextProvider = contextProvider;
    this.admobAdOpenHelperProvider = admobAdOpenHelperProvider;
    this.admobBannerHelperProvider = admobBannerHelperProvider;
    this.admobAdInterstitialHelperProvider = admobAdInterstitialHelperProvider;
    this.admobAdNativeHelperProvider = admobAdNativeHelperProvider;
    this.billingUpdateListenersManagerProvider = billingUpdateListenersManagerProvider;
    this.trialLimitsManagerProvider = trialLimitsManagerProvider;
  }

  @Override
  public AdmobAdManager get() {
    // Java evaluates these arguments left to right, so the Context is resolved first and the
    // TrialLimitsManager last. Each call builds a fresh AdmobAdManager, while whether its seven
    // dependencies are new or shared is decided by the providers passed in.
    return newInstance(contextProvider.get(), admobAdOpenHelperProvider.get(), admobBannerHelperProvider.get(), admobAdInterstitialHelperProvider.get(), admobAdNativeHelperProvider.get(), billingUpdateListenersManagerProvider.get(), trialLimitsManagerProvider.get());
  }

  public static AdmobAdManager_Factory create(Provider<Context> contextProvider,
      Provider<AdmobAdOpenHelper> admobAdOpenHelperProvider,
      Provider<AdmobBannerHelper> admobBannerHelperProvider,
      Provider<AdmobAdInterstitialHelper> admobAdInterstitialHelperProvider,
      Provider<AdmobAdNativeHelper> admobAdNativeHelperProvider,
      Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider,
      Provider<TrialLimitsManager> trialLimitsManagerProvider) {
    return new AdmobAdManager_Factory(contextProvider, admobAdOpenHelperProvider, admobBannerHelperProvider, admobAdInterstitialHelperProvider, admobAdNativeHelperProvider, billingUpdateListenersManagerProvider, trialLimitsManagerProvider);
  }

  /**
   * Static path for callers that already hold all seven dependencies, bypassing the providers
   * entirely; nothing is checked here before construction.
   */
  public static AdmobAdManager newInstance(Context context, AdmobAdOpenHelper admobAdOpenHelper,
      AdmobBannerHelper admobBannerHelper, AdmobAdInterstitialHelper admobAdInterstitialHelper,
      AdmobAdNativeHelper admobAdNativeHelper,
      BillingUpdateListenersManager billingUpdateListenersManager,
      TrialLimitsManager trialLimitsManager) {
    return new AdmobAdManager(context, admobAdOpenHelper, admobBannerHelper, admobAdInterstitialHelper, admobAdNativeHelper, billingUpdateListenersManager, trialLimitsManager);
  }
}
