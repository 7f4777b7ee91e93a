/*
 * Builds PDFEditorPageViewModel objects for Dagger from two stored providers, one for a repository
 * and one for a dispatcher set, and hands them to the view model constructor. create wraps the
 * providers, get resolves them, and newInstance does the construction, so callers that already
 * hold the objects can skip the providers.
 */
package com.miterio.printer.pdfeditor.presentation;

import com.miterio.printer.core.utils.CoroutineDispatchers;
import com.miterio.printer.pdfeditor.repository.PDFEditorRepositoryNew;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PDFEditorPageViewModel_Factory implements Factory<PDFEditorPageViewModel> {
  private final Provider<PDFEditorRepositoryNew> repositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public PDFEditorPageViewModel_Factory(Provider<PDFEditorRepositoryNew> repositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PDFEditorPageViewModel get() {
    // Each call asks both providers again, repository first, and returns a new view model, because
    // nothing is cached here.
    return newInstance(repositoryProvider.get(), dispatchersProvider.get());
  }

  public static PDFEditorPageViewModel_Factory create(
      Provider<PDFEditorRepositoryNew> repositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new PDFEditorPageViewModel_Factory(repositoryProvider, dispatchersProvider);
  }

  public static PDFEditorPageViewModel newInstance(PDFEditorRepositoryNew repository,
      CoroutineDispatchers dispatchers) {
    return new PDFEditorPageViewModel(repository, dispatchers);
  }
}
