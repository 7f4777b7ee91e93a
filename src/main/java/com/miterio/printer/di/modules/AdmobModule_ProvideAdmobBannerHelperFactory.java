/*
 * Creates an AdmobBannerHelper by resolving a Context and a PreferencesManager from their Dagger
 * providers and delegating to AdmobModule.provideAdmobBannerHelper. Only references are stored at
 * construction time. Each get() resolves both providers again and calls the module again, and
 * nothing is cached in this class.
 */
package com.miterio.printer.di.modules;

import android.content.Context;

import com.miterio.printer.core.utils.PreferencesManager;
import com.miterio.printer.utils.admob.AdmobBannerHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdmobModule_ProvideAdmobBannerHelperFactory implements Factory<AdmobBannerHelper> {
  private final AdmobModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public AdmobModule_ProvideAdmobBannerHelperFactory(AdmobModule module,
      Provider<Context> contextProvider, Provider<PreferencesManager> preferencesManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public AdmobBannerHelper get() {
    // The Context provider is asked first and the PreferencesManager provider second. Both are
    // asked before the module method runs.
    return provideAdmobBannerHelper(module, contextProvider.get(), preferencesManagerProvider.get());
  }

  public static AdmobModule_ProvideAdmobBannerHelperFactory create(AdmobModule module,
      Provider<Context> contextProvider, Provider<PreferencesManager> preferencesManagerProvider) {
    return new AdmobModule_ProvideAdmobBannerHelperFactory(module, contextProvider, preferencesManagerProvider);
  }

  public static AdmobBannerHelper provideAdmobBannerHelper(AdmobModule instance, Context context,
      PreferencesManager preferencesManager) {
    // If the module returns null, this line throws a NullPointerException, so callers can rely on
    // a non-null helper.
    return Preconditions.checkNotNullFromProvides(instance.provideAdmobBannerHelper(context, preferencesManager));
  }
}
