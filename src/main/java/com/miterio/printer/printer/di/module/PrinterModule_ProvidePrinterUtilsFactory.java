/*
 * Supplies a PrinterBluetoothUtils by passing a Context, taken from its provider on each get(), to
 * PrinterModule.providePrinterUtils. The static providePrinterUtils can be called with a Context
 * already in hand, skipping the provider.
 */
package com.miterio.printer.printer.di.module;

import android.content.Context;

import com.miterio.printer.printer.utils.PrinterBluetoothUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrinterModule_ProvidePrinterUtilsFactory implements Factory<PrinterBluetoothUtils> {
  private final PrinterModule module;

  private final Provider<Context> contextProvider;

  public PrinterModule_ProvidePrinterUtilsFactory(PrinterModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PrinterBluetoothUtils get() {
    return providePrinterUtils(module, contextProvider.get());
  }

  public static PrinterModule_ProvidePrinterUtilsFactory create(PrinterModule module,
      Provider<Context> contextProvider) {
    return new PrinterModule_ProvidePrinterUtilsFactory(module, contextProvider);
  }

  public static PrinterBluetoothUtils providePrinterUtils(PrinterModule instance, Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing utility
    // fails here instead of later where it is used.
    return Preconditions.checkNotNullFromProvides(instance.providePrinterUtils(context));
  }
}
