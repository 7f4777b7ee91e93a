/*
 * Fills the two helper fields of a PrintPhotosFragment from javax.inject providers held by this
 * injector. injectMembers asks each provider for one value and passes it to a static setter. The
 * setter assigns the fragment's field directly, so those fields must stay reachable from this
 * package. The static setters can also be called on their own with values the caller already
 * holds.
 */
package com.miterio.printer.ui.fragments.printer.printphotos;

import com.miterio.printer.filemanager.utils.FileManagerHelper;
import com.miterio.printer.utils.PrintHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class PrintPhotosFragment_MembersInjector implements MembersInjector<PrintPhotosFragment> {
  private final Provider<FileManagerHelper> fileManagerHelperProvider;

  private final Provider<PrintHelper> printHelperProvider;

  public PrintPhotosFragment_MembersInjector(Provider<FileManagerHelper> fileManagerHelperProvider,
      Provider<PrintHelper> printHelperProvider) {
    this.fileManagerHelperProvider = fileManagerHelperProvider;
    this.printHelperProvider = printHelperProvider;
  }

  public static MembersInjector<PrintPhotosFragment> create(
      Provider<FileManagerHelper> fileManagerHelperProvider,
      Provider<PrintHelper> printHelperProvider) {
    return new PrintPhotosFragment_MembersInjector(fileManagerHelperProvider, printHelperProvider);
  }

  @Override
  public void injectMembers(PrintPhotosFragment instance) {
    // The file manager helper is set before the print helper. If the second provider throws, the
    // fragment keeps the first field filled and the second unchanged.
    injectFileManagerHelper(instance, fileManagerHelperProvider.get());
    injectPrintHelper(instance, printHelperProvider.get());
  }

  public static void injectFileManagerHelper(PrintPhotosFragment instance,
      FileManagerHelper fileManagerHelper) {
    instance.fileManagerHelper = fileManagerHelper;
  }

  public static void injectPrintHelper(PrintPhotosFragment instance, PrintHelper printHelper) {
    instance.printHelper = printHelper;
  }
}
