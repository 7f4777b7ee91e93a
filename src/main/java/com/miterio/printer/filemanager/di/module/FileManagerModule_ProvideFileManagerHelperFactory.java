/*
 * Adapts FileManagerModule's helper method to Dagger's Factory interface: get reads a Context from
 * the provider and passes it to the module, and the static method rejects a null result.
 */
package com.miterio.printer.filemanager.di.module;

import android.content.Context;

import com.miterio.printer.filemanager.utils.FileManagerHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileManagerModule_ProvideFileManagerHelperFactory implements Factory<FileManagerHelper> {
  private final FileManagerModule module;

  private final Provider<Context> contextProvider;

  public FileManagerModule_ProvideFileManagerHelperFactory(FileManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileManagerHelper get() {
    // No caching here; each call asks the module again, so reuse depends on the wrapping provider,
    // such as DoubleCheck.
    return provideFileManagerHelper(module, contextProvider.get());
  }

  public static FileManagerModule_ProvideFileManagerHelperFactory create(FileManagerModule module,
      Provider<Context> contextProvider) {
    return new FileManagerModule_ProvideFileManagerHelperFactory(module, contextProvider);
  }

  public static FileManagerHelper provideFileManagerHelper(FileManagerModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileManagerHelper(context));
  }
}
