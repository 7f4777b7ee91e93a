/*
 * Wires the app's object graph. A builder collects four module instances, and the component turns
 * them into a web of providers, each building one type from the providers of its dependencies.
 * Providers wrapped in DoubleCheck build their object on the first get() and return that same
 * instance from then on, so those objects are shared for the component's life. Unwrapped factories
 * build a new object on every get(). Providers are assigned in dependency order across two
 * initialize methods, and callers reach objects only through the AppComponent accessors at the
 * end, with view models served through one map-backed factory.
 */
package com.miterio.printer.di.component;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.miterio.printer.billing.BillingClientLifecycle;
import com.miterio.printer.billing.BillingUpdateListenersManager;
import com.miterio.printer.billing.di.BillingModule;
import com.miterio.printer.billing.di.BillingModule_ProvideBillingClientFactory;
import com.miterio.printer.billing.di.BillingModule_ProvideBillingUpdateListenersManagerFactory;
import com.miterio.printer.contacts.repository.ContactsRepository;
import com.miterio.printer.contacts.repository.ContactsRepository_Factory;
import com.miterio.printer.contacts.ui.viewmodel.ContactsViewModel;
import com.miterio.printer.contacts.ui.viewmodel.ContactsViewModel_Factory;
import com.miterio.printer.contacts.utils.ContactPdfBuilder;
import com.miterio.printer.contacts.utils.ContactPdfBuilder_Factory;
import com.miterio.printer.core.di.module.CoreAppModule;
import com.miterio.printer.core.di.module.CoreAppModule_ProvideContextFactory;
import com.miterio.printer.core.di.module.CoreAppModule_ProvideCoroutineDispatchersFactory;
import com.miterio.printer.core.di.module.CoreAppModule_ProvideGsonFactory;
import com.miterio.printer.core.di.module.CoreAppModule_ProvideObjectToStringConverterFactory;
import com.miterio.printer.core.di.module.CoreAppModule_ProvidePreferencesManagerFactory;
import com.miterio.printer.core.di.module.CoreAppModule_ProvideResourceProviderFactory;
import com.miterio.printer.core.di.module.CoreAppModule_ProvideTrialLimitsManagerFactory;
import com.miterio.printer.core.di.viewmodel.ViewModelFactory;
import com.miterio.printer.core.di.viewmodel.ViewModelFactory_Factory;
import com.miterio.printer.core.utils.CoroutineDispatchers;
import com.miterio.printer.core.utils.ObjectToStringConverter;
import com.miterio.printer.core.utils.PreferencesManager;
import com.miterio.printer.core.utils.ResourceProvider;
import com.miterio.printer.core.utils.TrialLimitsManager;
import com.miterio.printer.di.modules.AdmobModule;
import com.miterio.printer.di.modules.AdmobModule_ProvideAdmobAdInterstitialHelperFactory;
import com.miterio.printer.di.modules.AdmobModule_ProvideAdmobAdManagerFactory;
import com.miterio.printer.di.modules.AdmobModule_ProvideAdmobAdNativeHelperFactory;
import com.miterio.printer.di.modules.AdmobModule_ProvideAdmobAdOpenHelperFactory;
import com.miterio.printer.di.modules.AdmobModule_ProvideAdmobBannerHelperFactory;
import com.miterio.printer.filemanager.repository.FileManagerRepository;
import com.miterio.printer.filemanager.repository.FileManagerRepository_Factory;
import com.miterio.printer.filemanager.ui.viewmodels.FileManagerViewModel;
import com.miterio.printer.filemanager.ui.viewmodels.FileManagerViewModel_Factory;
import com.miterio.printer.filemanager.utils.FileManagerHelper;
import com.miterio.printer.filemanager.utils.FileManagerHelper_Factory;
import com.miterio.printer.pdfeditor.di.module.PdfEditorModule;
import com.miterio.printer.pdfeditor.di.module.PdfEditorModule_ProvidePDFEditorRepositoryNewFactory;
import com.miterio.printer.pdfeditor.di.module.PdfEditorModule_ProvidePdfEditorRepositoryFactory;
import com.miterio.printer.pdfeditor.presentation.PDFEditorPageViewModel;
import com.miterio.printer.pdfeditor.presentation.PDFEditorPageViewModel_Factory;
import com.miterio.printer.pdfeditor.presentation.PDFEditorTextViewModel;
import com.miterio.printer.pdfeditor.presentation.PDFEditorTextViewModel_Factory;
import com.miterio.printer.pdfeditor.presentation.PDFEditorViewModelNew;
import com.miterio.printer.pdfeditor.presentation.PDFEditorViewModelNew_Factory;
import com.miterio.printer.pdfeditor.presentation.PdfEditorViewModel;
import com.miterio.printer.pdfeditor.presentation.PdfEditorViewModel_Factory;
import com.miterio.printer.pdfeditor.repository.PDFEditorRepositoryNew;
import com.miterio.printer.pdfeditor.repository.PdfEditorRepository;
import com.miterio.printer.printer.ui.viewmodel.BluetoothViewModel;
import com.miterio.printer.printer.ui.viewmodel.BluetoothViewModel_Factory;
import com.miterio.printer.printer.utils.PdfBuilder;
import com.miterio.printer.printer.utils.PdfBuilder_Factory;
import com.miterio.printer.printer.utils.PrinterBluetoothUtils;
import com.miterio.printer.printer.utils.PrinterBluetoothUtils_Factory;
import com.miterio.printer.ui.fragments.apprating.AppRatingViewModel;
import com.miterio.printer.ui.fragments.apprating.AppRatingViewModel_Factory;
import com.miterio.printer.ui.fragments.onboarding.OnboardingViewModel;
import com.miterio.printer.ui.fragments.onboarding.OnboardingViewModel_Factory;
import com.miterio.printer.ui.fragments.photos.PhotosViewModel;
import com.miterio.printer.ui.fragments.photos.PhotosViewModel_Factory;
import com.miterio.printer.ui.fragments.premium.PremiumViewModel;
import com.miterio.printer.ui.fragments.premium.PremiumViewModel_Factory;
import com.miterio.printer.ui.fragments.extendedfreetrial.viewmodel.ExtendedFreeTrialViewModel;
import com.miterio.printer.ui.fragments.extendedfreetrial.viewmodel.ExtendedFreeTrialViewModel_Factory;
import com.miterio.printer.ui.fragments.tryforfreeperiod.viewmodel.TryForFreePeriodViewModel;
import com.miterio.printer.ui.fragments.tryforfreeperiod.viewmodel.TryForFreePeriodViewModel_Factory;
import com.miterio.printer.ui.fragments.printer.PrinterViewModel;
import com.miterio.printer.ui.fragments.printer.PrinterViewModel_Factory;
import com.miterio.printer.ui.fragments.text.TextPrintViewModel;
import com.miterio.printer.ui.fragments.text.TextPrintViewModel_Factory;
import com.miterio.printer.utils.ABTestManager;
import com.miterio.printer.utils.ABTestManager_Factory;
import com.miterio.printer.utils.AppInitializer;
import com.miterio.printer.utils.AppInitializers;
import com.miterio.printer.utils.AppInitializers_Factory;
import com.miterio.printer.utils.BillingAppManager;
import com.miterio.printer.utils.BillingAppManager_Factory;
import com.miterio.printer.utils.BillingUtils;
import com.miterio.printer.utils.BillingUtils_Factory;
import com.miterio.printer.utils.ResourceProvider_Factory;
import com.miterio.printer.utils.admob.AdmobAdInterstitialHelper;
import com.miterio.printer.utils.firebase.FBRemoteConfigManager;
import com.miterio.printer.utils.firebase.FBRemoteConfigManager_Factory;
import com.miterio.printer.utils.admob.AdmobAdManager;
import com.miterio.printer.utils.admob.AdmobAdNativeHelper;
import com.miterio.printer.utils.admob.AdmobAdOpenHelper;
import com.miterio.printer.utils.admob.AdmobBannerHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import java.util.Set;

/**
 * The view model map and its entries are handled as raw Provider types, so the unchecked casts on
 * them would otherwise raise warnings throughout the class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  // The private constructor keeps this class a holder for builder(); components come from
  // Builder.build(), not from instances of this class.
  private DaggerAppComponent() {
  }

  // Each call returns a fresh Builder with no modules set, so coreAppModule and billingModule must
  // both be supplied before build() succeeds.
  public static Builder builder() {
    return new Builder();
  }

  // Setters may be called in any order and more than once; the last module passed for each slot is
  // the one build() uses.
  public static final class Builder {
    /**
     * A null field means the module has not been supplied yet; build() decides whether that is an
     * error or gets a default.
     */
    private CoreAppModule coreAppModule;

    private AdmobModule admobModule;

    private BillingModule billingModule;

    private PdfEditorModule pdfEditorModule;

    /**
     * Private so the only way to obtain a Builder is DaggerAppComponent.builder().
     */
    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null module, so a stored null
     * always means "never set" rather than "set to null".
     */
    public Builder coreAppModule(CoreAppModule coreAppModule) {
      this.coreAppModule = Preconditions.checkNotNull(coreAppModule);
      return this;
    }

    /**
     * Same null check as the other setters; returning this lets the calls be chained.
     */
    public Builder admobModule(AdmobModule admobModule) {
      this.admobModule = Preconditions.checkNotNull(admobModule);
      return this;
    }

    /**
     * Required module: leaving this unset makes build() throw rather than fall back to a default.
     */
    public Builder billingModule(BillingModule billingModule) {
      this.billingModule = Preconditions.checkNotNull(billingModule);
      return this;
    }

    /**
     * Optional module: if this is never called, build() creates one with its no-argument
     * constructor.
     */
    public Builder pdfEditorModule(PdfEditorModule pdfEditorModule) {
      this.pdfEditorModule = Preconditions.checkNotNull(pdfEditorModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class when core or
     * billing is absent. For example, builder().coreAppModule(c).billingModule(b).build() succeeds
     * and uses new AdmobModule() and new PdfEditorModule(). Each build() returns a new
     * AppComponentImpl with its own DoubleCheck caches, so two components built this way keep
     * separate scoped instances.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(coreAppModule, CoreAppModule.class);
      // A default AdmobModule is created per build call, so two components built without
      // admobModule() get separate module objects.
      if (admobModule == null) {
        this.admobModule = new AdmobModule();
      }
      Preconditions.checkBuilderRequirement(billingModule, BillingModule.class);
      if (pdfEditorModule == null) {
        this.pdfEditorModule = new PdfEditorModule();
      }
      return new AppComponentImpl(coreAppModule, admobModule, billingModule, pdfEditorModule);
    }
  }

  // Every provider lives in a field that the constructor fills through initialize and initialize2;
  // the fields cannot be final because they are assigned in those helper methods rather than
  // directly in the constructor.
  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Scoped, so every dependency that asks for a Context receives the single instance the core
     * module supplies.
     */
    private Provider<Context> provideContextProvider;

    private Provider<PreferencesManager> providePreferencesManagerProvider;

    private Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider;

    /**
     * Unscoped: each get() builds a new PhotosViewModel around the shared dispatchers.
     */
    private Provider<PhotosViewModel> photosViewModelProvider;

    private Provider<FileManagerHelper> fileManagerHelperProvider;

    private Provider<FileManagerRepository> fileManagerRepositoryProvider;

    private Provider<TrialLimitsManager> provideTrialLimitsManagerProvider;

    private Provider<FileManagerViewModel> fileManagerViewModelProvider;

    /**
     * Unscoped: the ContactPdfBuilder singleton keeps the one repository made when it was first
     * built, while each ContactsViewModel gets a fresh repository of its own.
     */
    private Provider<ContactsRepository> contactsRepositoryProvider;

    private Provider<ContactPdfBuilder> contactPdfBuilderProvider;

    private Provider<ContactsViewModel> contactsViewModelProvider;

    private Provider<PrinterBluetoothUtils> printerBluetoothUtilsProvider;

    private Provider<BluetoothViewModel> bluetoothViewModelProvider;

    private Provider<BillingClientLifecycle> provideBillingClientProvider;

    private Provider<BillingUpdateListenersManager> provideBillingUpdateListenersManagerProvider;

    private Provider<BillingAppManager> billingAppManagerProvider;

    private Provider<com.miterio.printer.utils.ResourceProvider> resourceProvider;

    private Provider<ObjectToStringConverter> provideObjectToStringConverterProvider;

    private Provider<Gson> provideGsonProvider;

    /**
     * Unscoped, so the premium, try-for-free and extended-trial view models each receive their own
     * BillingUtils instance, while the resource provider and converter inside them are shared.
     */
    private Provider<BillingUtils> billingUtilsProvider;

    private Provider<PremiumViewModel> premiumViewModelProvider;

    private Provider<PdfBuilder> pdfBuilderProvider;

    private Provider<TextPrintViewModel> textPrintViewModelProvider;

    private Provider<ResourceProvider> provideResourceProvider;

    private Provider<PdfEditorRepository> providePdfEditorRepositoryProvider;

    private Provider<PdfEditorViewModel> pdfEditorViewModelProvider;

    private Provider<PDFEditorRepositoryNew> providePDFEditorRepositoryNewProvider;

    private Provider<PDFEditorViewModelNew> pDFEditorViewModelNewProvider;

    private Provider<PDFEditorPageViewModel> pDFEditorPageViewModelProvider;

    private Provider<PDFEditorTextViewModel> pDFEditorTextViewModelProvider;

    private Provider<FBRemoteConfigManager> fBRemoteConfigManagerProvider;

    private Provider<ABTestManager> aBTestManagerProvider;

    private Provider<TryForFreePeriodViewModel> tryForFreePeriodViewModelProvider;

    private Provider<ExtendedFreeTrialViewModel> extendedFreeTrialViewModelProvider;

    /**
     * Read only by viewModelFactoryProvider; the component's accessors never expose this map
     * directly.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<AdmobAdOpenHelper> provideAdmobAdOpenHelperProvider;

    private Provider<AdmobBannerHelper> provideAdmobBannerHelperProvider;

    private Provider<AdmobAdInterstitialHelper> provideAdmobAdInterstitialHelperProvider;

    private Provider<AdmobAdNativeHelper> provideAdmobAdNativeHelperProvider;

    private Provider<AdmobAdManager> provideAdmobAdManagerProvider;

    /**
     * Holds the providers contributed to the AppInitializer set consumed by AppInitializers.
     */
    private Provider<Set<AppInitializer>> setOfAppInitializerProvider;

    private Provider<AppInitializers> appInitializersProvider;

    /**
     * initialize must run before initialize2 because initialize2 reads fields that initialize
     * assigns, such as the context, resource, billing and trial-limit providers. Reversing the
     * calls would pass null fields into those factories.
     */
    private AppComponentImpl(CoreAppModule coreAppModuleParam,
        AdmobModule admobModuleParam, BillingModule billingModuleParam,
        PdfEditorModule pdfEditorModuleParam) {

      initialize(coreAppModuleParam, admobModuleParam, billingModuleParam, pdfEditorModuleParam);
      initialize2(coreAppModuleParam, admobModuleParam, billingModuleParam, pdfEditorModuleParam);

    }

    /**
     * Within this method each line may use only providers assigned above it. For example,
     * preferences uses the context provider, and trial limits in turn uses preferences, so moving
     * either assignment up past its dependency would capture a null field.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CoreAppModule coreAppModuleParam,
        final AdmobModule admobModuleParam, final BillingModule billingModuleParam,
        final PdfEditorModule pdfEditorModuleParam) {
      // The context comes from the core module, which is why coreAppModule is mandatory in the
      // builder.
      this.provideContextProvider = DoubleCheck.provider(CoreAppModule_ProvideContextFactory.create(coreAppModuleParam));
      this.providePreferencesManagerProvider = DoubleCheck.provider(CoreAppModule_ProvidePreferencesManagerFactory.create(coreAppModuleParam, provideContextProvider));
      this.provideCoroutineDispatchersProvider = DoubleCheck.provider(CoreAppModule_ProvideCoroutineDispatchersFactory.create(coreAppModuleParam));
      // Left unscoped, so the view model map receives a fresh PhotosViewModel per request.
      this.photosViewModelProvider = PhotosViewModel_Factory.create(provideCoroutineDispatchersProvider);
      this.fileManagerHelperProvider = DoubleCheck.provider(FileManagerHelper_Factory.create(provideContextProvider));
      this.fileManagerRepositoryProvider = DoubleCheck.provider(FileManagerRepository_Factory.create(provideContextProvider, fileManagerHelperProvider));
      // Scoped and built from the shared preferences manager; the file manager and text print view
      // models and the interstitial, native and overall ad managers all see this one instance.
      this.provideTrialLimitsManagerProvider = DoubleCheck.provider(CoreAppModule_ProvideTrialLimitsManagerFactory.create(coreAppModuleParam, providePreferencesManagerProvider));
      this.fileManagerViewModelProvider = FileManagerViewModel_Factory.create(fileManagerRepositoryProvider, fileManagerHelperProvider, provideTrialLimitsManagerProvider);
      this.contactsRepositoryProvider = ContactsRepository_Factory.create(provideContextProvider);
      // Scoped, while its ContactsRepository dependency is not, so only the first get() triggers a
      // repository build for it.
      this.contactPdfBuilderProvider = DoubleCheck.provider(ContactPdfBuilder_Factory.create(provideContextProvider, contactsRepositoryProvider, fileManagerHelperProvider));
      this.contactsViewModelProvider = ContactsViewModel_Factory.create(contactsRepositoryProvider, contactPdfBuilderProvider);
      this.printerBluetoothUtilsProvider = DoubleCheck.provider(PrinterBluetoothUtils_Factory.create(provideContextProvider));
      this.bluetoothViewModelProvider = BluetoothViewModel_Factory.create(printerBluetoothUtilsProvider);
      // Assigned before the billing client even though its field is declared later, because the
      // client factory takes this provider as an argument.
      this.provideBillingUpdateListenersManagerProvider = DoubleCheck.provider(BillingModule_ProvideBillingUpdateListenersManagerFactory.create(billingModuleParam));
      this.provideBillingClientProvider = DoubleCheck.provider(BillingModule_ProvideBillingClientFactory.create(billingModuleParam, provideBillingUpdateListenersManagerProvider));
      // Scoped, combining the single billing client with shared preferences; the same instance is
      // exposed by provideBillingAppManager and placed in the AppInitializer set.
      this.billingAppManagerProvider = DoubleCheck.provider(BillingAppManager_Factory.create(provideBillingClientProvider, providePreferencesManagerProvider));
      // This is com.miterio.printer.utils.ResourceProvider, used by the billing and premium
      // bindings. provideResourceProvider below supplies the separate core.utils.ResourceProvider
      // used by the PDF editor; the two are distinct types and distinct instances.
      this.resourceProvider = DoubleCheck.provider(ResourceProvider_Factory.create(provideContextProvider));
      // Gson must exist before the converter on the next line, which wraps it.
      this.provideGsonProvider = DoubleCheck.provider(CoreAppModule_ProvideGsonFactory.create(coreAppModuleParam));
      this.provideObjectToStringConverterProvider = DoubleCheck.provider(CoreAppModule_ProvideObjectToStringConverterFactory.create(coreAppModuleParam, provideGsonProvider));
      this.billingUtilsProvider = BillingUtils_Factory.create(resourceProvider, provideObjectToStringConverterProvider);
      // The premium view model takes the billing app manager and listeners manager as shared
      // singletons, plus a fresh BillingUtils each time it is built.
      this.premiumViewModelProvider = PremiumViewModel_Factory.create(billingAppManagerProvider, provideBillingUpdateListenersManagerProvider, billingUtilsProvider, resourceProvider);
      // Shares the same FileManagerHelper singleton that the file manager repository and the
      // contact PDF builder use.
      this.pdfBuilderProvider = DoubleCheck.provider(PdfBuilder_Factory.create(provideContextProvider, fileManagerHelperProvider));
      this.textPrintViewModelProvider = TextPrintViewModel_Factory.create(pdfBuilderProvider, provideTrialLimitsManagerProvider, fileManagerHelperProvider);
      this.provideResourceProvider = DoubleCheck.provider(CoreAppModule_ProvideResourceProviderFactory.create(coreAppModuleParam, provideContextProvider));
      // Depends on both the helper and the file manager repository, which already depends on that
      // helper, so all three objects share the single FileManagerHelper.
      this.providePdfEditorRepositoryProvider = DoubleCheck.provider(PdfEditorModule_ProvidePdfEditorRepositoryFactory.create(pdfEditorModuleParam, provideContextProvider, fileManagerHelperProvider, provideResourceProvider, fileManagerRepositoryProvider));
      this.pdfEditorViewModelProvider = PdfEditorViewModel_Factory.create(providePdfEditorRepositoryProvider, provideResourceProvider);
    }

    /**
     * Continues the same dependency-ordered assignments, relying on every provider set in
     * initialize already being in place.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final CoreAppModule coreAppModuleParam,
        final AdmobModule admobModuleParam, final BillingModule billingModuleParam,
        final PdfEditorModule pdfEditorModuleParam) {
      // A separate scoped repository from providePdfEditorRepositoryProvider; both draw on the
      // same core resource provider and file helper.
      this.providePDFEditorRepositoryNewProvider = DoubleCheck.provider(PdfEditorModule_ProvidePDFEditorRepositoryNewFactory.create(pdfEditorModuleParam, provideContextProvider, provideResourceProvider, fileManagerHelperProvider));
      this.pDFEditorViewModelNewProvider = PDFEditorViewModelNew_Factory.create(providePDFEditorRepositoryNewProvider, provideCoroutineDispatchersProvider, provideResourceProvider);
      // Unscoped, so each page view model is new while the repository and dispatchers behind it
      // are shared.
      this.pDFEditorPageViewModelProvider = PDFEditorPageViewModel_Factory.create(providePDFEditorRepositoryNewProvider, provideCoroutineDispatchersProvider);
      this.pDFEditorTextViewModelProvider = PDFEditorTextViewModel_Factory.create(provideResourceProvider);
      // Takes no dependencies, so create() has no arguments; scoping makes the remote config
      // manager a single instance.
      this.fBRemoteConfigManagerProvider = DoubleCheck.provider(FBRemoteConfigManager_Factory.create());
      // Scoped on the single remote config manager, so both trial view models below read A/B state
      // from one object.
      this.aBTestManagerProvider = DoubleCheck.provider(ABTestManager_Factory.create(fBRemoteConfigManagerProvider));
      // Both trial screens draw on the same scoped listeners manager, billing app manager and A/B
      // manager, with a fresh BillingUtils each.
      this.tryForFreePeriodViewModelProvider = TryForFreePeriodViewModel_Factory.create(provideBillingUpdateListenersManagerProvider, billingAppManagerProvider, aBTestManagerProvider, billingUtilsProvider);
      this.extendedFreeTrialViewModelProvider = ExtendedFreeTrialViewModel_Factory.create(provideBillingUpdateListenersManagerProvider, billingAppManagerProvider, billingUtilsProvider, aBTestManagerProvider);
      // Capacity 15 matches the 15 entries; adding a view model means adding a put and raising the
      // count. Keys are view model classes, and values are the providers themselves, so a lookup
      // builds a fresh instance each time. Onboarding, Printer and AppRating need no dependencies,
      // so their factories take no arguments. The raw Provider casts let differently typed
      // providers share one map type.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(15).put(OnboardingViewModel.class, (Provider) OnboardingViewModel_Factory.create()).put(PrinterViewModel.class, (Provider) PrinterViewModel_Factory.create()).put(PhotosViewModel.class, (Provider) photosViewModelProvider).put(FileManagerViewModel.class, (Provider) fileManagerViewModelProvider).put(ContactsViewModel.class, (Provider) contactsViewModelProvider).put(BluetoothViewModel.class, (Provider) bluetoothViewModelProvider).put(PremiumViewModel.class, (Provider) premiumViewModelProvider).put(TextPrintViewModel.class, (Provider) textPrintViewModelProvider).put(PdfEditorViewModel.class, (Provider) pdfEditorViewModelProvider).put(PDFEditorViewModelNew.class, (Provider) pDFEditorViewModelNewProvider).put(PDFEditorPageViewModel.class, (Provider) pDFEditorPageViewModelProvider).put(PDFEditorTextViewModel.class, (Provider) pDFEditorTextViewModelProvider).put(AppRatingViewModel.class, (Provider) AppRatingViewModel_Factory.create()).put(TryForFreePeriodViewModel.class, (Provider) tryForFreePeriodViewModelProvider).put(ExtendedFreeTrialViewModel.class, (Provider) extendedFreeTrialViewModelProvider).build();
      // The factory is a singleton that captures the map once; adding a view model to the map
      // after this line would not reach it.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      // The four ad helpers are scoped so the ad manager and any other consumer share the same
      // helper objects.
      this.provideAdmobAdOpenHelperProvider = DoubleCheck.provider(AdmobModule_ProvideAdmobAdOpenHelperFactory.create(admobModuleParam, provideContextProvider, providePreferencesManagerProvider));
      this.provideAdmobBannerHelperProvider = DoubleCheck.provider(AdmobModule_ProvideAdmobBannerHelperFactory.create(admobModuleParam, provideContextProvider, providePreferencesManagerProvider));
      // The interstitial and native helpers depend on trial limits rather than on preferences as
      // the open-ad and banner helpers do.
      this.provideAdmobAdInterstitialHelperProvider = DoubleCheck.provider(AdmobModule_ProvideAdmobAdInterstitialHelperFactory.create(admobModuleParam, provideContextProvider, provideTrialLimitsManagerProvider));
      this.provideAdmobAdNativeHelperProvider = DoubleCheck.provider(AdmobModule_ProvideAdmobAdNativeHelperFactory.create(admobModuleParam, provideContextProvider, provideTrialLimitsManagerProvider));
      // Built from the four scoped helpers plus billing listeners and trial limits, so its first
      // get() also creates any of those not yet built.
      this.provideAdmobAdManagerProvider = DoubleCheck.provider(AdmobModule_ProvideAdmobAdManagerFactory.create(admobModuleParam, provideContextProvider, provideAdmobAdOpenHelperProvider, provideAdmobBannerHelperProvider, provideAdmobAdInterstitialHelperProvider, provideAdmobAdNativeHelperProvider, provideBillingUpdateListenersManagerProvider, provideTrialLimitsManagerProvider));
      // builder(1, 0) declares one single-element provider and no collection providers; the
      // resulting set contains exactly the BillingAppManager singleton, the same object
      // provideBillingAppManager returns.
      this.setOfAppInitializerProvider = SetFactory.<AppInitializer>builder(1, 0).addProvider(billingAppManagerProvider).build();
      // Scoped, so the initializer set is resolved once, on the first get().
      this.appInitializersProvider = DoubleCheck.provider(AppInitializers_Factory.create(setOfAppInitializerProvider));
    }

    /**
     * Returns the singleton factory; screens asking repeatedly get the same factory object, while
     * the view models it creates are unscoped.
     */
    @Override
    public ViewModelProvider.Factory provideViewModelFactory() {
      return viewModelFactoryProvider.get();
    }

    /**
     * Scoped provider, so repeated calls return one instance per component, the same one that
     * trial limits and the ad helpers use.
     */
    @Override
    public PreferencesManager providePreferencesManager() {
      return providePreferencesManagerProvider.get();
    }

    @Override
    public CoroutineDispatchers provideCoroutineDispatchers() {
      // Returns the shared dispatchers that the photos and PDF editor view models also receive.
      return provideCoroutineDispatchersProvider.get();
    }

    /**
     * Returns the FileManagerHelper singleton also used by the repositories and PDF builders.
     */
    @Override
    public FileManagerHelper provideDocumentsManager() {
      return fileManagerHelperProvider.get();
    }

    /**
     * The first call may build the whole ad chain: the four helpers, trial limits and the billing
     * listeners manager.
     */
    @Override
    public AdmobAdManager provideAdmobAdManager() {
      return provideAdmobAdManagerProvider.get();
    }

    @Override
    public BillingUpdateListenersManager provideBillingUpdateListenersManager() {
      // The same listeners manager is injected into the billing client, the ad manager and the
      // premium and trial view models.
      return provideBillingUpdateListenersManagerProvider.get();
    }

    @Override
    public BillingAppManager provideBillingAppManager() {
      // The same instance that sits in the AppInitializer set.
      return billingAppManagerProvider.get();
    }

    @Override
    public AppInitializers provideAppInitializers() {
      // Resolving this builds BillingAppManager, and with it the billing client, if they do not
      // exist yet.
      return appInitializersProvider.get();
    }

    /**
     * Scoped, so text printing and direct callers share one PdfBuilder.
     */
    @Override
    public PdfBuilder providePdfBuilder() {
      return pdfBuilderProvider.get();
    }

    /**
     * Distinct from the repository returned by providePDFEditorRepositoryNew; each is its own
     * singleton.
     */
    @Override
    public PdfEditorRepository providePdfEditorRepository() {
      return providePdfEditorRepositoryProvider.get();
    }

    @Override
    public PDFEditorRepositoryNew providePDFEditorRepositoryNew() {
      // Same instance that the new editor view model and the page view model receive.
      return providePDFEditorRepositoryNewProvider.get();
    }

    @Override
    public TrialLimitsManager provideTrialLimitsManager() {
      // Returns the trial limits singleton built from preferences, shared with the ad helpers and
      // the print view models.
      return provideTrialLimitsManagerProvider.get();
    }
  }
}
