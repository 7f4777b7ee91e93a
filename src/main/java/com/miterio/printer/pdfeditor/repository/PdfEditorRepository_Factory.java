/*
 * Creates PdfEditorRepository objects, which need four dependencies: an Android Context, a
 * FileManagerHelper, a FileManagerRepository and a ResourceProvider. create stores one provider
 * for each, get resolves all four and passes them to newInstance, and newInstance is the only
 * place that calls the constructor. The parameter order differs from
 * PDFEditorRepositoryNew_Factory, with the helper second and the resources last, so arguments must
 * follow this constructor's order.
 */
package com.miterio.printer.pdfeditor.repository;

import android.content.Context;

import com.miterio.printer.core.utils.ResourceProvider;
import com.miterio.printer.filemanager.repository.FileManagerRepository;
import com.miterio.printer.filemanager.utils.FileManagerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdfEditorRepository_Factory implements Factory<PdfEditorRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<FileManagerHelper> fileManagerHelperProvider;

  private final Provider<FileManagerRepository> fileManagerRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Providers are only stored here; none is called or checked for null until get runs.
   */
  public PdfEditorRepository_Factory(Provider<Context> contextProvider,
      Provider<FileManagerHelper> fileManagerHelperProvider,
      Provider<FileManagerRepository> fileManagerRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.contextProvider = contextProvider;
    this.fileManagerHelperProvider = fileManagerHelperProvider;
    this.fileManagerRepositoryProvider = fileManagerRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PdfEditorRepository get() {
    // Providers are resolved left to right in constructor order, and a new repository is returned
    // on every call.
    return newInstance(contextProvider.get(), fileManagerHelperProvider.get(), fileManagerRepositoryProvider.get(), resourceProvider.get());
  }

  public static PdfEditorRepository_Factory create(Provider<Context> contextProvider,
      Provider<FileManagerHelper> fileManagerHelperProvider,
      Provider<FileManagerRepository> fileManagerRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new PdfEditorRepository_Factory(contextProvider, fileManagerHelperProvider, fileManagerRepositoryProvider, resourceProvider);
  }

  public static PdfEditorRepository newInstance(Context context,
      FileManagerHelper fileManagerHelper, FileManagerRepository fileManagerRepository,
      ResourceProvider resourceProvider) {
    return new PdfEditorRepository(context, fileManagerHelper, fileManagerRepository, resourceProvider);
  }
}
