/*
 * Wraps a single FileManagerHelper provider. injectMembers draws one value from it and passes it
 * to the static injectFileManagerHelper, which assigns the field and nothing else.
 */
package com.miterio.printer.ui.fragments.documents.move;

import com.miterio.printer.filemanager.utils.FileManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets fileManagerHelper on a sheet that injects itself in onCreate; the field is written
 * directly, so it must stay visible from this package.
 */
public final class FileManagerMoveBottomSheet_MembersInjector implements MembersInjector<FileManagerMoveBottomSheet> {
  private final Provider<FileManagerHelper> fileManagerHelperProvider;

  public FileManagerMoveBottomSheet_MembersInjector(
      Provider<FileManagerHelper> fileManagerHelperProvider) {
    this.fileManagerHelperProvider = fileManagerHelperProvider;
  }

  public static MembersInjector<FileManagerMoveBottomSheet> create(
      Provider<FileManagerHelper> fileManagerHelperProvider) {
    return new FileManagerMoveBottomSheet_MembersInjector(fileManagerHelperProvider);
  }

  @Override
  public void injectMembers(FileManagerMoveBottomSheet instance) {
    // get runs once per injected sheet, so each sheet gets what the provider returns at that
    // moment; any sharing comes from the provider's own scope.
    injectFileManagerHelper(instance, fileManagerHelperProvider.get());
  }

  public static void injectFileManagerHelper(FileManagerMoveBottomSheet instance,
      FileManagerHelper fileManagerHelper) {
    instance.fileManagerHelper = fileManagerHelper;
  }
}
