/*
 * Supplies a PreviewManager to Dagger by resolving a Fragment from the injected provider and
 * passing it to the module's providePreviewManager, which must not return null. The module and the
 * Fragment provider are fixed at construction, and only the Fragment is looked up again on each
 * call.
 */
package com.miterio.printer.di.modules.fragmentscope;

import androidx.fragment.app.Fragment;

import com.miterio.printer.utils.PreviewManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvidePreviewManagerFactory implements Factory<PreviewManager> {
  private final FragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public FragmentModule_ProvidePreviewManagerFactory(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PreviewManager get() {
    // The Fragment is fetched anew before the module runs, so each PreviewManager is built for
    // whatever Fragment the provider yields at that moment.
    return providePreviewManager(module, fragmentProvider.get());
  }

  public static FragmentModule_ProvidePreviewManagerFactory create(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    return new FragmentModule_ProvidePreviewManagerFactory(module, fragmentProvider);
  }

  public static PreviewManager providePreviewManager(FragmentModule instance, Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providePreviewManager(fragment));
  }
}
