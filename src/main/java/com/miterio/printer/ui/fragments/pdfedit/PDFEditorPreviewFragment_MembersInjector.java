package com.miterio.printer.ui.fragments.pdfedit;

import com.miterio.printer.core.utils.CoroutineDispatchers;
import com.miterio.printer.utils.IntentProvider;
import com.miterio.printer.utils.PrintHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject fields of a PDFEditorPreviewFragment by direct assignment, in the order they are declared;
 * the fields must stay non-private for this class to reach them.
 */
@SuppressWarnings("ALL")
public final class PDFEditorPreviewFragment_MembersInjector implements MembersInjector<PDFEditorPreviewFragment> {
  private final Provider<IntentProvider> intentProviderProvider;

  private final Provider<PrintHelper> printHelperProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public PDFEditorPreviewFragment_MembersInjector(Provider<IntentProvider> intentProviderProvider,
      Provider<PrintHelper> printHelperProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.intentProviderProvider = intentProviderProvider;
    this.printHelperProvider = printHelperProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  public static MembersInjector<PDFEditorPreviewFragment> create(Provider<IntentProvider> intentProviderProvider,
      Provider<PrintHelper> printHelperProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new PDFEditorPreviewFragment_MembersInjector(intentProviderProvider, printHelperProvider, coroutineDispatchersProvider);
  }

  @Override
  public void injectMembers(PDFEditorPreviewFragment instance) {
    injectIntentProvider(instance, intentProviderProvider.get());
    injectPrintHelper(instance, printHelperProvider.get());
    injectCoroutineDispatchers(instance, coroutineDispatchersProvider.get());
  }

  public static void injectIntentProvider(PDFEditorPreviewFragment instance, IntentProvider intentProvider) {
    instance.intentProvider = intentProvider;
  }

  public static void injectPrintHelper(PDFEditorPreviewFragment instance, PrintHelper printHelper) {
    instance.printHelper = printHelper;
  }

  public static void injectCoroutineDispatchers(PDFEditorPreviewFragment instance, CoroutineDispatchers coroutineDispatchers) {
    instance.coroutineDispatchers = coroutineDispatchers;
  }
}
