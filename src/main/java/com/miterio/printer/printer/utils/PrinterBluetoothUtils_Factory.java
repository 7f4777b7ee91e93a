/*
 * Builds a PrinterBluetoothUtils from a Context fetched from the provider on every get(), so each
 * call returns a separate object. newInstance performs the same construction for callers that
 * already hold a Context.
 */
package com.miterio.printer.printer.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrinterBluetoothUtils_Factory implements Factory<PrinterBluetoothUtils> {
  private final Provider<Context> contextProvider;

  public PrinterBluetoothUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrinterBluetoothUtils get() {
    return newInstance(contextProvider.get());
  }

  public static PrinterBluetoothUtils_Factory create(Provider<Context> contextProvider) {
    return new PrinterBluetoothUtils_Factory(contextProvider);
  }

  public static PrinterBluetoothUtils newInstance(Context context) {
    return new PrinterBluetoothUtils(context);
  }
}
