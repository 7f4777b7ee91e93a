/*
 * Builds a BillingUpdateListenersManager by calling the module's
 * provideBillingUpdateListenersManager on every get(), with no caching of its own.
 */
package com.miterio.printer.billing.di;

import com.miterio.printer.billing.BillingUpdateListenersManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillingModule_ProvideBillingUpdateListenersManagerFactory implements Factory<BillingUpdateListenersManager> {
  private final BillingModule module;

  public BillingModule_ProvideBillingUpdateListenersManagerFactory(BillingModule module) {
    this.module = module;
  }

  @Override
  public BillingUpdateListenersManager get() {
    // Forwards to the static method with the stored module.
    return provideBillingUpdateListenersManager(module);
  }

  public static BillingModule_ProvideBillingUpdateListenersManagerFactory create(
      BillingModule module) {
    return new BillingModule_ProvideBillingUpdateListenersManagerFactory(module);
  }

  public static BillingUpdateListenersManager provideBillingUpdateListenersManager(
      BillingModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBillingUpdateListenersManager());
  }
}
