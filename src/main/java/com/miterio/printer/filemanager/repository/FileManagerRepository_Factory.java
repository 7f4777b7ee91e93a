/*
 * Builds FileManagerRepository through its constructor rather than a module method, pulling a
 * Context and a FileManagerHelper from providers on each get.
 */
package com.miterio.printer.filemanager.repository;

import android.content.Context;

import com.miterio.printer.filemanager.utils.FileManagerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileManagerRepository_Factory implements Factory<FileManagerRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<FileManagerHelper> fileManagerHelperProvider;

  public FileManagerRepository_Factory(Provider<Context> contextProvider,
      Provider<FileManagerHelper> fileManagerHelperProvider) {
    this.contextProvider = contextProvider;
    this.fileManagerHelperProvider = fileManagerHelperProvider;
  }

  @Override
  public FileManagerRepository get() {
    // Both providers are read on every call and a new repository is constructed each time; any
    // caching must come from a wrapper around this factory.
    return newInstance(contextProvider.get(), fileManagerHelperProvider.get());
  }

  public static FileManagerRepository_Factory create(Provider<Context> contextProvider,
      Provider<FileManagerHelper> fileManagerHelperProvider) {
    return new FileManagerRepository_Factory(contextProvider, fileManagerHelperProvider);
  }

  public static FileManagerRepository newInstance(Context context,
      FileManagerHelper fileManagerHelper) {
    return new FileManagerRepository(context, fileManagerHelper);
  }
}
