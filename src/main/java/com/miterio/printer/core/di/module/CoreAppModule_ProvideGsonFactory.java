/*
 * Lets Dagger obtain Gson from CoreAppModule. Each get asks the module again, so any reuse of one
 * instance depends on the module or on scoping around this factory. A null result throws.
 */
package com.miterio.printer.core.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreAppModule_ProvideGsonFactory implements Factory<Gson> {
  private final CoreAppModule module;

  public CoreAppModule_ProvideGsonFactory(CoreAppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static CoreAppModule_ProvideGsonFactory create(CoreAppModule module) {
    return new CoreAppModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(CoreAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
