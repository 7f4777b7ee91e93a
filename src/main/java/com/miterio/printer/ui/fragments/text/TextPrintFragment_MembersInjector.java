/*
 * Sets the single PrintHelper field of a TextPrintFragment from a stored provider. injectMembers
 * calls get() on every injection and passes the result to the static setter. The setter writes the
 * field directly and can also be used with a value the caller already holds.
 */
package com.miterio.printer.ui.fragments.text;

import com.miterio.printer.utils.PrintHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class TextPrintFragment_MembersInjector implements MembersInjector<TextPrintFragment> {
  private final Provider<PrintHelper> printHelperProvider;

  public TextPrintFragment_MembersInjector(Provider<PrintHelper> printHelperProvider) {
    this.printHelperProvider = printHelperProvider;
  }

  public static MembersInjector<TextPrintFragment> create(
      Provider<PrintHelper> printHelperProvider) {
    return new TextPrintFragment_MembersInjector(printHelperProvider);
  }

  @Override
  public void injectMembers(TextPrintFragment instance) {
    injectPrintHelper(instance, printHelperProvider.get());
  }

  public static void injectPrintHelper(TextPrintFragment instance, PrintHelper printHelper) {
    instance.printHelper = printHelper;
  }
}
