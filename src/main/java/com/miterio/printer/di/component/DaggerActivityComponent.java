/*
 * Assembles the per-activity object graph. A builder collects an activity module, an optional core
 * activity module and an app-level component, and build() wires them into an
 * ActivityComponentImpl. Activity-scoped objects (the activity, permissions manager, review
 * manager, print helper, intent provider) are wrapped in DoubleCheck, so each is created once per
 * component and then reused. App-level objects are requested from AppComponent on every call, and
 * each result is checked to be non-null. PrintHelper draws on both kinds, and MainActivity
 * injection takes its fields from these same sources.
 */
package com.miterio.printer.di.component;

import android.app.Activity;

import com.miterio.printer.core.di.module.CoreActivityModule;
import com.miterio.printer.core.di.module.CoreActivityModule_ProvidePermissionsManagerFactory;
import com.miterio.printer.core.utils.CoroutineDispatchers;
import com.miterio.printer.core.utils.PermissionsManager;
import com.miterio.printer.core.utils.PreferencesManager;
import com.miterio.printer.core.utils.TrialLimitsManager;
import com.miterio.printer.di.modules.activityscope.ActivityModule;
import com.miterio.printer.di.modules.activityscope.ActivityModule_ProvideActivityFactory;
import com.miterio.printer.di.modules.activityscope.ActivityModule_ProvideIntentProviderFactory;
import com.miterio.printer.di.modules.activityscope.ActivityModule_ProvidePrintHelperFactory;
import com.miterio.printer.filemanager.utils.FileManagerHelper;
import com.miterio.printer.printer.utils.PdfBuilder;
import com.miterio.printer.ui.activity.MainActivity;
import com.miterio.printer.ui.activity.MainActivity_MembersInjector;
import com.miterio.printer.ui.activity.PdfEditorActivity;
import com.miterio.printer.ui.fragments.printer.printphotos.DocumentScannerActivity;
import com.miterio.printer.ui.fragments.printer.printphotos.DocumentScannerWrapper;
import com.miterio.printer.utils.BillingAppManager;
import com.miterio.printer.utils.IntentProvider;
import com.miterio.printer.utils.PrintHelper;
import com.miterio.printer.utils.admob.AdmobAdManager;
import com.miterio.printer.utils.appreview.AppReviewManager;
import com.miterio.printer.utils.appreview.AppReviewManager_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Exposes only the static builder entry point; the private constructor keeps the class from being
 * instantiated.
 */
public final class DaggerActivityComponent {
  private DaggerActivityComponent() {
  }

  /**
   * Each call returns a fresh builder, so each component it builds gets its own set of
   * activity-scoped instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private CoreActivityModule coreActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null module fails at
     * this setter rather than later in build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder coreActivityModule(CoreActivityModule coreActivityModule) {
      this.coreActivityModule = Preconditions.checkNotNull(coreActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The activity module and app component are required: checkBuilderRequirement throws
     * IllegalStateException if either setter was never called. The core module is optional and
     * falls back to a new CoreActivityModule.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (coreActivityModule == null) {
        this.coreActivityModule = new CoreActivityModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ActivityComponentImpl(activityModule, coreActivityModule, appComponent);
    }
  }

  /**
   * Keeps two kinds of providers. DoubleCheck-wrapped ones cache a single instance per component.
   * The nested forwarding providers ask AppComponent again on each get().
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityComponentImpl activityComponentImpl = this;

    private Provider<PermissionsManager> providePermissionsManagerProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<PdfBuilder> providePdfBuilderProvider;

    private Provider<FileManagerHelper> provideDocumentsManagerProvider;

    private Provider<TrialLimitsManager> provideTrialLimitsManagerProvider;

    private Provider<AdmobAdManager> provideAdmobAdManagerProvider;

    private Provider<PreferencesManager> providePreferencesManagerProvider;

    private Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider;

    private Provider<AppReviewManager> appReviewManagerProvider;

    private Provider<PrintHelper> providePrintHelperProvider;

    private Provider<IntentProvider> provideIntentProvider;

    private final AppComponent appComponent;

    /**
     * The AppComponent is kept in a field because the direct accessors and injectMainActivity
     * query it on every call. initialize() takes the parameter instead.
     */
    private ActivityComponentImpl(ActivityModule activityModuleParam,
        CoreActivityModule coreActivityModuleParam, AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize(activityModuleParam, coreActivityModuleParam, appComponentParam);
    }

    /**
     * Assignment order matters because each factory captures the provider objects passed to it at
     * creation time. provideActivityProvider must be set before the permissions, review,
     * print-helper and intent providers that take it. Preferences and dispatchers must precede the
     * review manager, which must precede the print helper; otherwise a null provider would be
     * captured.
     */
    private void initialize(final ActivityModule activityModuleParam,
        final CoreActivityModule coreActivityModuleParam, final AppComponent appComponentParam) {
      // DoubleCheck memoizes: the first get() runs the factory, and later calls return that same
      // object under double-checked locking.
      this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModuleParam));
      this.providePermissionsManagerProvider = DoubleCheck.provider(CoreActivityModule_ProvidePermissionsManagerFactory.create(coreActivityModuleParam, provideActivityProvider));
      // Not wrapped in DoubleCheck. Each get() calls AppComponent again, so whether the same
      // PdfBuilder comes back is decided there.
      this.providePdfBuilderProvider = new ProvidePdfBuilderProvider(appComponentParam);
      this.provideDocumentsManagerProvider = new ProvideDocumentsManagerProvider(appComponentParam);
      this.provideTrialLimitsManagerProvider = new ProvideTrialLimitsManagerProvider(appComponentParam);
      this.provideAdmobAdManagerProvider = new ProvideAdmobAdManagerProvider(appComponentParam);
      this.providePreferencesManagerProvider = new ProvidePreferencesManagerProvider(appComponentParam);
      this.provideCoroutineDispatchersProvider = new ProvideCoroutineDispatchersProvider(appComponentParam);
      this.appReviewManagerProvider = DoubleCheck.provider(AppReviewManager_Factory.create(provideActivityProvider, providePreferencesManagerProvider, provideCoroutineDispatchersProvider));
      this.providePrintHelperProvider = DoubleCheck.provider(ActivityModule_ProvidePrintHelperFactory.create(activityModuleParam, provideActivityProvider, providePdfBuilderProvider, provideDocumentsManagerProvider, provideTrialLimitsManagerProvider, provideAdmobAdManagerProvider, appReviewManagerProvider));
      this.provideIntentProvider = DoubleCheck.provider(ActivityModule_ProvideIntentProviderFactory.create(activityModuleParam, provideActivityProvider));
    }

    /**
     * App-level accessors delegate straight to AppComponent. checkNotNullFromComponent throws
     * NullPointerException if AppComponent hands back null.
     */
    @Override
    public PreferencesManager providePreferencesManager() {
      return Preconditions.checkNotNullFromComponent(appComponent.providePreferencesManager());
    }

    @Override
    public FileManagerHelper provideDocumentsManager() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideDocumentsManager());
    }

    @Override
    public CoroutineDispatchers provideCoroutineDispatchers() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideCoroutineDispatchers());
    }

    /**
     * Returns the same PermissionsManager on every call to this component, created on first use
     * from the cached activity.
     */
    @Override
    public PermissionsManager providePermissionsManager() {
      return providePermissionsManagerProvider.get();
    }

    /**
     * The first call builds PrintHelper. That in turn creates the activity and AppReviewManager if
     * they don't exist yet, and pulls the four app-level helpers through the forwarding providers.
     */
    @Override
    public PrintHelper providePrintHelper() {
      return providePrintHelperProvider.get();
    }

    @Override
    public AdmobAdManager provideAdmobAdManager() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideAdmobAdManager());
    }

    @Override
    public BillingAppManager provideBillingAppManager() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideBillingAppManager());
    }

    @Override
    public IntentProvider provideIntentProvider() {
      return provideIntentProvider.get();
    }

    @Override
    public PdfBuilder providePdfBuilder() {
      return Preconditions.checkNotNullFromComponent(appComponent.providePdfBuilder());
    }

    @Override
    public TrialLimitsManager provideTrialLimitsManager() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideTrialLimitsManager());
    }

    /**
     * Shares its cached instance with the one already passed into PrintHelper, because both read
     * appReviewManagerProvider.
     */
    @Override
    public AppReviewManager provideAppReviewManager() {
      return appReviewManagerProvider.get();
    }

    /**
     * MainActivity is the only target here whose fields are set, via injectMainActivity.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @Override
    public void inject(PdfEditorActivity activity) {
    }

    @Override
    public void inject(DocumentScannerActivity activity) {
    }

    @Override
    public void inject(DocumentScannerWrapper activity) {
    }

    /**
     * Sets five fields through the members injector. The print helper comes from the cached
     * provider, so MainActivity holds the same instance providePrintHelper() returns. The other
     * four are requested from AppComponent at injection time and null-checked.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectPreferencesManager(instance, Preconditions.checkNotNullFromComponent(appComponent.providePreferencesManager()));
      MainActivity_MembersInjector.injectAdmobAdManager(instance, Preconditions.checkNotNullFromComponent(appComponent.provideAdmobAdManager()));
      MainActivity_MembersInjector.injectPrintHelper(instance, providePrintHelperProvider.get());
      MainActivity_MembersInjector.injectFileManagerHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.provideDocumentsManager()));
      MainActivity_MembersInjector.injectBillingAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.provideBillingAppManager()));
      return instance;
    }

    /**
     * Adapts AppComponent.providePdfBuilder to the Provider interface so the print-helper factory
     * can take it. It holds only the component reference.
     */
    private static final class ProvidePdfBuilderProvider implements Provider<PdfBuilder> {
      private final AppComponent appComponent;

      ProvidePdfBuilderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      /**
       * Calls AppComponent anew on every get(), with no caching here.
       */
      @Override
      public PdfBuilder get() {
        return Preconditions.checkNotNullFromComponent(appComponent.providePdfBuilder());
      }
    }

    /**
     * Provider adapter for the documents manager (a FileManagerHelper) required by the
     * print-helper factory.
     */
    private static final class ProvideDocumentsManagerProvider implements Provider<FileManagerHelper> {
      private final AppComponent appComponent;

      ProvideDocumentsManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      /**
       * Each get() re-queries AppComponent and throws if the result is null.
       */
      @Override
      public FileManagerHelper get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideDocumentsManager());
      }
    }

    /**
     * Provider adapter feeding TrialLimitsManager from AppComponent into the print-helper factory.
     */
    private static final class ProvideTrialLimitsManagerProvider implements Provider<TrialLimitsManager> {
      private final AppComponent appComponent;

      ProvideTrialLimitsManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public TrialLimitsManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideTrialLimitsManager());
      }
    }

    /**
     * Provider adapter feeding AdmobAdManager from AppComponent into the print-helper factory.
     */
    private static final class ProvideAdmobAdManagerProvider implements Provider<AdmobAdManager> {
      private final AppComponent appComponent;

      ProvideAdmobAdManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AdmobAdManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideAdmobAdManager());
      }
    }

    /**
     * Provider adapter for PreferencesManager, consumed by the AppReviewManager factory.
     */
    private static final class ProvidePreferencesManagerProvider implements Provider<PreferencesManager> {
      private final AppComponent appComponent;

      ProvidePreferencesManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public PreferencesManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.providePreferencesManager());
      }
    }

    /**
     * Provider adapter for CoroutineDispatchers, also consumed by the AppReviewManager factory.
     */
    private static final class ProvideCoroutineDispatchersProvider implements Provider<CoroutineDispatchers> {
      private final AppComponent appComponent;

      ProvideCoroutineDispatchersProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      /**
       * Re-queries AppComponent on each call. The review manager calls it only once, because its
       * DoubleCheck wrapper builds it a single time.
       */
      @Override
      public CoroutineDispatchers get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideCoroutineDispatchers());
      }
    }
  }
}
