/*
 * Lets dependency injection build TryForFreePeriodViewModel without knowing its dependencies. The
 * constructor or create stores four providers, and get pulls one value from each at call time and
 * passes them to newInstance, which calls the view model's constructor. Code that already holds
 * the four dependencies can call newInstance directly and skip the providers.
 */
package com.miterio.printer.ui.fragments.tryforfreeperiod.viewmodel;

import com.miterio.printer.billing.BillingUpdateListenersManager;
import com.miterio.printer.utils.ABTestManager;
import com.miterio.printer.utils.BillingAppManager;
import com.miterio.printer.utils.BillingUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a TryForFreePeriodViewModel from four providers; every get call creates a new view model.
 */
@SuppressWarnings("ALL")
public final class TryForFreePeriodViewModel_Factory implements Factory<TryForFreePeriodViewModel> {
  /**
   * Each provider is asked again on every get, so whether view models share one instance depends
   * on how that provider is bound.
   */
  private final Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider;

  private final Provider<BillingAppManager> billingAppManagerProvider;

  private final Provider<ABTestManager> abTestManagerProvider;

  private final Provider<BillingUtils> billingUtilsProvider;

  public TryForFreePeriodViewModel_Factory(Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider,
      Provider<BillingAppManager> billingAppManagerProvider,
      Provider<ABTestManager> abTestManagerProvider,
      Provider<BillingUtils> billingUtilsProvider) {
    this.billingUpdateListenersManagerProvider = billingUpdateListenersManagerProvider;
    this.billingAppManagerProvider = billingAppManagerProvider;
    this.abTestManagerProvider = abTestManagerProvider;
    this.billingUtilsProvider = billingUtilsProvider;
  }

  @Override
  public TryForFreePeriodViewModel get() {
    // Providers are read left to right; if one throws, no view model is built.
    return newInstance(billingUpdateListenersManagerProvider.get(), billingAppManagerProvider.get(), abTestManagerProvider.get(), billingUtilsProvider.get());
  }

  public static TryForFreePeriodViewModel_Factory create(Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider,
      Provider<BillingAppManager> billingAppManagerProvider,
      Provider<ABTestManager> abTestManagerProvider,
      Provider<BillingUtils> billingUtilsProvider) {
    return new TryForFreePeriodViewModel_Factory(billingUpdateListenersManagerProvider, billingAppManagerProvider, abTestManagerProvider, billingUtilsProvider);
  }

  /**
   * Argument order must match TryForFreePeriodViewModel's constructor: listeners manager, app
   * manager, A/B test manager, billing utils.
   */
  public static TryForFreePeriodViewModel newInstance(BillingUpdateListenersManager billingUpdateListenersManager, BillingAppManager billingAppManager, ABTestManager abTestManager, BillingUtils billingUtils) {
    return new TryForFreePeriodViewModel(billingUpdateListenersManager, billingAppManager, abTestManager, billingUtils);
  }
}
