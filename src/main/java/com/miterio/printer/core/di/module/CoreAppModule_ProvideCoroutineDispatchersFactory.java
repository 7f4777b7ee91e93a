/*
 * Hands Dagger the CoroutineDispatchers bundle built by CoreAppModule. get delegates to the static
 * provideCoroutineDispatchers, which can also be called directly with a module instance. A null
 * from the module becomes a NullPointerException through checkNotNullFromProvides.
 */
package com.miterio.printer.core.di.module;

import com.miterio.printer.core.utils.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreAppModule_ProvideCoroutineDispatchersFactory implements Factory<CoroutineDispatchers> {
  private final CoreAppModule module;

  public CoreAppModule_ProvideCoroutineDispatchersFactory(CoreAppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatchers get() {
    return provideCoroutineDispatchers(module);
  }

  public static CoreAppModule_ProvideCoroutineDispatchersFactory create(CoreAppModule module) {
    return new CoreAppModule_ProvideCoroutineDispatchersFactory(module);
  }

  public static CoroutineDispatchers provideCoroutineDispatchers(CoreAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineDispatchers());
  }
}
