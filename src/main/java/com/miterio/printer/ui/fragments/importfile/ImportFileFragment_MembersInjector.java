/*
 * Dagger members injector for ImportFileFragment that keeps one provider and, in injectMembers,
 * writes its value into the fragment's fileManagerHelper field. The fragment must be injected
 * before that field is read.
 */
package com.miterio.printer.ui.fragments.importfile;

import com.miterio.printer.filemanager.utils.FileManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only fileManagerHelper on an ImportFileFragment; the field is assigned directly, so it must
 * remain reachable from this package.
 */
@SuppressWarnings("ALL")
public final class ImportFileFragment_MembersInjector implements MembersInjector<ImportFileFragment> {
  private final Provider<FileManagerHelper> fileManagerHelperProvider;

  public ImportFileFragment_MembersInjector(Provider<FileManagerHelper> fileManagerHelperProvider) {
    this.fileManagerHelperProvider = fileManagerHelperProvider;
  }

  public static MembersInjector<ImportFileFragment> create(
      Provider<FileManagerHelper> fileManagerHelperProvider) {
    return new ImportFileFragment_MembersInjector(fileManagerHelperProvider);
  }

  @Override
  public void injectMembers(ImportFileFragment instance) {
    // The provider is read on every call, so each injected fragment triggers its own get.
    injectFileManagerHelper(instance, fileManagerHelperProvider.get());
  }

  /**
   * Static so a component can set a helper it already holds without building this injector.
   */
  public static void injectFileManagerHelper(ImportFileFragment instance,
      FileManagerHelper fileManagerHelper) {
    instance.fileManagerHelper = fileManagerHelper;
  }
}
