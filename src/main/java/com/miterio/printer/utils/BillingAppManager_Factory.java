/*
 * Creates BillingAppManager objects from a billing client lifecycle provider and a preferences
 * manager provider. get() resolves both, billing client first, and passes them to newInstance,
 * which calls the BillingAppManager constructor. create only wraps the two providers without
 * resolving them.
 */
package com.miterio.printer.utils;

import com.miterio.printer.billing.BillingClientLifecycle;
import com.miterio.printer.core.utils.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class BillingAppManager_Factory implements Factory<BillingAppManager> {
  private final Provider<BillingClientLifecycle> billingClientProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public BillingAppManager_Factory(Provider<BillingClientLifecycle> billingClientProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.billingClientProvider = billingClientProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public BillingAppManager get() {
    // A fresh BillingAppManager is built on each call. Whether the two arguments are shared
    // between calls depends only on the providers passed in.
    return newInstance(billingClientProvider.get(), preferencesManagerProvider.get());
  }

  public static BillingAppManager_Factory create(
      Provider<BillingClientLifecycle> billingClientProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new BillingAppManager_Factory(billingClientProvider, preferencesManagerProvider);
  }

  public static BillingAppManager newInstance(BillingClientLifecycle billingClient,
      PreferencesManager preferencesManager) {
    return new BillingAppManager(billingClient, preferencesManager);
  }
}
