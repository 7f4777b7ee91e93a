/*
 * Builds a PrintHelper from seven inputs. It takes the ActivityModule, which receives the call,
 * and six dependencies from their Dagger providers: the Activity, a PdfBuilder, a
 * FileManagerHelper, a TrialLimitsManager, an AdmobAdManager and an AppReviewManager. It then
 * hands those six dependencies to ActivityModule.providePrintHelper. The providers are only stored
 * by the constructor and are queried inside get(). Every get() queries all six providers again and
 * calls the module again, so this class caches nothing. Resolving the AdmobAdManager provider here
 * can in turn build its own chain of ad helpers, depending on how that provider is wired.
 */
package com.miterio.printer.di.modules.activityscope;

import android.app.Activity;

import com.miterio.printer.core.utils.TrialLimitsManager;
import com.miterio.printer.filemanager.utils.FileManagerHelper;
import com.miterio.printer.printer.utils.PdfBuilder;
import com.miterio.printer.utils.PrintHelper;
import com.miterio.printer.utils.admob.AdmobAdManager;
import com.miterio.printer.utils.appreview.AppReviewManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidePrintHelperFactory implements Factory<PrintHelper> {
  private final ActivityModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<PdfBuilder> pdfBuilderProvider;

  private final Provider<FileManagerHelper> fileManagerHelperProvider;

  private final Provider<TrialLimitsManager> trialLimitsManagerProvider;

  private final Provider<AdmobAdManager> admobAdManagerProvider;

  private final Provider<AppReviewManager> appReviewManagerProvider;

  /**
   * The constructor and create() take the providers in the same order that get() reads them.
   * Keeping the three in step is what stops two similar dependencies from being wired to the wrong
   * parameter.
   */
  public ActivityModule_ProvidePrintHelperFactory(ActivityModule module,
      Provider<Activity> activityProvider, Provider<PdfBuilder> pdfBuilderProvider,
      Provider<FileManagerHelper> fileManagerHelperProvider,
      Provider<TrialLimitsManager> trialLimitsManagerProvider,
      Provider<AdmobAdManager> admobAdManagerProvider,
      Provider<AppReviewManager> appReviewManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.pdfBuilderProvider = pdfBuilderProvider;
    this.fileManagerHelperProvider = fileManagerHelperProvider;
    this.trialLimitsManagerProvider = trialLimitsManagerProvider;
    this.admobAdManagerProvider = admobAdManagerProvider;
    this.appReviewManagerProvider = appReviewManagerProvider;
  }

  @Override
  public PrintHelper get() {
    // The arguments are resolved left to right, from the Activity to the AppReviewManager. If one
    // provider throws, the providers after it are not called and no PrintHelper is built.
    return providePrintHelper(module, activityProvider.get(), pdfBuilderProvider.get(), fileManagerHelperProvider.get(), trialLimitsManagerProvider.get(), admobAdManagerProvider.get(), appReviewManagerProvider.get());
  }

  public static ActivityModule_ProvidePrintHelperFactory create(ActivityModule module,
      Provider<Activity> activityProvider, Provider<PdfBuilder> pdfBuilderProvider,
      Provider<FileManagerHelper> fileManagerHelperProvider,
      Provider<TrialLimitsManager> trialLimitsManagerProvider,
      Provider<AdmobAdManager> admobAdManagerProvider,
      Provider<AppReviewManager> appReviewManagerProvider) {
    // This is a static shortcut to the constructor. It resolves nothing and only records the
    // module and the six providers.
    return new ActivityModule_ProvidePrintHelperFactory(module, activityProvider, pdfBuilderProvider, fileManagerHelperProvider, trialLimitsManagerProvider, admobAdManagerProvider, appReviewManagerProvider);
  }

  /**
   * Code that already holds the six concrete dependencies can call this directly and skip the
   * providers. The values are passed to the module unchanged and in the same order.
   */
  public static PrintHelper providePrintHelper(ActivityModule instance, Activity activity,
      PdfBuilder pdfBuilder, FileManagerHelper fileManagerHelper,
      TrialLimitsManager trialLimitsManager, AdmobAdManager admobAdManager,
      AppReviewManager appReviewManager) {
    // Dagger's check throws a NullPointerException if the module returns null, so get() either
    // returns a PrintHelper or fails at this line.
    return Preconditions.checkNotNullFromProvides(instance.providePrintHelper(activity, pdfBuilder, fileManagerHelper, trialLimitsManager, admobAdManager, appReviewManager));
  }
}
