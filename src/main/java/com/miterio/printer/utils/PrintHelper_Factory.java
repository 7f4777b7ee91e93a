/*
 * Creates PrintHelper objects from six providers: the Activity, a PDF builder, the file manager
 * helper, the trial limits manager, the ad manager and the app review manager. create and the
 * constructor only store the providers, so nothing is resolved until get() runs. get() resolves
 * all six in the order listed and passes them to newInstance, which calls the PrintHelper
 * constructor with the same argument order.
 */
package com.miterio.printer.utils;

import android.app.Activity;

import com.miterio.printer.core.utils.TrialLimitsManager;
import com.miterio.printer.filemanager.utils.FileManagerHelper;
import com.miterio.printer.printer.utils.PdfBuilder;
import com.miterio.printer.utils.admob.AdmobAdManager;
import com.miterio.printer.utils.appreview.AppReviewManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class PrintHelper_Factory implements Factory<PrintHelper> {
  /**
   * Because the Activity comes from a provider, each PrintHelper is bound to whichever Activity
   * the provider supplies when get() is called.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<PdfBuilder> pdfBuilderProvider;

  private final Provider<FileManagerHelper> fileManagerHelperProvider;

  private final Provider<TrialLimitsManager> trialLimitsManagerProvider;

  private final Provider<AdmobAdManager> admobAdManagerProvider;

  private final Provider<AppReviewManager> appReviewManagerProvider;

  public PrintHelper_Factory(Provider<Activity> activityProvider,
      Provider<PdfBuilder> pdfBuilderProvider, Provider<FileManagerHelper> fileManagerHelperProvider,
      Provider<TrialLimitsManager> trialLimitsManagerProvider,
      Provider<AdmobAdManager> admobAdManagerProvider,
      Provider<AppReviewManager> appReviewManagerProvider) {
    this.activityProvider = activityProvider;
    this.pdfBuilderProvider = pdfBuilderProvider;
    this.fileManagerHelperProvider = fileManagerHelperProvider;
    this.trialLimitsManagerProvider = trialLimitsManagerProvider;
    this.admobAdManagerProvider = admobAdManagerProvider;
    this.appReviewManagerProvider = appReviewManagerProvider;
  }

  @Override
  public PrintHelper get() {
    // If any provider throws, no PrintHelper is built, but the providers before it in the list
    // have already been asked for their values.
    return newInstance(activityProvider.get(), pdfBuilderProvider.get(), fileManagerHelperProvider.get(), trialLimitsManagerProvider.get(), admobAdManagerProvider.get(), appReviewManagerProvider.get());
  }

  public static PrintHelper_Factory create(Provider<Activity> activityProvider,
      Provider<PdfBuilder> pdfBuilderProvider, Provider<FileManagerHelper> fileManagerHelperProvider,
      Provider<TrialLimitsManager> trialLimitsManagerProvider,
      Provider<AdmobAdManager> admobAdManagerProvider,
      Provider<AppReviewManager> appReviewManagerProvider) {
    return new PrintHelper_Factory(activityProvider, pdfBuilderProvider, fileManagerHelperProvider, trialLimitsManagerProvider, admobAdManagerProvider, appReviewManagerProvider);
  }

  /**
   * newInstance builds a PrintHelper from values the caller already holds and does not touch the
   * providers.
   */
  public static PrintHelper newInstance(Activity activity, PdfBuilder pdfBuilder,
      FileManagerHelper fileManagerHelper, TrialLimitsManager trialLimitsManager,
      AdmobAdManager admobAdManager, AppReviewManager appReviewManager) {
    return new PrintHelper(activity, pdfBuilder, fileManagerHelper, trialLimitsManager, admobAdManager, appReviewManager);
  }
}
