/*
 * Builds a BillingClientLifecycle by taking a BillingUpdateListenersManager from its provider and
 * passing it to the module's provideBillingClient method. Nothing is cached here, so each get()
 * asks the provider again and calls the module again.
 */
package com.miterio.printer.billing.di;

import com.miterio.printer.billing.BillingClientLifecycle;
import com.miterio.printer.billing.BillingUpdateListenersManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingModule_ProvideBillingClientFactory implements Factory<BillingClientLifecycle> {
  private final BillingModule module;

  private final Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider;

  public BillingModule_ProvideBillingClientFactory(BillingModule module,
      Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider) {
    this.module = module;
    this.billingUpdateListenersManagerProvider = billingUpdateListenersManagerProvider;
  }

  @Override
  public BillingClientLifecycle get() {
    // The listeners manager is fetched at call time, so whether clients share one manager depends
    // on the provider handed to create.
    return provideBillingClient(module, billingUpdateListenersManagerProvider.get());
  }

  public static BillingModule_ProvideBillingClientFactory create(BillingModule module,
      Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider) {
    return new BillingModule_ProvideBillingClientFactory(module, billingUpdateListenersManagerProvider);
  }

  public static BillingClientLifecycle provideBillingClient(BillingModule instance,
      BillingUpdateListenersManager billingUpdateListenersManager) {
    // Turns a null return from the module into a NullPointerException, so a null client never
    // reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideBillingClient(billingUpdateListenersManager));
  }
}
