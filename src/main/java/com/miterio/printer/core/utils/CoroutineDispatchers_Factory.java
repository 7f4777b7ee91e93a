/*
 * Creates CoroutineDispatchers through its constructor rather than a module method. It takes four
 * dispatchers, named main, IO, Default and unconfined, each from its own provider. get resolves
 * all four providers on every call, in constructor order, and passes them to newInstance. Unlike
 * the module factories, it has no null check on the result.
 */
package com.miterio.printer.core.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatchers_Factory implements Factory<CoroutineDispatchers> {
  private final Provider<CoroutineDispatcher> mainProvider;

  private final Provider<CoroutineDispatcher> iOProvider;

  private final Provider<CoroutineDispatcher> defaultProvider;

  private final Provider<CoroutineDispatcher> unconfinedProvider;

  public CoroutineDispatchers_Factory(Provider<CoroutineDispatcher> mainProvider,
      Provider<CoroutineDispatcher> iOProvider, Provider<CoroutineDispatcher> defaultProvider,
      Provider<CoroutineDispatcher> unconfinedProvider) {
    this.mainProvider = mainProvider;
    this.iOProvider = iOProvider;
    this.defaultProvider = defaultProvider;
    this.unconfinedProvider = unconfinedProvider;
  }

  @Override
  public CoroutineDispatchers get() {
    return newInstance(mainProvider.get(), iOProvider.get(), defaultProvider.get(), unconfinedProvider.get());
  }

  public static CoroutineDispatchers_Factory create(Provider<CoroutineDispatcher> mainProvider,
      Provider<CoroutineDispatcher> iOProvider, Provider<CoroutineDispatcher> defaultProvider,
      Provider<CoroutineDispatcher> unconfinedProvider) {
    return new CoroutineDispatchers_Factory(mainProvider, iOProvider, defaultProvider, unconfinedProvider);
  }

  /**
   * Argument order must match the CoroutineDispatchers constructor. All four share one type, so a
   * swap would still compile but hand the wrong dispatcher to each slot.
   */
  public static CoroutineDispatchers newInstance(CoroutineDispatcher main, CoroutineDispatcher IO,
      CoroutineDispatcher Default, CoroutineDispatcher unconfined) {
    return new CoroutineDispatchers(main, IO, Default, unconfined);
  }
}
