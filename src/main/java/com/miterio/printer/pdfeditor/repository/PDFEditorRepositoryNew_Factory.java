/*
 * Builds PDFEditorRepositoryNew objects from an Android Context, a ResourceProvider and a
 * FileManagerHelper, each taken from its own stored provider. get resolves the three providers in
 * constructor order and hands them to newInstance, which calls the constructor directly. create
 * only wraps the providers in a new factory.
 */
package com.miterio.printer.pdfeditor.repository;

import android.content.Context;

import com.miterio.printer.core.utils.ResourceProvider;
import com.miterio.printer.filemanager.utils.FileManagerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PDFEditorRepositoryNew_Factory implements Factory<PDFEditorRepositoryNew> {
  private final Provider<Context> contextProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<FileManagerHelper> fileManagerHelperProvider;

  public PDFEditorRepositoryNew_Factory(Provider<Context> contextProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<FileManagerHelper> fileManagerHelperProvider) {
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
    this.fileManagerHelperProvider = fileManagerHelperProvider;
  }

  @Override
  public PDFEditorRepositoryNew get() {
    // Each call resolves the context, the resources and the helper in that order and returns a new
    // repository. Whether those dependencies are shared between repositories depends on the
    // providers passed in.
    return newInstance(contextProvider.get(), resourceProvider.get(), fileManagerHelperProvider.get());
  }

  public static PDFEditorRepositoryNew_Factory create(Provider<Context> contextProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<FileManagerHelper> fileManagerHelperProvider) {
    return new PDFEditorRepositoryNew_Factory(contextProvider, resourceProvider, fileManagerHelperProvider);
  }

  public static PDFEditorRepositoryNew newInstance(Context context,
      ResourceProvider resourceProvider, FileManagerHelper fileManagerHelper) {
    return new PDFEditorRepositoryNew(context, resourceProvider, fileManagerHelper);
  }
}
