/*
 * Dagger members injector for PDFEditorPreviewPageFragment that keeps one provider and, when
 * injectMembers runs, stores its value in the page fragment's intentProvider field.
 */
package com.miterio.printer.ui.fragments.pdfedit;

import com.miterio.printer.utils.IntentProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only intentProvider on a PDFEditorPreviewPageFragment; the field is assigned directly, so it
 * must remain reachable from this package.
 */
@SuppressWarnings("ALL")
public final class PDFEditorPreviewPageFragment_MembersInjector implements MembersInjector<PDFEditorPreviewPageFragment> {
  private final Provider<IntentProvider> intentProvider;

  public PDFEditorPreviewPageFragment_MembersInjector(Provider<IntentProvider> intentProvider) {
    this.intentProvider = intentProvider;
  }

  public static MembersInjector<PDFEditorPreviewPageFragment> create(
      Provider<IntentProvider> intentProvider) {
    return new PDFEditorPreviewPageFragment_MembersInjector(intentProvider);
  }

  @Override
  public void injectMembers(PDFEditorPreviewPageFragment instance) {
    // Each page fragment is injected separately, so every page triggers one get on the provider.
    injectIntentProvider(instance, intentProvider.get());
  }

  /**
   * Static so an IntentProvider already in hand can be set without building an injector.
   */
  public static void injectIntentProvider(PDFEditorPreviewPageFragment instance,
      IntentProvider intentProvider) {
    instance.intentProvider = intentProvider;
  }
}
