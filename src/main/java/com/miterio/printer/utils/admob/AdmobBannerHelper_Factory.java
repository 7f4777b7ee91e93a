/*
 * Dagger Factory that builds an AdmobBannerHelper from a Context and a PreferencesManager. The
 * static create method wraps two providers, get resolves them with the Context first, and
 * newInstance forwards both values unchanged to the constructor.
 */
package com.miterio.printer.utils.admob;

import android.content.Context;

import com.miterio.printer.core.utils.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdmobBannerHelper_Factory implements Factory<AdmobBannerHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public AdmobBannerHelper_Factory(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public AdmobBannerHelper get() {
    // No instance is kept here, so two calls return two distinct AdmobBannerHelper objects.
    return newInstance(contextProvider.get(), preferencesManagerProvider.get());
  }

  public static AdmobBannerHelper_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new AdmobBannerHelper_Factory(contextProvider, preferencesManagerProvider);
  }

  public static AdmobBannerHelper newInstance(Context context,
      PreferencesManager preferencesManager) {
    return new AdmobBannerHelper(context, preferencesManager);
  }
}
