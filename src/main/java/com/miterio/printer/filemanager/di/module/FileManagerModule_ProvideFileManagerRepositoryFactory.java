/*
 * Adapts FileManagerModule's repository method to Dagger's Factory interface. On each call, get
 * resolves a Context and a FileManagerHelper from their providers, then passes both to the module.
 * The static method can also be called directly with values already in hand.
 */
package com.miterio.printer.filemanager.di.module;

import android.content.Context;

import com.miterio.printer.filemanager.repository.FileManagerRepository;
import com.miterio.printer.filemanager.utils.FileManagerHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileManagerModule_ProvideFileManagerRepositoryFactory implements Factory<FileManagerRepository> {
  private final FileManagerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FileManagerHelper> fileManagerHelperProvider;

  public FileManagerModule_ProvideFileManagerRepositoryFactory(FileManagerModule module,
      Provider<Context> contextProvider, Provider<FileManagerHelper> fileManagerHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fileManagerHelperProvider = fileManagerHelperProvider;
  }

  @Override
  public FileManagerRepository get() {
    // Arguments are evaluated left to right, so the context provider is read before the helper
    // provider, and a failure in the former means the helper is never requested.
    return provideFileManagerRepository(module, contextProvider.get(), fileManagerHelperProvider.get());
  }

  public static FileManagerModule_ProvideFileManagerRepositoryFactory create(
      FileManagerModule module, Provider<Context> contextProvider,
      Provider<FileManagerHelper> fileManagerHelperProvider) {
    return new FileManagerModule_ProvideFileManagerRepositoryFactory(module, contextProvider, fileManagerHelperProvider);
  }

  public static FileManagerRepository provideFileManagerRepository(FileManagerModule instance,
      Context context, FileManagerHelper fileManagerHelper) {
    // A null return from the module becomes a NullPointerException here instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideFileManagerRepository(context, fileManagerHelper));
  }
}
