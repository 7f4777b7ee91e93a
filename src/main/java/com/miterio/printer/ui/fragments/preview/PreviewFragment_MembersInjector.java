/*
 * Dagger members injector for PreviewFragment. It keeps four providers, and injectMembers reads
 * them in the order intent provider, PDF builder, preferences, print helper. Each value is written
 * by a static setter into one field of the fragment. Until injectMembers returns, any of these
 * fields may still be unset, so the fragment must be injected before it reads them.
 */
package com.miterio.printer.ui.fragments.preview;

import com.miterio.printer.core.utils.PreferencesManager;
import com.miterio.printer.printer.utils.PdfBuilder;
import com.miterio.printer.utils.IntentProvider;
import com.miterio.printer.utils.PrintHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the four injected fields of a PreviewFragment by direct assignment, so they must stay
 * non-private and in this package.
 */
@SuppressWarnings("ALL")
public final class PreviewFragment_MembersInjector implements MembersInjector<PreviewFragment> {
  /**
   * Holds a Provider of IntentProvider; get yields the IntentProvider object that is stored in the
   * fragment.
   */
  private final Provider<IntentProvider> intentProvider;

  private final Provider<PdfBuilder> pdfBuilderProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<PrintHelper> printHelperProvider;

  public PreviewFragment_MembersInjector(Provider<IntentProvider> intentProvider,
      Provider<PdfBuilder> pdfBuilderProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<PrintHelper> printHelperProvider) {
    this.intentProvider = intentProvider;
    this.pdfBuilderProvider = pdfBuilderProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.printHelperProvider = printHelperProvider;
  }

  public static MembersInjector<PreviewFragment> create(Provider<IntentProvider> intentProvider,
      Provider<PdfBuilder> pdfBuilderProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<PrintHelper> printHelperProvider) {
    // Builds a new injector on every call.
    return new PreviewFragment_MembersInjector(intentProvider, pdfBuilderProvider, preferencesManagerProvider, printHelperProvider);
  }

  @Override
  public void injectMembers(PreviewFragment instance) {
    // The order matters only on failure: if one get throws, the fields set after it in this
    // sequence stay empty.
    injectIntentProvider(instance, intentProvider.get());
    injectPdfBuilder(instance, pdfBuilderProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectPrintHelper(instance, printHelperProvider.get());
  }

  /**
   * Each static setter assigns exactly one field and does nothing else, so a caller can inject a
   * single dependency alone.
   */
  public static void injectIntentProvider(PreviewFragment instance, IntentProvider intentProvider) {
    instance.intentProvider = intentProvider;
  }

  public static void injectPdfBuilder(PreviewFragment instance, PdfBuilder pdfBuilder) {
    // The fragment receives the PdfBuilder the provider returned; this injector does not configure
    // it.
    instance.pdfBuilder = pdfBuilder;
  }

  public static void injectPreferencesManager(PreviewFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectPrintHelper(PreviewFragment instance, PrintHelper printHelper) {
    instance.printHelper = printHelper;
  }
}
