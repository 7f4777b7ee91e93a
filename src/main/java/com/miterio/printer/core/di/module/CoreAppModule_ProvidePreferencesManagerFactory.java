/*
 * Produces a PreferencesManager from a Context. get pulls the Context from contextProvider at call
 * time and hands it to CoreAppModule.providePreferencesManager. The static create and
 * providePreferencesManager methods let a component either build this factory or call the
 * provision directly.
 */
package com.miterio.printer.core.di.module;

import android.content.Context;

import com.miterio.printer.core.utils.PreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreAppModule_ProvidePreferencesManagerFactory implements Factory<PreferencesManager> {
  private final CoreAppModule module;

  private final Provider<Context> contextProvider;

  public CoreAppModule_ProvidePreferencesManagerFactory(CoreAppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesManager get() {
    return providePreferencesManager(module, contextProvider.get());
  }

  public static CoreAppModule_ProvidePreferencesManagerFactory create(CoreAppModule module,
      Provider<Context> contextProvider) {
    return new CoreAppModule_ProvidePreferencesManagerFactory(module, contextProvider);
  }

  public static PreferencesManager providePreferencesManager(CoreAppModule instance,
      Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesManager(context));
  }
}
