/*
 * Builds AppRatingViewModel through its no-argument constructor. With no providers to hold, create
 * returns one shared factory instance, while get still builds a new view model on every call.
 */
package com.miterio.printer.ui.fragments.apprating;

import dagger.internal.Factory;

public final class AppRatingViewModel_Factory implements Factory<AppRatingViewModel> {
  @Override
  public AppRatingViewModel get() {
    return newInstance();
  }

  public static AppRatingViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppRatingViewModel newInstance() {
    return new AppRatingViewModel();
  }

  private static final class InstanceHolder {
    private static final AppRatingViewModel_Factory INSTANCE = new AppRatingViewModel_Factory();
  }
}
