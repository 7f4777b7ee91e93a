/*
 * Builds BillingClientLifecycle objects from three injected providers: an application Context, a
 * CoroutineScope and a BillingUpdateListenersManager. create() only stores the providers, while
 * get() resolves all three and hands them to newInstance(), which calls the constructor directly,
 * so callers holding plain objects can skip the providers.
 */
package com.miterio.printer.billing;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class BillingClientLifecycle_Factory implements Factory<BillingClientLifecycle> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider;

  public BillingClientLifecycle_Factory(Provider<Context> applicationContextProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.billingUpdateListenersManagerProvider = billingUpdateListenersManagerProvider;
  }

  @Override
  public BillingClientLifecycle get() {
    // Each call queries every provider again, so whether lifecycles share one Context, scope or
    // manager depends on those providers, not on this factory.
    return newInstance(applicationContextProvider.get(), externalScopeProvider.get(), billingUpdateListenersManagerProvider.get());
  }

  public static BillingClientLifecycle_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<BillingUpdateListenersManager> billingUpdateListenersManagerProvider) {
    return new BillingClientLifecycle_Factory(applicationContextProvider, externalScopeProvider, billingUpdateListenersManagerProvider);
  }

  /**
   * The arguments pass straight through in constructor order, with no null checks here.
   */
  public static BillingClientLifecycle newInstance(Context applicationContext,
      CoroutineScope externalScope, BillingUpdateListenersManager billingUpdateListenersManager) {
    return new BillingClientLifecycle(applicationContext, externalScope, billingUpdateListenersManager);
  }
}
