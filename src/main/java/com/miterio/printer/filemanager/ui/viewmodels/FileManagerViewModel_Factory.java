/*
 * Builds FileManagerViewModel for Dagger by taking a repository, a file helper and a trial limits
 * manager from their providers and passing them to the constructor. create stores the three
 * providers once. Each get() asks every provider again, so the scoping of those providers decides
 * whether view models share these dependencies.
 */
package com.miterio.printer.filemanager.ui.viewmodels;

import com.miterio.printer.core.utils.TrialLimitsManager;
import com.miterio.printer.filemanager.repository.FileManagerRepository;
import com.miterio.printer.filemanager.utils.FileManagerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Not scoped: every get() builds a new view model, and the ViewModelProvider that asks for it
 * decides how long that instance lives.
 */
public final class FileManagerViewModel_Factory implements Factory<FileManagerViewModel> {
  private final Provider<FileManagerRepository> fileManagerRepositoryProvider;

  private final Provider<FileManagerHelper> fileManagerHelperProvider;

  private final Provider<TrialLimitsManager> trialLimitsManagerProvider;

  public FileManagerViewModel_Factory(Provider<FileManagerRepository> fileManagerRepositoryProvider,
      Provider<FileManagerHelper> fileManagerHelperProvider,
      Provider<TrialLimitsManager> trialLimitsManagerProvider) {
    this.fileManagerRepositoryProvider = fileManagerRepositoryProvider;
    this.fileManagerHelperProvider = fileManagerHelperProvider;
    this.trialLimitsManagerProvider = trialLimitsManagerProvider;
  }

  @Override
  public FileManagerViewModel get() {
    // The provider order matches the constructor order: repository, then helper, then trial
    // limits.
    return newInstance(fileManagerRepositoryProvider.get(), fileManagerHelperProvider.get(), trialLimitsManagerProvider.get());
  }

  public static FileManagerViewModel_Factory create(
      Provider<FileManagerRepository> fileManagerRepositoryProvider,
      Provider<FileManagerHelper> fileManagerHelperProvider,
      Provider<TrialLimitsManager> trialLimitsManagerProvider) {
    return new FileManagerViewModel_Factory(fileManagerRepositoryProvider, fileManagerHelperProvider, trialLimitsManagerProvider);
  }

  /**
   * newInstance skips the providers, so a caller that already holds the three instances can build
   * the view model directly.
   */
  public static FileManagerViewModel newInstance(FileManagerRepository fileManagerRepository,
      FileManagerHelper fileManagerHelper, TrialLimitsManager trialLimitsManager) {
    return new FileManagerViewModel(fileManagerRepository, fileManagerHelper, trialLimitsManager);
  }
}
