package com.miterio.printer.ui.fragments.documents.move;

import com.miterio.printer.filemanager.utils.FileManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject fields of a FileManagerMoveBottomSheet by direct assignment, in the order they are declared;
 * the fields must stay non-private for this class to reach them.
 */
@SuppressWarnings("ALL")
public final class FileManagerMoveBottomSheet_MembersInjector implements MembersInjector<FileManagerMoveBottomSheet> {
  private final Provider<FileManagerHelper> fileManagerHelperProvider;

  public FileManagerMoveBottomSheet_MembersInjector(Provider<FileManagerHelper> fileManagerHelperProvider) {
    this.fileManagerHelperProvider = fileManagerHelperProvider;
  }

  public static MembersInjector<FileManagerMoveBottomSheet> create(Provider<FileManagerHelper> fileManagerHelperProvider) {
    return new FileManagerMoveBottomSheet_MembersInjector(fileManagerHelperProvider);
  }

  @Override
  public void injectMembers(FileManagerMoveBottomSheet instance) {
    injectFileManagerHelper(instance, fileManagerHelperProvider.get());
  }

  public static void injectFileManagerHelper(FileManagerMoveBottomSheet instance, FileManagerHelper fileManagerHelper) {
    instance.fileManagerHelper = fileManagerHelper;
  }
}
