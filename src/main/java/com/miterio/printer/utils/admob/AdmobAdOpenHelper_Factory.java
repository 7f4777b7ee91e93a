/*
 * Dagger Factory that produces an AdmobAdOpenHelper from a Context and a PreferencesManager,
 * unlike the interstitial and native factories, which take a TrialLimitsManager instead. get
 * resolves both providers in that order and delegates to newInstance, which calls the constructor.
 */
package com.miterio.printer.utils.admob;

import android.content.Context;

import com.miterio.printer.core.utils.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdmobAdOpenHelper_Factory implements Factory<AdmobAdOpenHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public AdmobAdOpenHelper_Factory(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public AdmobAdOpenHelper get() {
    // A new AdmobAdOpenHelper is built on every call, because the factory keeps no cached instance
    // of its own.
    return newInstance(contextProvider.get(), preferencesManagerProvider.get());
  }

  public static AdmobAdOpenHelper_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new AdmobAdOpenHelper_Factory(contextProvider, preferencesManagerProvider);
  }

  public static AdmobAdOpenHelper newInstance(Context context,
      PreferencesManager preferencesManager) {
    return new AdmobAdOpenHelper(context, preferencesManager);
  }
}
