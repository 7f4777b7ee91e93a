/*
 * Keeps six providers, one per dependency, which the constructor and create take in the same
 * parameter order. injectMembers draws one value from each provider and hands it to the matching
 * static method, and that method does nothing but assign the field. The providers are final and
 * set once, so one injector can fill any number of fragments, each with values drawn at its own
 * injection.
 */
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
 * Fills the six fields that FileManagerFragment and FileManagerFragmentChild inherit from the
 * base; the component uses the static inject methods for both subclasses.
 */
public final class FileManagerBaseFragment_MembersInjector implements MembersInjector<FileManagerBaseFragment> {
  private final Provider<AppReviewManager> appReviewManagerProvider;

  private final Provider<PrintHelper> printHelperProvider;

  private final Provider<PreviewManager> previewManagerProvider;

  private final Provider<AdmobAdManager> admobAdManagerProvider;

  private final Provider<FileManagerHelper> fileManagerHelperProvider;

  private final Provider<TrialLimitsManager> trialLimitsManagerProvider;

  /**
   * The six providers are passed by position. Their six type arguments all differ, so swapping two
   * of them at a call site fails to compile instead of filling the wrong field.
   */
  public FileManagerBaseFragment_MembersInjector(
      Provider<AppReviewManager> appReviewManagerProvider,
      Provider<PrintHelper> printHelperProvider, Provider<PreviewManager> previewManagerProvider,
      Provider<AdmobAdManager> admobAdManagerProvider,
      Provider<FileManagerHelper> fileManagerHelperProvider,
      Provider<TrialLimitsManager> trialLimitsManagerProvider) {
    this.appReviewManagerProvider = appReviewManagerProvider;
    this.printHelperProvider = printHelperProvider;
    this.previewManagerProvider = previewManagerProvider;
    this.admobAdManagerProvider = admobAdManagerProvider;
    this.fileManagerHelperProvider = fileManagerHelperProvider;
    this.trialLimitsManagerProvider = trialLimitsManagerProvider;
  }

  /**
   * Forwards to the constructor unchanged and returns it under the MembersInjector interface, so
   * callers depend only on that interface.
   */
  public static MembersInjector<FileManagerBaseFragment> create(
      Provider<AppReviewManager> appReviewManagerProvider,
      Provider<PrintHelper> printHelperProvider, Provider<PreviewManager> previewManagerProvider,
      Provider<AdmobAdManager> admobAdManagerProvider,
      Provider<FileManagerHelper> fileManagerHelperProvider,
      Provider<TrialLimitsManager> trialLimitsManagerProvider) {
    return new FileManagerBaseFragment_MembersInjector(appReviewManagerProvider, printHelperProvider, previewManagerProvider, admobAdManagerProvider, fileManagerHelperProvider, trialLimitsManagerProvider);
  }

  @Override
  public void injectMembers(FileManagerBaseFragment instance) {
    // The six fields are set one after another in this order, and each provider is asked exactly
    // once per call, so any work a provider does in get runs in this order too.
    injectAppReviewManager(instance, appReviewManagerProvider.get());
    injectPrintHelper(instance, printHelperProvider.get());
    injectPreviewManager(instance, previewManagerProvider.get());
    injectAdmobAdManager(instance, admobAdManagerProvider.get());
    injectFileManagerHelper(instance, fileManagerHelperProvider.get());
    injectTrialLimitsManager(instance, trialLimitsManagerProvider.get());
  }

  /**
   * Takes the value ready-made rather than from a provider, so it works without an injector
   * instance, including on a subclass instance passed in as FileManagerBaseFragment.
   */
  public static void injectAppReviewManager(FileManagerBaseFragment instance,
      AppReviewManager appReviewManager) {
    instance.appReviewManager = appReviewManager;
  }

  public static void injectPrintHelper(FileManagerBaseFragment instance, PrintHelper printHelper) {
    instance.printHelper = printHelper;
  }

  public static void injectPreviewManager(FileManagerBaseFragment instance,
      PreviewManager previewManager) {
    instance.previewManager = previewManager;
  }

  public static void injectAdmobAdManager(FileManagerBaseFragment instance,
      AdmobAdManager admobAdManager) {
    instance.admobAdManager = admobAdManager;
  }

  public static void injectFileManagerHelper(FileManagerBaseFragment instance,
      FileManagerHelper fileManagerHelper) {
    instance.fileManagerHelper = fileManagerHelper;
  }

  public static void injectTrialLimitsManager(FileManagerBaseFragment instance,
      TrialLimitsManager trialLimitsManager) {
    instance.trialLimitsManager = trialLimitsManager;
  }
}
