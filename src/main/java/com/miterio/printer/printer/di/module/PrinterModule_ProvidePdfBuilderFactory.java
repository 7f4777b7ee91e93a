/*
 * Supplies a PdfBuilder by handing a Context and a FileManagerHelper to
 * PrinterModule.providePdfBuilder. Both values are pulled from their providers when get() is
 * called, not when the factory is built. The static create and providePdfBuilder methods let
 * callers build the factory or call the module method directly, and a null result from the module
 * is rejected rather than passed on.
 */
package com.miterio.printer.printer.di.module;

import android.content.Context;

import com.miterio.printer.filemanager.utils.FileManagerHelper;
import com.miterio.printer.printer.utils.PdfBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrinterModule_ProvidePdfBuilderFactory implements Factory<PdfBuilder> {
  private final PrinterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FileManagerHelper> fileManagerHelperProvider;

  public PrinterModule_ProvidePdfBuilderFactory(PrinterModule module,
      Provider<Context> contextProvider, Provider<FileManagerHelper> fileManagerHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fileManagerHelperProvider = fileManagerHelperProvider;
  }

  @Override
  public PdfBuilder get() {
    // Both providers are asked again on each get(), so their own scoping decides whether instances
    // are shared between calls.
    return providePdfBuilder(module, contextProvider.get(), fileManagerHelperProvider.get());
  }

  public static PrinterModule_ProvidePdfBuilderFactory create(PrinterModule module,
      Provider<Context> contextProvider, Provider<FileManagerHelper> fileManagerHelperProvider) {
    return new PrinterModule_ProvidePdfBuilderFactory(module, contextProvider, fileManagerHelperProvider);
  }

  public static PdfBuilder providePdfBuilder(PrinterModule instance, Context context,
      FileManagerHelper fileManagerHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providePdfBuilder(context, fileManagerHelper));
  }
}
