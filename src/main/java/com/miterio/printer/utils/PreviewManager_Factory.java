/*
 * Creates a PreviewManager around a Fragment supplied by the stored provider. get() resolves the
 * fragment each time it runs and passes it to the constructor. Each call therefore yields a new
 * PreviewManager tied to whatever fragment the provider returns at that moment.
 */
package com.miterio.printer.utils;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class PreviewManager_Factory implements Factory<PreviewManager> {
  private final Provider<Fragment> fragmentProvider;

  public PreviewManager_Factory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PreviewManager get() {
    return newInstance(fragmentProvider.get());
  }

  public static PreviewManager_Factory create(Provider<Fragment> fragmentProvider) {
    return new PreviewManager_Factory(fragmentProvider);
  }

  public static PreviewManager newInstance(Fragment fragment) {
    return new PreviewManager(fragment);
  }
}
