/*
 * Builds an ObjectToStringConverter by first resolving Gson from gsonProvider and then passing it
 * to CoreAppModule.provideObjectToStringConverter. Gson is fetched inside get rather than at
 * construction, so the dependency is resolved only when a converter is requested.
 */
package com.miterio.printer.core.di.module;

import com.google.gson.Gson;
import com.miterio.printer.core.utils.ObjectToStringConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreAppModule_ProvideObjectToStringConverterFactory implements Factory<ObjectToStringConverter> {
  private final CoreAppModule module;

  private final Provider<Gson> gsonProvider;

  public CoreAppModule_ProvideObjectToStringConverterFactory(CoreAppModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ObjectToStringConverter get() {
    return provideObjectToStringConverter(module, gsonProvider.get());
  }

  public static CoreAppModule_ProvideObjectToStringConverterFactory create(CoreAppModule module,
      Provider<Gson> gsonProvider) {
    return new CoreAppModule_ProvideObjectToStringConverterFactory(module, gsonProvider);
  }

  public static ObjectToStringConverter provideObjectToStringConverter(CoreAppModule instance,
      Gson gson) {
    // A null converter from the module throws NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideObjectToStringConverter(gson));
  }
}
