package com.miterio.printer.ui.fragments.preview;

import com.miterio.printer.core.utils.PreferencesManager;
import com.miterio.printer.printer.utils.PdfBuilder;
import com.miterio.printer.utils.IntentProvider;
import com.miterio.printer.utils.PrintHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject fields of a PreviewFragment by direct assignment, in the order they are declared;
 * the fields must stay non-private for this class to reach them.
 */
@SuppressWarnings("ALL")
public final class PreviewFragment_MembersInjector implements MembersInjector<PreviewFragment> {
  private final Provider<PrintHelper> printHelperProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<IntentProvider> intentProviderProvider;

  private final Provider<PdfBuilder> pdfBuilderProvider;

  public PreviewFragment_MembersInjector(Provider<PrintHelper> printHelperProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IntentProvider> intentProviderProvider,
      Provider<PdfBuilder> pdfBuilderProvider) {
    this.printHelperProvider = printHelperProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.intentProviderProvider = intentProviderProvider;
    this.pdfBuilderProvider = pdfBuilderProvider;
  }

  public static MembersInjector<PreviewFragment> create(Provider<PrintHelper> printHelperProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IntentProvider> intentProviderProvider,
      Provider<PdfBuilder> pdfBuilderProvider) {
    return new PreviewFragment_MembersInjector(printHelperProvider, preferencesManagerProvider, intentProviderProvider, pdfBuilderProvider);
  }

  @Override
  public void injectMembers(PreviewFragment instance) {
    injectPrintHelper(instance, printHelperProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectIntentProvider(instance, intentProviderProvider.get());
    injectPdfBuilder(instance, pdfBuilderProvider.get());
  }

  public static void injectPrintHelper(PreviewFragment instance, PrintHelper printHelper) {
    instance.printHelper = printHelper;
  }

  public static void injectPreferencesManager(PreviewFragment instance, PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectIntentProvider(PreviewFragment instance, IntentProvider intentProvider) {
    instance.intentProvider = intentProvider;
  }

  public static void injectPdfBuilder(PreviewFragment instance, PdfBuilder pdfBuilder) {
    instance.pdfBuilder = pdfBuilder;
  }
}
