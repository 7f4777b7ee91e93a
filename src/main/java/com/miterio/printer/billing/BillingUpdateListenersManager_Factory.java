/*
 * Hands out new BillingUpdateListenersManager objects through one shared, dependency-free factory.
 */
package com.miterio.printer.billing;

import dagger.internal.Factory;

public final class BillingUpdateListenersManager_Factory implements Factory<BillingUpdateListenersManager> {
  @Override
  public BillingUpdateListenersManager get() {
    return newInstance();
  }

  public static BillingUpdateListenersManager_Factory create() {
    // The factory object is reused on every call, but each get() on it still builds a fresh
    // manager.
    return InstanceHolder.INSTANCE;
  }

  public static BillingUpdateListenersManager newInstance() {
    return new BillingUpdateListenersManager();
  }

  /**
   * The holder delays creating the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final BillingUpdateListenersManager_Factory INSTANCE = new BillingUpdateListenersManager_Factory();
  }
}
