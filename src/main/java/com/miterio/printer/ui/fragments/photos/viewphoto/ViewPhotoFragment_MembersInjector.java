package com.miterio.printer.ui.fragments.photos.viewphoto;

import com.miterio.printer.utils.PrintHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject fields of a ViewPhotoFragment by direct assignment, in the order they are declared;
 * the fields must stay non-private for this class to reach them.
 */
@SuppressWarnings("ALL")
public final class ViewPhotoFragment_MembersInjector implements MembersInjector<ViewPhotoFragment> {
  private final Provider<PrintHelper> printHelperProvider;

  public ViewPhotoFragment_MembersInjector(Provider<PrintHelper> printHelperProvider) {
    this.printHelperProvider = printHelperProvider;
  }

  public static MembersInjector<ViewPhotoFragment> create(Provider<PrintHelper> printHelperProvider) {
    return new ViewPhotoFragment_MembersInjector(printHelperProvider);
  }

  @Override
  public void injectMembers(ViewPhotoFragment instance) {
    injectPrintHelper(instance, printHelperProvider.get());
  }

  public static void injectPrintHelper(ViewPhotoFragment instance, PrintHelper printHelper) {
    instance.printHelper = printHelper;
  }
}
