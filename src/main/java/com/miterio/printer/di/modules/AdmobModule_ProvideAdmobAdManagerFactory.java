/*
 * Produces an AdmobAdManager by gathering eight inputs and passing seven of them to
 * AdmobModule.provideAdmobAdManager: a Context, the app-open, banner, interstitial and native ad
 * helpers, a BillingUpdateListenersManager and a TrialLimitsManager. The module itself is the
 * eighth input and is the receiver of that call. Construction only stores the providers, so no
 * dependency is built until get() is called. Each get() pulls a fresh value from all seven
 * providers and calls the module method again. Whether the four helpers are shared with other
 * consumers depends on what their providers return, because this class keeps nothing between
 * calls.
 */
package com.miterio.printer.di.modules;

import android.content.Context;

import com.miterio.printer.billing.BillingUpdateListenersManager;
import com.miterio.printer.core.utils.TrialLimitsManager;
import com.miterio.printer.utils.admob.AdmobAdInterstitialHelper;
import com.miterio.printer.utils.admob.AdmobAdManager;
import com.miterio.printer.utils.admob.AdmobAdNativeHelper;
import com.miterio.printer.utils.admob.AdmobAdOpenHelper;
import com.miterio.printer.utils.admob.AdmobBannerHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdmobModule_ProvideAdmobAdManagerFactory implements Factory<AdmobAdManager> {
  private final AdmobModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AdmobAdOpenHelper> admobAdOpenHelperProvider;

  private final Provider<AdmobBannerHelper> admobBannerHelperProvider;

  private final Provider<AdmobAdInterstitialHelper> admobAdInterstitialHelperProvider;

  private final Provider<AdmobAdNativeHelper> admobAdNativeHelperProvider;

  private final Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider;

  private final Provider<TrialLimitsManager> trialLimitsManagerProvider;

  /**
   * The parameter order here must match the order used by create() and by the field reads in
   * get(). Swapping two providers of the same type would compile but would wire the wrong
   * dependency.
   */
  public AdmobModule_ProvideAdmobAdManagerFactory(AdmobModule module,
      Provider<Context> contextProvider,
      Provider<AdmobAdOpenHelper> admobAdOpenHelperProvider,
      Provider<AdmobBannerHelper> admobBannerHelperProvider,
      Provider<AdmobAdInterstitialHelper> admobAdInterstitialHelperProvider,
      Provider<AdmobAdNativeHelper> admobAdNativeHelperProvider,
      Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider,
      Provider<TrialLimitsManager> trialLimitsManagerProvider) {
    this.module = module;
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
    // The providers are resolved left to right in the order listed, Context first and
    // TrialLimitsManager last. A provider that throws therefore stops the remaining ones from
    // being asked, and the module method is not called.
    return provideAdmobAdManager(module, contextProvider.get(), admobAdOpenHelperProvider.get(), admobBannerHelperProvider.get(), admobAdInterstitialHelperProvider.get(), admobAdNativeHelperProvider.get(), billingUpdateListenersManagerProvider.get(), trialLimitsManagerProvider.get());
  }

  public static AdmobModule_ProvideAdmobAdManagerFactory create(AdmobModule module,
      Provider<Context> contextProvider,
      Provider<AdmobAdOpenHelper> admobAdOpenHelperProvider,
      Provider<AdmobBannerHelper> admobBannerHelperProvider,
      Provider<AdmobAdInterstitialHelper> admobAdInterstitialHelperProvider,
      Provider<AdmobAdNativeHelper> admobAdNativeHelperProvider,
      Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider,
      Provider<TrialLimitsManager> trialLimitsManagerProvider) {
    // This only forwards to the constructor. It gives callers a static entry point that builds the
    // factory without resolving any provider.
    return new AdmobModule_ProvideAdmobAdManagerFactory(module, contextProvider, admobAdOpenHelperProvider, admobBannerHelperProvider, admobAdInterstitialHelperProvider, admobAdNativeHelperProvider, billingUpdateListenersManagerProvider, trialLimitsManagerProvider);
  }

  /**
   * Callers that already hold concrete dependencies can use this static method to skip the
   * providers entirely. The arguments go to the module unchanged and in the same order.
   */
  public static AdmobAdManager provideAdmobAdManager(AdmobModule instance, Context context,
      AdmobAdOpenHelper admobAdOpenHelper, AdmobBannerHelper admobBannerHelper,
      AdmobAdInterstitialHelper admobAdInterstitialHelper,
      AdmobAdNativeHelper admobAdNativeHelper,
      BillingUpdateListenersManager billingUpdateListenersManager,
      TrialLimitsManager trialLimitsManager) {
    // A null return from AdmobModule.provideAdmobAdManager makes Dagger's check throw a
    // NullPointerException, so a caller never receives a null manager from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideAdmobAdManager(context, admobAdOpenHelper, admobBannerHelper, admobAdInterstitialHelper, admobAdNativeHelper, billingUpdateListenersManager, trialLimitsManager));
  }
}
