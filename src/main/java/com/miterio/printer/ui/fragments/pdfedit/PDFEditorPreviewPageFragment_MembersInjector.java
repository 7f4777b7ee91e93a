package com.miterio.printer.ui.fragments.pdfedit;

import com.miterio.printer.utils.IntentProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject fields of a PDFEditorPreviewPageFragment by direct assignment, in the order they are declared;
 * the fields must stay non-private for this class to reach them.
 */
@SuppressWarnings("ALL")
public final class PDFEditorPreviewPageFragment_MembersInjector implements MembersInjector<PDFEditorPreviewPageFragment> {
  private final Provider<IntentProvider> intentProviderProvider;

  public PDFEditorPreviewPageFragment_MembersInjector(Provider<IntentProvider> intentProviderProvider) {
    this.intentProviderProvider = intentProviderProvider;
  }

  public static MembersInjector<PDFEditorPreviewPageFragment> create(Provider<IntentProvider> intentProviderProvider) {
    return new PDFEditorPreviewPageFragment_MembersInjector(intentProviderProvider);
  }

  @Override
  public void injectMembers(PDFEditorPreviewPageFragment instance) {
    injectIntentProvider(instance, intentProviderProvider.get());
  }

  public static void injectIntentProvider(PDFEditorPreviewPageFragment instance, IntentProvider intentProvider) {
    instance.intentProvider = intentProvider;
  }
}
