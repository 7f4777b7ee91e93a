/*
 * Builds PdfBuilder directly through its constructor from a Context and a FileManagerHelper, the
 * same two inputs that PrinterModule_ProvidePdfBuilderFactory passes to the module method. get()
 * resolves the Context provider first and then the FileManagerHelper provider, and every call
 * returns a new PdfBuilder because newInstance always calls the constructor.
 */
package com.miterio.printer.printer.utils;

import android.content.Context;

import com.miterio.printer.filemanager.utils.FileManagerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdfBuilder_Factory implements Factory<PdfBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<FileManagerHelper> fileManagerHelperProvider;

  public PdfBuilder_Factory(Provider<Context> contextProvider,
      Provider<FileManagerHelper> fileManagerHelperProvider) {
    this.contextProvider = contextProvider;
    this.fileManagerHelperProvider = fileManagerHelperProvider;
  }

  @Override
  public PdfBuilder get() {
    return newInstance(contextProvider.get(), fileManagerHelperProvider.get());
  }

  public static PdfBuilder_Factory create(Provider<Context> contextProvider,
      Provider<FileManagerHelper> fileManagerHelperProvider) {
    return new PdfBuilder_Factory(contextProvider, fileManagerHelperProvider);
  }

  public static PdfBuilder newInstance(Context context, FileManagerHelper fileManagerHelper) {
    // No null check is needed here, because a constructor call cannot return null.
    return new PdfBuilder(context, fileManagerHelper);
  }
}
