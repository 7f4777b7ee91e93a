/*
 * Dagger factory that builds a PDFEditorRepositoryNew through PdfEditorModule. get pulls a
 * Context, ResourceProvider and FileManagerHelper from their providers and hands them to the
 * module's provides method. The static helper lets the same call be made with values that are
 * already resolved.
 */
package com.miterio.printer.pdfeditor.di.module;

import android.content.Context;

import com.miterio.printer.core.utils.ResourceProvider;
import com.miterio.printer.filemanager.utils.FileManagerHelper;
import com.miterio.printer.pdfeditor.repository.PDFEditorRepositoryNew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PdfEditorModule_ProvidePDFEditorRepositoryNewFactory implements Factory<PDFEditorRepositoryNew> {
  /**
   * The module instance whose providePDFEditorRepositoryNew does the actual construction.
   */
  private final PdfEditorModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<FileManagerHelper> fileManagerHelperProvider;

  public PdfEditorModule_ProvidePDFEditorRepositoryNewFactory(PdfEditorModule module,
      Provider<Context> contextProvider, Provider<ResourceProvider> resourceProvider,
      Provider<FileManagerHelper> fileManagerHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
    this.fileManagerHelperProvider = fileManagerHelperProvider;
  }

  @Override
  public PDFEditorRepositoryNew get() {
    // Each call asks every provider again and invokes the module method again; nothing is cached
    // here.
    return providePDFEditorRepositoryNew(module, contextProvider.get(), resourceProvider.get(), fileManagerHelperProvider.get());
  }

  public static PdfEditorModule_ProvidePDFEditorRepositoryNewFactory create(PdfEditorModule module,
      Provider<Context> contextProvider, Provider<ResourceProvider> resourceProvider,
      Provider<FileManagerHelper> fileManagerHelperProvider) {
    // Equivalent to the constructor. Providers are stored and not called until get.
    return new PdfEditorModule_ProvidePDFEditorRepositoryNewFactory(module, contextProvider, resourceProvider, fileManagerHelperProvider);
  }

  public static PDFEditorRepositoryNew providePDFEditorRepositoryNew(PdfEditorModule instance,
      Context context, ResourceProvider resourceProvider,
      FileManagerHelper fileManagerHelper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.providePDFEditorRepositoryNew(context, resourceProvider, fileManagerHelper));
  }
}
