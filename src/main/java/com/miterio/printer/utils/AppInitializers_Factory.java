package com.miterio.printer.utils;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

/**
 * Each get() builds a new AppInitializers over the set its provider supplies; the component
 * wraps this factory in DoubleCheck, so the app keeps one.
 */
public final class AppInitializers_Factory implements Factory<AppInitializers> {
  private final Provider<Set<AppInitializer>> initializersProvider;

  public AppInitializers_Factory(Provider<Set<AppInitializer>> initializersProvider) {
    this.initializersProvider = initializersProvider;
  }

  @Override
  public AppInitializers get() {
    return newInstance(initializersProvider.get());
  }

  public static AppInitializers_Factory create(Provider<Set<AppInitializer>> initializersProvider) {
    return new AppInitializers_Factory(initializersProvider);
  }

  public static AppInitializers newInstance(Set<AppInitializer> initializers) {
    return new AppInitializers(initializers);
  }
}
