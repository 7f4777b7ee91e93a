/*
 * Supplies the child FragmentManager to Dagger: each get() calls the static helper, which asks the
 * module's provideChildFragmentManager and rejects a null return with an exception. Nothing is
 * cached here, so any reuse of one instance depends on the module or the enclosing scope.
 */
package com.miterio.printer.di.modules.fragmentscope;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideChildFragmentManagerFactory implements Factory<FragmentManager> {
  private final FragmentModule module;

  public FragmentModule_ProvideChildFragmentManagerFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    return provideChildFragmentManager(module);
  }

  public static FragmentModule_ProvideChildFragmentManagerFactory create(FragmentModule module) {
    return new FragmentModule_ProvideChildFragmentManagerFactory(module);
  }

  public static FragmentManager provideChildFragmentManager(FragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideChildFragmentManager());
  }
}
