/*
 * Makes PDFEditorViewModelNew objects from three providers, for a repository, coroutine
 * dispatchers and resources. Holding providers instead of the objects delays resolving them until
 * get is called. get then reads all three and routes them through newInstance, which alone calls
 * the constructor, so both paths build the view model the same way.
 */
package com.miterio.printer.pdfeditor.presentation;

import com.miterio.printer.core.utils.CoroutineDispatchers;
import com.miterio.printer.core.utils.ResourceProvider;
import com.miterio.printer.pdfeditor.repository.PDFEditorRepositoryNew;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PDFEditorViewModelNew_Factory implements Factory<PDFEditorViewModelNew> {
  private final Provider<PDFEditorRepositoryNew> repositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Providers are stored as given and none is resolved or checked for null here, so a null one
   * only fails when get calls it.
   */
  public PDFEditorViewModelNew_Factory(Provider<PDFEditorRepositoryNew> repositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PDFEditorViewModelNew get() {
    // Arguments resolve left to right: the repository, then the dispatchers, then the resources.
    return newInstance(repositoryProvider.get(), dispatchersProvider.get(), resourceProvider.get());
  }

  public static PDFEditorViewModelNew_Factory create(
      Provider<PDFEditorRepositoryNew> repositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new PDFEditorViewModelNew_Factory(repositoryProvider, dispatchersProvider, resourceProvider);
  }

  public static PDFEditorViewModelNew newInstance(PDFEditorRepositoryNew repository,
      CoroutineDispatchers dispatchers, ResourceProvider resourceProvider) {
    return new PDFEditorViewModelNew(repository, dispatchers, resourceProvider);
  }
}
