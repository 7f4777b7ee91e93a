/*
 * Builds an AdmobAdOpenHelper from a Context and a PreferencesManager supplied by Dagger
 * providers, delegating the construction itself to AdmobModule.provideAdmobAdOpenHelper. The
 * providers are held unresolved until get() runs. Every call to get() resolves them again and
 * invokes the module again, so this class holds no instance.
 */
package com.miterio.printer.di.modules;

import android.content.Context;

import com.miterio.printer.core.utils.PreferencesManager;
import com.miterio.printer.utils.admob.AdmobAdOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdmobModule_ProvideAdmobAdOpenHelperFactory implements Factory<AdmobAdOpenHelper> {
  private final AdmobModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public AdmobModule_ProvideAdmobAdOpenHelperFactory(AdmobModule module,
      Provider<Context> contextProvider, Provider<PreferencesManager> preferencesManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public AdmobAdOpenHelper get() {
    // The arguments are evaluated left to right, so the Context is obtained before the
    // PreferencesManager.
    return provideAdmobAdOpenHelper(module, contextProvider.get(), preferencesManagerProvider.get());
  }

  public static AdmobModule_ProvideAdmobAdOpenHelperFactory create(AdmobModule module,
      Provider<Context> contextProvider, Provider<PreferencesManager> preferencesManagerProvider) {
    return new AdmobModule_ProvideAdmobAdOpenHelperFactory(module, contextProvider, preferencesManagerProvider);
  }

  public static AdmobAdOpenHelper provideAdmobAdOpenHelper(AdmobModule instance, Context context,
      PreferencesManager preferencesManager) {
    // Dagger's check converts a null from the module into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideAdmobAdOpenHelper(context, preferencesManager));
  }
}
