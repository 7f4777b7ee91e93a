/*
 * Creates BillingUtils objects from a ResourceProvider provider and an ObjectToStringConverter
 * provider. get() resolves both in that order and hands them to newInstance, which calls the
 * BillingUtils constructor. newInstance can also be called directly with values already in hand.
 */
package com.miterio.printer.utils;

import com.miterio.printer.core.utils.ObjectToStringConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class BillingUtils_Factory implements Factory<BillingUtils> {
  /**
   * Despite its name, this field holds a javax.inject Provider of ResourceProvider, not a
   * ResourceProvider itself, so it must be resolved with get().
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  public BillingUtils_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    this.resourceProvider = resourceProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
  }

  @Override
  public BillingUtils get() {
    return newInstance(resourceProvider.get(), objectToStringConverterProvider.get());
  }

  public static BillingUtils_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    return new BillingUtils_Factory(resourceProvider, objectToStringConverterProvider);
  }

  public static BillingUtils newInstance(ResourceProvider resourceProvider,
      ObjectToStringConverter objectToStringConverter) {
    return new BillingUtils(resourceProvider, objectToStringConverter);
  }
}
