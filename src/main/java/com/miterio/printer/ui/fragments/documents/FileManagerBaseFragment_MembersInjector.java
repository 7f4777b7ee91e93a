package com.miterio.printer.ui.fragments.documents;

import com.miterio.printer.core.utils.TrialLimitsManager;
import com.miterio.printer.filemanager.utils.FileManagerHelper;
import com.miterio.printer.utils.PreviewManager;
import com.miterio.printer.utils.PrintHelper;
import com.miterio.printer.utils.admob.AdmobAdManager;
import com.miterio.printer.utils.appreview.AppReviewManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject fields of a FileManagerBaseFragment by direct assignment, in the order they are declared;
 * the fields must stay non-private for this class to reach them.
 */
@SuppressWarnings("ALL")
public final class FileManagerBaseFragment_MembersInjector implements MembersInjector<FileManagerBaseFragment> {
  private final Provider<PrintHelper> printHelperProvider;

  private final Provider<FileManagerHelper> fileManagerHelperProvider;

  private final Provider<TrialLimitsManager> trialLimitsManagerProvider;

  private final Provider<PreviewManager> previewManagerProvider;

  private final Provider<AdmobAdManager> admobAdManagerProvider;

  private final Provider<AppReviewManager> appReviewManagerProvider;

  public FileManagerBaseFragment_MembersInjector(Provider<PrintHelper> printHelperProvider,
      Provider<FileManagerHelper> fileManagerHelperProvider,
      Provider<TrialLimitsManager> trialLimitsManagerProvider,
      Provider<PreviewManager> previewManagerProvider,
      Provider<AdmobAdManager> admobAdManagerProvider,
      Provider<AppReviewManager> appReviewManagerProvider) {
    this.printHelperProvider = printHelperProvider;
    this.fileManagerHelperProvider = fileManagerHelperProvider;
    this.trialLimitsManagerProvider = trialLimitsManagerProvider;
    this.previewManagerProvider = previewManagerProvider;
    this.admobAdManagerProvider = admobAdManagerProvider;
    this.appReviewManagerProvider = appReviewManagerProvider;
  }

  public static MembersInjector<FileManagerBaseFragment> create(Provider<PrintHelper> printHelperProvider,
      Provider<FileManagerHelper> fileManagerHelperProvider,
      Provider<TrialLimitsManager> trialLimitsManagerProvider,
      Provider<PreviewManager> previewManagerProvider,
      Provider<AdmobAdManager> admobAdManagerProvider,
      Provider<AppReviewManager> appReviewManagerProvider) {
    return new FileManagerBaseFragment_MembersInjector(printHelperProvider, fileManagerHelperProvider, trialLimitsManagerProvider, previewManagerProvider, admobAdManagerProvider, appReviewManagerProvider);
  }

  @Override
  public void injectMembers(FileManagerBaseFragment instance) {
    injectPrintHelper(instance, printHelperProvider.get());
    injectFileManagerHelper(instance, fileManagerHelperProvider.get());
    injectTrialLimitsManager(instance, trialLimitsManagerProvider.get());
    injectPreviewManager(instance, previewManagerProvider.get());
    injectAdmobAdManager(instance, admobAdManagerProvider.get());
    injectAppReviewManager(instance, appReviewManagerProvider.get());
  }

  public static void injectPrintHelper(FileManagerBaseFragment instance, PrintHelper printHelper) {
    instance.printHelper = printHelper;
  }

  public static void injectFileManagerHelper(FileManagerBaseFragment instance, FileManagerHelper fileManagerHelper) {
    instance.fileManagerHelper = fileManagerHelper;
  }

  public static void injectTrialLimitsManager(FileManagerBaseFragment instance, TrialLimitsManager trialLimitsManager) {
    instance.trialLimitsManager = trialLimitsManager;
  }

  public static void injectPreviewManager(FileManagerBaseFragment instance, PreviewManager previewManager) {
    instance.previewManager = previewManager;
  }

  public static void injectAdmobAdManager(FileManagerBaseFragment instance, AdmobAdManager admobAdManager) {
    instance.admobAdManager = admobAdManager;
  }

  public static void injectAppReviewManager(FileManagerBaseFragment instance, AppReviewManager appReviewManager) {
    instance.appReviewManager = appReviewManager;
  }
}
