/*
 * Sets the single PrintHelper field of a PrintWebPagesFragment from a stored provider. Each
 * injectMembers call asks the provider again and assigns the result through the static setter. The
 * setter writes the field directly, so the fragment must expose that field at package level.
 */
package com.miterio.printer.ui.fragments.webpages;

import com.miterio.printer.utils.PrintHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class PrintWebPagesFragment_MembersInjector implements MembersInjector<PrintWebPagesFragment> {
  private final Provider<PrintHelper> printHelperProvider;

  public PrintWebPagesFragment_MembersInjector(Provider<PrintHelper> printHelperProvider) {
    this.printHelperProvider = printHelperProvider;
  }

  public static MembersInjector<PrintWebPagesFragment> create(
      Provider<PrintHelper> printHelperProvider) {
    return new PrintWebPagesFragment_MembersInjector(printHelperProvider);
  }

  @Override
  public void injectMembers(PrintWebPagesFragment instance) {
    injectPrintHelper(instance, printHelperProvider.get());
  }

  public static void injectPrintHelper(PrintWebPagesFragment instance, PrintHelper printHelper) {
    instance.printHelper = printHelper;
  }
}
