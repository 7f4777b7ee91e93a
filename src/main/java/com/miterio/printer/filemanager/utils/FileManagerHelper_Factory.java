package com.miterio.printer.filemanager.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds FileManagerHelper through its constructor; the components wrap this factory in
 * DoubleCheck, which is what keeps one helper per component.
 */
public final class FileManagerHelper_Factory implements Factory<FileManagerHelper> {
  private final Provider<Context> contextProvider;

  public FileManagerHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileManagerHelper get() {
    return newInstance(contextProvider.get());
  }

  public static FileManagerHelper_Factory create(Provider<Context> contextProvider) {
    return new FileManagerHelper_Factory(contextProvider);
  }

  public static FileManagerHelper newInstance(Context context) {
    return new FileManagerHelper(context);
  }
}
