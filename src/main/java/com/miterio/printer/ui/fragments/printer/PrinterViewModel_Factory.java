/*
 * Dagger factory for PrinterViewModel that keeps no state; get, create and newInstance only build
 * objects through no-argument constructors.
 */
package com.miterio.printer.ui.fragments.printer;


import dagger.internal.Factory;

/**
 * PrinterViewModel has no dependencies; each get() builds a new one.
 */
public final class PrinterViewModel_Factory implements Factory<PrinterViewModel> {
  public PrinterViewModel_Factory() {
  }

  @Override
  public PrinterViewModel get() {
    return newInstance();
  }

  /**
   * Unlike a cached singleton, this returns a new factory on every call.
   */
  public static PrinterViewModel_Factory create() {
    return new PrinterViewModel_Factory();
  }

  public static PrinterViewModel newInstance() {
    return new PrinterViewModel();
  }
}
