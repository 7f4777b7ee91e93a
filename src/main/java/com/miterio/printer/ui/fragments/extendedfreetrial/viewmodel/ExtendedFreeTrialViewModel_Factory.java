/*
 * Dagger factory that turns four stored providers into an ExtendedFreeTrialViewModel. The
 * constructor only keeps the providers, and get reads each one exactly once when a model is
 * needed. get then passes the four values to newInstance, which is the single call site of the
 * view model constructor. create is a static shortcut that wraps the same constructor.
 */
package com.miterio.printer.ui.fragments.extendedfreetrial.viewmodel;

import com.miterio.printer.billing.BillingUpdateListenersManager;
import com.miterio.printer.utils.ABTestManager;
import com.miterio.printer.utils.BillingAppManager;
import com.miterio.printer.utils.BillingUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an ExtendedFreeTrialViewModel from four providers; every get call creates a new view model.
 */
@SuppressWarnings("ALL")
public final class ExtendedFreeTrialViewModel_Factory implements Factory<ExtendedFreeTrialViewModel> {
  /**
   * The four provider fields never change after construction; whether two view models share a
   * dependency object depends on how that provider is bound, not on this class.
   */
  private final Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider;

  private final Provider<BillingAppManager> billingAppManagerProvider;

  private final Provider<BillingUtils> billingUtilsProvider;

  private final Provider<ABTestManager> abTestManagerProvider;

  public ExtendedFreeTrialViewModel_Factory(Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider,
      Provider<BillingAppManager> billingAppManagerProvider,
      Provider<BillingUtils> billingUtilsProvider,
      Provider<ABTestManager> abTestManagerProvider) {
    this.billingUpdateListenersManagerProvider = billingUpdateListenersManagerProvider;
    this.billingAppManagerProvider = billingAppManagerProvider;
    this.billingUtilsProvider = billingUtilsProvider;
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public ExtendedFreeTrialViewModel get() {
    // The values go positionally in the order listener manager, app manager, utils, A/B test
    // manager; reordering the arguments here or in newInstance would hand the wrong object to each
    // constructor parameter.
    return newInstance(billingUpdateListenersManagerProvider.get(), billingAppManagerProvider.get(), billingUtilsProvider.get(), abTestManagerProvider.get());
  }

  /**
   * Each call returns a new factory holding the given providers; no instance is cached.
   */
  public static ExtendedFreeTrialViewModel_Factory create(Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider,
      Provider<BillingAppManager> billingAppManagerProvider,
      Provider<BillingUtils> billingUtilsProvider,
      Provider<ABTestManager> abTestManagerProvider) {
    return new ExtendedFreeTrialViewModel_Factory(billingUpdateListenersManagerProvider, billingAppManagerProvider, billingUtilsProvider, abTestManagerProvider);
  }

  /**
   * Lets a caller that already holds the four objects build the view model without going through
   * providers.
   */
  public static ExtendedFreeTrialViewModel newInstance(BillingUpdateListenersManager billingUpdateListenersManager, BillingAppManager billingAppManager, BillingUtils billingUtils, ABTestManager abTestManager) {
    return new ExtendedFreeTrialViewModel(billingUpdateListenersManager, billingAppManager, billingUtils, abTestManager);
  }
}
