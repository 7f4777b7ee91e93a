/*
 * Supplies PDFEditorTextViewModel objects. get fetches a ResourceProvider from the stored provider
 * and passes it through newInstance to the constructor, while create only wraps the provider.
 */
package com.miterio.printer.pdfeditor.presentation;

import com.miterio.printer.core.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PDFEditorTextViewModel_Factory implements Factory<PDFEditorTextViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public PDFEditorTextViewModel_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PDFEditorTextViewModel get() {
    // The provider is read on every call, so a new view model is made each time.
    return newInstance(resourceProvider.get());
  }

  public static PDFEditorTextViewModel_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new PDFEditorTextViewModel_Factory(resourceProvider);
  }

  public static PDFEditorTextViewModel newInstance(ResourceProvider resourceProvider) {
    return new PDFEditorTextViewModel(resourceProvider);
  }
}
