/*
 * Dagger members injector for PhotosFragment. Two providers stored at construction feed two static
 * setters, and injectMembers calls the setters one after the other. Each setter writes exactly one
 * field, so the fragment holds both dependencies only after injectMembers returns.
 */
package com.miterio.printer.ui.fragments.photos;

import com.miterio.printer.core.utils.TrialLimitsManager;
import com.miterio.printer.filemanager.utils.FileManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject fields of a PhotosFragment by direct assignment, in the order they are declared;
 * the fields must stay non-private for this class to reach them.
 */
@SuppressWarnings("ALL")
public final class PhotosFragment_MembersInjector implements MembersInjector<PhotosFragment> {
  private final Provider<FileManagerHelper> fileManagerHelperProvider;

  /**
   * Used only in injectMembers; the trial limits object is never read or checked here.
   */
  private final Provider<TrialLimitsManager> trialLimitsManagerProvider;

  public PhotosFragment_MembersInjector(Provider<FileManagerHelper> fileManagerHelperProvider,
      Provider<TrialLimitsManager> trialLimitsManagerProvider) {
    this.fileManagerHelperProvider = fileManagerHelperProvider;
    this.trialLimitsManagerProvider = trialLimitsManagerProvider;
  }

  public static MembersInjector<PhotosFragment> create(Provider<FileManagerHelper> fileManagerHelperProvider,
      Provider<TrialLimitsManager> trialLimitsManagerProvider) {
    return new PhotosFragment_MembersInjector(fileManagerHelperProvider, trialLimitsManagerProvider);
  }

  @Override
  public void injectMembers(PhotosFragment instance) {
    // The helper is set before the trial limits manager; if the first get throws,
    // trialLimitsManager is left unset.
    injectFileManagerHelper(instance, fileManagerHelperProvider.get());
    injectTrialLimitsManager(instance, trialLimitsManagerProvider.get());
  }

  /**
   * Static, so a caller holding a ready helper can set the field without providers.
   */
  public static void injectFileManagerHelper(PhotosFragment instance, FileManagerHelper fileManagerHelper) {
    instance.fileManagerHelper = fileManagerHelper;
  }

  public static void injectTrialLimitsManager(PhotosFragment instance, TrialLimitsManager trialLimitsManager) {
    instance.trialLimitsManager = trialLimitsManager;
  }
}
