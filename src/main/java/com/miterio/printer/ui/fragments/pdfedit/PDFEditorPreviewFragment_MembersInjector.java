/*
 * Dagger members injector for PDFEditorPreviewFragment. The constructor keeps three providers, and
 * injectMembers reads each once and passes the value to the matching static setter, which writes
 * one field of the fragment. The setters can also be called on their own with ready values. All
 * three fields are unset until injection runs, so the fragment must be injected before it reads
 * them.
 */
package com.miterio.printer.ui.fragments.pdfedit;

import com.miterio.printer.core.utils.CoroutineDispatchers;
import com.miterio.printer.utils.IntentProvider;
import com.miterio.printer.utils.PrintHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the intent provider, the print helper and the dispatchers on a PDFEditorPreviewFragment;
 * the fields are assigned directly, so they must remain reachable from this package.
 */
@SuppressWarnings("ALL")
public final class PDFEditorPreviewFragment_MembersInjector implements MembersInjector<PDFEditorPreviewFragment> {
  /**
   * Holds a Provider of IntentProvider despite its name; its get returns the IntentProvider
   * itself.
   */
  private final Provider<IntentProvider> intentProvider;

  private final Provider<PrintHelper> printHelperProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public PDFEditorPreviewFragment_MembersInjector(Provider<IntentProvider> intentProvider,
      Provider<PrintHelper> printHelperProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.intentProvider = intentProvider;
    this.printHelperProvider = printHelperProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  public static MembersInjector<PDFEditorPreviewFragment> create(
      Provider<IntentProvider> intentProvider, Provider<PrintHelper> printHelperProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    // A new injector is built on each call; nothing is cached.
    return new PDFEditorPreviewFragment_MembersInjector(intentProvider, printHelperProvider, coroutineDispatchersProvider);
  }

  @Override
  public void injectMembers(PDFEditorPreviewFragment instance) {
    // Fields are filled in a fixed order: intent provider, print helper, dispatchers. If a get
    // throws partway through, the fields after it stay unset.
    injectIntentProvider(instance, intentProvider.get());
    injectPrintHelper(instance, printHelperProvider.get());
    injectCoroutineDispatchers(instance, coroutineDispatchersProvider.get());
  }

  public static void injectIntentProvider(PDFEditorPreviewFragment instance,
      IntentProvider intentProvider) {
    instance.intentProvider = intentProvider;
  }

  public static void injectPrintHelper(PDFEditorPreviewFragment instance,
      PrintHelper printHelper) {
    instance.printHelper = printHelper;
  }

  public static void injectCoroutineDispatchers(PDFEditorPreviewFragment instance,
      CoroutineDispatchers coroutineDispatchers) {
    // The dispatchers object is whatever the provider returns; this class does not choose or wrap
    // any dispatcher.
    instance.coroutineDispatchers = coroutineDispatchers;
  }
}
