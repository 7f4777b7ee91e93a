/*
 * Produces PdfEditorViewModel objects from a PdfEditorRepository provider and a resource provider;
 * this type uses PdfEditorRepository, not PDFEditorRepositoryNew. create stores the two providers
 * in a factory whose get resolves them and calls newInstance, the one place the constructor is
 * invoked.
 */
package com.miterio.printer.pdfeditor.presentation;

import com.miterio.printer.core.utils.ResourceProvider;
import com.miterio.printer.pdfeditor.repository.PdfEditorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdfEditorViewModel_Factory implements Factory<PdfEditorViewModel> {
  private final Provider<PdfEditorRepository> pdfEditorRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public PdfEditorViewModel_Factory(Provider<PdfEditorRepository> pdfEditorRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.pdfEditorRepositoryProvider = pdfEditorRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PdfEditorViewModel get() {
    // Nothing is cached, so every call builds a new view model from fresh provider lookups,
    // repository first.
    return newInstance(pdfEditorRepositoryProvider.get(), resourceProvider.get());
  }

  public static PdfEditorViewModel_Factory create(
      Provider<PdfEditorRepository> pdfEditorRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new PdfEditorViewModel_Factory(pdfEditorRepositoryProvider, resourceProvider);
  }

  public static PdfEditorViewModel newInstance(PdfEditorRepository pdfEditorRepository,
      ResourceProvider resourceProvider) {
    return new PdfEditorViewModel(pdfEditorRepository, resourceProvider);
  }
}
