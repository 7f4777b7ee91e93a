/*
 * Builds a BluetoothViewModel through its constructor, passing a PrinterBluetoothUtils that is
 * fetched from the provider on every get(). newInstance does only the construction, so a caller
 * that already holds the utility can skip the provider. create just wraps the provider for later
 * calls and resolves nothing itself.
 */
package com.miterio.printer.printer.ui.viewmodel;

import com.miterio.printer.printer.utils.PrinterBluetoothUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothViewModel_Factory implements Factory<BluetoothViewModel> {
  private final Provider<PrinterBluetoothUtils> printerBluetoothUtilsProvider;

  public BluetoothViewModel_Factory(
      Provider<PrinterBluetoothUtils> printerBluetoothUtilsProvider) {
    this.printerBluetoothUtilsProvider = printerBluetoothUtilsProvider;
  }

  @Override
  public BluetoothViewModel get() {
    return newInstance(printerBluetoothUtilsProvider.get());
  }

  public static BluetoothViewModel_Factory create(
      Provider<PrinterBluetoothUtils> printerBluetoothUtilsProvider) {
    return new BluetoothViewModel_Factory(printerBluetoothUtilsProvider);
  }

  public static BluetoothViewModel newInstance(PrinterBluetoothUtils printerBluetoothUtils) {
    return new BluetoothViewModel(printerBluetoothUtils);
  }
}
