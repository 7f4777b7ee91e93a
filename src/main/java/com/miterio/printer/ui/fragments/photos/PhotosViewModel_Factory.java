/*
 * Dagger factory for PhotosViewModel with a single dispatchers dependency. get reads the provider
 * and passes the value to newInstance, which calls the constructor.
 */
package com.miterio.printer.ui.fragments.photos;

import com.miterio.printer.core.utils.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new PhotosViewModel with the shared dispatchers.
 */
public final class PhotosViewModel_Factory implements Factory<PhotosViewModel> {
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public PhotosViewModel_Factory(Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public PhotosViewModel get() {
    // The provider is read on every get, so each model receives whatever object that provider
    // returns at that moment.
    return newInstance(coroutineDispatchersProvider.get());
  }

  /**
   * Returns a new factory per call; no shared instance is kept.
   */
  public static PhotosViewModel_Factory create(Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new PhotosViewModel_Factory(coroutineDispatchersProvider);
  }

  public static PhotosViewModel newInstance(CoroutineDispatchers coroutineDispatchers) {
    return new PhotosViewModel(coroutineDispatchers);
  }
}
