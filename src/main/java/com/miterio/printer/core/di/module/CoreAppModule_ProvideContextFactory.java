/*
 * Exposes the Context from CoreAppModule as a Dagger Factory. Both get and the static
 * provideContext call the module method and throw NullPointerException if it returns null.
 */
package com.miterio.printer.core.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreAppModule_ProvideContextFactory implements Factory<Context> {
  private final CoreAppModule module;

  public CoreAppModule_ProvideContextFactory(CoreAppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static CoreAppModule_ProvideContextFactory create(CoreAppModule module) {
    return new CoreAppModule_ProvideContextFactory(module);
  }

  public static Context provideContext(CoreAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
