/*
 * Dagger factory for PremiumViewModel. It keeps four providers and reads none of them until get is
 * called. At that point each provider is read once and the values are passed to newInstance, the
 * only call site of the constructor. create and the public constructor both build a factory with
 * the same four providers.
 */
package com.miterio.printer.ui.fragments.premium;

import com.miterio.printer.billing.BillingUpdateListenersManager;
import com.miterio.printer.utils.BillingAppManager;
import com.miterio.printer.utils.BillingUtils;
import com.miterio.printer.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PremiumViewModel from four providers; every get call creates a new view model, so each
 * screen that asks for one gets its own.
 */
@SuppressWarnings("ALL")
public final class PremiumViewModel_Factory implements Factory<PremiumViewModel> {
  /**
   * The four fields are final and are read only in get; whether view models share these objects
   * depends on the providers' bindings.
   */
  private final Provider<BillingAppManager> billingAppManagerProvider;

  private final Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider;

  private final Provider<BillingUtils> billingUtilsProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public PremiumViewModel_Factory(Provider<BillingAppManager> billingAppManagerProvider,
      Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider,
      Provider<BillingUtils> billingUtilsProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.billingAppManagerProvider = billingAppManagerProvider;
    this.billingUpdateListenersManagerProvider = billingUpdateListenersManagerProvider;
    this.billingUtilsProvider = billingUtilsProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public PremiumViewModel get() {
    // The argument order is app manager, listener manager, utils, resource provider. This differs
    // from ExtendedFreeTrialViewModel_Factory, so the two factories cannot share the same argument
    // list.
    return newInstance(billingAppManagerProvider.get(), billingUpdateListenersManagerProvider.get(), billingUtilsProvider.get(), resourceProviderProvider.get());
  }

  /**
   * Each call returns a new factory; no instance is cached between calls.
   */
  public static PremiumViewModel_Factory create(Provider<BillingAppManager> billingAppManagerProvider,
      Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider,
      Provider<BillingUtils> billingUtilsProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new PremiumViewModel_Factory(billingAppManagerProvider, billingUpdateListenersManagerProvider, billingUtilsProvider, resourceProviderProvider);
  }

  /**
   * Lets a caller holding the four objects build a PremiumViewModel directly, bypassing providers.
   */
  public static PremiumViewModel newInstance(BillingAppManager billingAppManager, BillingUpdateListenersManager billingUpdateListenersManager, BillingUtils billingUtils, ResourceProvider resourceProvider) {
    return new PremiumViewModel(billingAppManager, billingUpdateListenersManager, billingUtils, resourceProvider);
  }
}
