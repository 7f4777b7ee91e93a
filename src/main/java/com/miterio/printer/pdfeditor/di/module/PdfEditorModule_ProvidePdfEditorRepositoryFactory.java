/*
 * Dagger factory for PdfEditorRepository. It stores a PdfEditorModule plus providers for Context,
 * FileManagerHelper, ResourceProvider and FileManagerRepository, and on get resolves all four and
 * passes them to the module's providePdfEditorRepository. Nothing is resolved at construction, so
 * dependencies are fetched only when a repository is requested.
 */
package com.miterio.printer.pdfeditor.di.module;

import android.content.Context;

import com.miterio.printer.core.utils.ResourceProvider;
import com.miterio.printer.filemanager.repository.FileManagerRepository;
import com.miterio.printer.filemanager.utils.FileManagerHelper;
import com.miterio.printer.pdfeditor.repository.PdfEditorRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PdfEditorModule_ProvidePdfEditorRepositoryFactory implements Factory<PdfEditorRepository> {
  private final PdfEditorModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FileManagerHelper> fileManagerHelperProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<FileManagerRepository> fileManagerRepositoryProvider;

  /**
   * The argument order here (context, fileManagerHelper, resourceProvider, fileManagerRepository)
   * differs from the PDFEditorRepositoryNew factory. The constructor, create and the static method
   * must all keep the module method's order.
   */
  public PdfEditorModule_ProvidePdfEditorRepositoryFactory(PdfEditorModule module,
      Provider<Context> contextProvider, Provider<FileManagerHelper> fileManagerHelperProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<FileManagerRepository> fileManagerRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fileManagerHelperProvider = fileManagerHelperProvider;
    this.resourceProvider = resourceProvider;
    this.fileManagerRepositoryProvider = fileManagerRepositoryProvider;
  }

  @Override
  public PdfEditorRepository get() {
    // Providers are called left to right, once each per get, with no caching. An exception from
    // any provider propagates before the module is reached.
    return providePdfEditorRepository(module, contextProvider.get(), fileManagerHelperProvider.get(), resourceProvider.get(), fileManagerRepositoryProvider.get());
  }

  public static PdfEditorModule_ProvidePdfEditorRepositoryFactory create(PdfEditorModule module,
      Provider<Context> contextProvider, Provider<FileManagerHelper> fileManagerHelperProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<FileManagerRepository> fileManagerRepositoryProvider) {
    // Same as the constructor, so no provider is touched until get.
    return new PdfEditorModule_ProvidePdfEditorRepositoryFactory(module, contextProvider, fileManagerHelperProvider, resourceProvider, fileManagerRepositoryProvider);
  }

  public static PdfEditorRepository providePdfEditorRepository(PdfEditorModule instance,
      Context context, FileManagerHelper fileManagerHelper,
      ResourceProvider resourceProvider, FileManagerRepository fileManagerRepository) {
    // A null from the module becomes a NullPointerException from checkNotNullFromProvides instead
    // of a null being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePdfEditorRepository(context, fileManagerHelper, resourceProvider, fileManagerRepository));
  }
}
