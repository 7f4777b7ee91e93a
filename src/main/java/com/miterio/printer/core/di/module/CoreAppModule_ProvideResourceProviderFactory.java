/*
 * Turns a Context into a ResourceProvider through CoreAppModule.provideResourceProvider. The
 * Context is looked up from its provider on each get, not stored, so every call sees whatever that
 * provider currently yields.
 */
package com.miterio.printer.core.di.module;

import android.content.Context;

import com.miterio.printer.core.utils.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreAppModule_ProvideResourceProviderFactory implements Factory<ResourceProvider> {
  private final CoreAppModule module;

  private final Provider<Context> contextProvider;

  public CoreAppModule_ProvideResourceProviderFactory(CoreAppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceProvider get() {
    return provideResourceProvider(module, contextProvider.get());
  }

  public static CoreAppModule_ProvideResourceProviderFactory create(CoreAppModule module,
      Provider<Context> contextProvider) {
    return new CoreAppModule_ProvideResourceProviderFactory(module, contextProvider);
  }

  public static ResourceProvider provideResourceProvider(CoreAppModule instance, Context context) {
    // A null ResourceProvider from the module is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideResourceProvider(context));
  }
}
