/*
 * Builds the fragment-level dependency container: a Builder collects a FragmentModule and an
 * ActivityComponent, and build() passes both to FragmentComponentImpl, which serves the
 * FragmentComponent interface. Most objects it exposes or injects are fetched from the
 * ActivityComponent on each request and null-checked, so that component decides their lifetime.
 * Only the Fragment and the PreviewManager come from the FragmentModule. Each of those two is
 * created once, on first request, and reused for the life of this component. The inject methods
 * copy the needed objects into a fragment's fields through per-fragment member injectors, so a
 * fragment must be injected before it reads those fields.
 */
package com.miterio.printer.di.component;

import androidx.fragment.app.Fragment;

import com.miterio.printer.core.utils.CoroutineDispatchers;
import com.miterio.printer.core.utils.PermissionsManager;
import com.miterio.printer.core.utils.PreferencesManager;
import com.miterio.printer.core.utils.TrialLimitsManager;
import com.miterio.printer.di.modules.fragmentscope.FragmentModule;
import com.miterio.printer.di.modules.fragmentscope.FragmentModule_ProvideFragmentFactory;
import com.miterio.printer.di.modules.fragmentscope.FragmentModule_ProvidePreviewManagerFactory;
import com.miterio.printer.filemanager.utils.FileManagerHelper;
import com.miterio.printer.printer.utils.PdfBuilder;
import com.miterio.printer.ui.fragments.apprating.AppRatingBottomSheet;
import com.miterio.printer.ui.fragments.apprating.AppRatingBottomSheet_MembersInjector;
import com.miterio.printer.ui.fragments.bluetooth.BluetoothFragment;
import com.miterio.printer.ui.fragments.bluetooth.BluetoothFragment_MembersInjector;
import com.miterio.printer.ui.fragments.close.CloseBottomSheetFragment;
import com.miterio.printer.ui.fragments.conctacts.ContactsFragment;
import com.miterio.printer.ui.fragments.conctacts.ContactsFragment_MembersInjector;
import com.miterio.printer.ui.fragments.documents.FileManagerBaseFragment_MembersInjector;
import com.miterio.printer.ui.fragments.documents.FileManagerFragment;
import com.miterio.printer.ui.fragments.documents.FileManagerFragmentChild;
import com.miterio.printer.ui.fragments.documents.move.FileManagerMoveBottomSheet;
import com.miterio.printer.ui.fragments.documents.move.FileManagerMoveBottomSheet_MembersInjector;
import com.miterio.printer.ui.fragments.editdocuments.EditDocumentsFragment;
import com.miterio.printer.ui.fragments.email.EmailPrintFragment;
import com.miterio.printer.ui.fragments.importfile.ImportFileFragment;
import com.miterio.printer.ui.fragments.importfile.ImportFileFragment_MembersInjector;
import com.miterio.printer.ui.fragments.onboarding.OnboardingFragment;
import com.miterio.printer.ui.fragments.onboarding.OnboardingFragment_MembersInjector;
import com.miterio.printer.ui.fragments.pdfedit.PDFEditorPreviewFragment;
import com.miterio.printer.ui.fragments.pdfedit.PDFEditorPreviewFragment_MembersInjector;
import com.miterio.printer.ui.fragments.pdfedit.PDFEditorPreviewPageFragment;
import com.miterio.printer.ui.fragments.pdfedit.PDFEditorPreviewPageFragment_MembersInjector;
import com.miterio.printer.ui.fragments.pdfedit.PDFEditorTextStickerDialogFragment;
import com.miterio.printer.ui.fragments.photos.PhotosFragment;
import com.miterio.printer.ui.fragments.photos.PhotosFragment_MembersInjector;
import com.miterio.printer.ui.fragments.photos.viewphoto.ViewPhotoFragment;
import com.miterio.printer.ui.fragments.photos.viewphoto.ViewPhotoFragment_MembersInjector;
import com.miterio.printer.ui.fragments.premium.PremiumFragment;
import com.miterio.printer.ui.fragments.preview.PreviewFragment;
import com.miterio.printer.ui.fragments.preview.PreviewFragment_MembersInjector;
import com.miterio.printer.ui.fragments.printer.PrinterFragment;
import com.miterio.printer.ui.fragments.printer.PrinterFragment_MembersInjector;
import com.miterio.printer.ui.fragments.printer.printphotos.PrintPhotosFragment;
import com.miterio.printer.ui.fragments.printer.printphotos.PrintPhotosFragment_MembersInjector;
import com.miterio.printer.ui.fragments.scanner.ScannerFragment;
import com.miterio.printer.ui.fragments.settings.SettingsFragment;
import com.miterio.printer.ui.fragments.settings.SettingsFragment_MembersInjector;
import com.miterio.printer.ui.fragments.settings.subscriptions.SubscriptionsFragment;
import com.miterio.printer.ui.fragments.text.TextPrintFragment;
import com.miterio.printer.ui.fragments.text.TextPrintFragment_MembersInjector;
import com.miterio.printer.ui.fragments.webpages.PrintWebPagesFragment;
import com.miterio.printer.ui.fragments.webpages.PrintWebPagesFragment_MembersInjector;
import com.miterio.printer.utils.BillingAppManager;
import com.miterio.printer.utils.IntentProvider;
import com.miterio.printer.utils.PreviewManager;
import com.miterio.printer.utils.PrintHelper;
import com.miterio.printer.utils.admob.AdmobAdManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds only the builder entry point; the private constructor below prevents instances, so
 * builder() is the only way to obtain a component.
 */
public final class DaggerFragmentComponent {
  private DaggerFragmentComponent() {
  }

  /**
   * Returns a fresh Builder on every call; builders share no state with one another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Implements FragmentComponent by delegating most requests to the parent ActivityComponent and
   * keeping two cached providers of its own. One instance exists per build() call, so the cached
   * Fragment and PreviewManager belong to that instance: two components built separately hold
   * separate PreviewManager objects.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Parent graph. Every dependency other than Fragment and PreviewManager is read from it on
     * each call, so whether repeated calls return the same object is decided there, not here.
     */
    private final ActivityComponent activityComponent;

    private final FragmentComponentImpl fragmentComponentImpl = this;

    /**
     * Assigned in initialize(). It is a caching wrapper around the module's Fragment factory, so
     * the module method runs at most once per component.
     */
    private Provider<Fragment> provideFragmentProvider;

    /**
     * Assigned in initialize(). The PreviewManager is built on the first get() and the same
     * instance is returned afterwards, including to both file-manager fragment types injected
     * below.
     */
    private Provider<PreviewManager> providePreviewManagerProvider;

    /**
     * Only reached from Builder.build(), which has already rejected a missing module or parent, so
     * neither argument is null here.
     */
    private FragmentComponentImpl(FragmentModule fragmentModuleParam,
        ActivityComponent activityComponentParam) {
      this.activityComponent = activityComponentParam;
      // Runs after the parent is stored, so the component is fully wired before the constructor
      // returns and before any provide or inject method can be called.
      initialize(fragmentModuleParam, activityComponentParam);

    }

    /**
     * Wires the two cached providers. Order matters: the PreviewManager factory is given
     * provideFragmentProvider as an argument, so that field must be assigned first; reversed, the
     * factory would capture null instead of the Fragment provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FragmentModule fragmentModuleParam,
        final ActivityComponent activityComponentParam) {
      // DoubleCheck caches the first result, so the module's fragment method is invoked once
      // however many PreviewManager lookups follow.
      this.provideFragmentProvider = DoubleCheck.provider(FragmentModule_ProvideFragmentFactory.create(fragmentModuleParam));
      // Nothing is created yet. The module's PreviewManager method runs with the cached Fragment
      // only when get() is first called, from providePreviewManager() or from a file-manager
      // injection.
      this.providePreviewManagerProvider = DoubleCheck.provider(FragmentModule_ProvidePreviewManagerFactory.create(fragmentModuleParam, provideFragmentProvider));
    }

    /**
     * Pass-through to the parent. checkNotNullFromComponent throws NullPointerException if the
     * parent returns null, so this method never returns null. The same holds for every other
     * parent-backed provide method below.
     */
    @Override
    public CoroutineDispatchers provideCoroutineDispatchers() {
      return Preconditions.checkNotNullFromComponent(activityComponent.provideCoroutineDispatchers());
    }

    @Override
    public PreferencesManager providePreferencesManager() {
      return Preconditions.checkNotNullFromComponent(activityComponent.providePreferencesManager());
    }

    @Override
    public FileManagerHelper provideDocumentsManager() {
      // The parent's method is named provideDocumentsManager but yields a FileManagerHelper; the
      // inject helpers below use this same call wherever a FileManagerHelper field is filled.
      return Preconditions.checkNotNullFromComponent(activityComponent.provideDocumentsManager());
    }

    @Override
    public PermissionsManager providePermissionsManager() {
      return Preconditions.checkNotNullFromComponent(activityComponent.providePermissionsManager());
    }

    @Override
    public IntentProvider provideIntentProvider() {
      return Preconditions.checkNotNullFromComponent(activityComponent.provideIntentProvider());
    }

    @Override
    public PrintHelper providePrintHelper() {
      return Preconditions.checkNotNullFromComponent(activityComponent.providePrintHelper());
    }

    @Override
    public AdmobAdManager provideAdmobAdManager() {
      return Preconditions.checkNotNullFromComponent(activityComponent.provideAdmobAdManager());
    }

    /**
     * Unlike its neighbours, this one is served from the local cached provider rather than the
     * parent, and the result is not passed through checkNotNullFromComponent.
     */
    @Override
    public PreviewManager providePreviewManager() {
      return providePreviewManagerProvider.get();
    }

    @Override
    public BillingAppManager provideBillingAppManager() {
      return Preconditions.checkNotNullFromComponent(activityComponent.provideBillingAppManager());
    }

    @Override
    public PdfBuilder providePdfBuilder() {
      return Preconditions.checkNotNullFromComponent(activityComponent.providePdfBuilder());
    }

    @Override
    public TrialLimitsManager provideTrialLimitsManager() {
      return Preconditions.checkNotNullFromComponent(activityComponent.provideTrialLimitsManager());
    }

    /**
     * Each inject method forwards to a private helper that sets that fragment's fields. The
     * helper's returned instance is ignored because injection changes the argument in place.
     */
    @Override
    public void inject(OnboardingFragment onboardingFragment) {
      injectOnboardingFragment(onboardingFragment);
    }

    @Override
    public void inject(PrinterFragment printerFragment) {
      injectPrinterFragment(printerFragment);
    }

    @Override
    public void inject(TextPrintFragment textPrintFragment) {
      injectTextPrintFragment(textPrintFragment);
    }

    @Override
    public void inject(PrintPhotosFragment printPhotosFragment) {
      injectPrintPhotosFragment(printPhotosFragment);
    }

    @Override
    public void inject(PrintWebPagesFragment printWebPagesFragment) {
      injectPrintWebPagesFragment(printWebPagesFragment);
    }

    @Override
    public void inject(ImportFileFragment importFileFragment) {
      injectImportFileFragment(importFileFragment);
    }

    @Override
    public void inject(PhotosFragment photosFragment) {
      injectPhotosFragment(photosFragment);
    }

    @Override
    public void inject(ViewPhotoFragment viewPhotoFragment) {
      injectViewPhotoFragment(viewPhotoFragment);
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    /**
     * FileManagerFragment and FileManagerFragmentChild both go through the FileManagerBaseFragment
     * injector, so they receive the same six dependencies in the same order.
     */
    @Override
    public void inject(FileManagerFragment fileManagerFragment) {
      injectFileManagerFragment(fileManagerFragment);
    }

    @Override
    public void inject(FileManagerFragmentChild fileManagerFragmentChild) {
      injectFileManagerFragmentChild(fileManagerFragmentChild);
    }

    /**
     * Sets nothing, so the ScannerFragment argument is left unchanged. The inject methods for
     * EmailPrintFragment, PremiumFragment, CloseBottomSheetFragment, EditDocumentsFragment,
     * SubscriptionsFragment and PDFEditorTextStickerDialogFragment behave the same way.
     */
    @Override
    public void inject(ScannerFragment scannerFragment) {
    }

    @Override
    public void inject(ContactsFragment contactsFragment) {
      injectContactsFragment(contactsFragment);
    }

    @Override
    public void inject(EmailPrintFragment emailPrintFragment) {
    }

    @Override
    public void inject(BluetoothFragment bluetoothFragment) {
      injectBluetoothFragment(bluetoothFragment);
    }

    @Override
    public void inject(FileManagerMoveBottomSheet fileManagerMoveBottomSheet) {
      injectFileManagerMoveBottomSheet(fileManagerMoveBottomSheet);
    }

    @Override
    public void inject(PremiumFragment dialogFragment) {
    }

    @Override
    public void inject(CloseBottomSheetFragment closeBottomSheetFragment) {
    }

    @Override
    public void inject(EditDocumentsFragment editDocumentsFragment) {
    }

    @Override
    public void inject(SubscriptionsFragment subscriptionsFragment) {
    }

    @Override
    public void inject(PDFEditorPreviewFragment pdfEditorPreviewFragment) {
      injectPDFEditorPreviewFragment(pdfEditorPreviewFragment);
    }

    @Override
    public void inject(PDFEditorPreviewPageFragment pdfEditorPreviewPageFragment) {
      injectPDFEditorPreviewPageFragment(pdfEditorPreviewPageFragment);
    }

    @Override
    public void inject(PreviewFragment previewFragment) {
      injectPreviewFragment(previewFragment);
    }

    @Override
    public void inject(PDFEditorTextStickerDialogFragment fragment) {
    }

    @Override
    public void inject(AppRatingBottomSheet appRatingBottomSheet) {
      injectAppRatingBottomSheet(appRatingBottomSheet);
    }

    /**
     * Each helper pulls its values from the parent at the moment of injection, so a fragment
     * injected twice receives whatever the parent returns on the second call.
     */
    private OnboardingFragment injectOnboardingFragment(OnboardingFragment instance) {
      OnboardingFragment_MembersInjector.injectPreferencesManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePreferencesManager()));
      return instance;
    }

    /**
     * Sets seven fields in order. If a parent provider returns null, the check throws and later
     * fields stay unset. For example, a null TrialLimitsManager leaves AdmobAdManager uninjected,
     * while the first five fields are already assigned.
     */
    private PrinterFragment injectPrinterFragment(PrinterFragment instance) {
      PrinterFragment_MembersInjector.injectPreferencesManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePreferencesManager()));
      PrinterFragment_MembersInjector.injectPrintHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePrintHelper()));
      PrinterFragment_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePermissionsManager()));
      PrinterFragment_MembersInjector.injectFileManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideDocumentsManager()));
      PrinterFragment_MembersInjector.injectIntentProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideIntentProvider()));
      PrinterFragment_MembersInjector.injectTrialLimitsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideTrialLimitsManager()));
      PrinterFragment_MembersInjector.injectAdmobAdManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideAdmobAdManager()));
      return instance;
    }

    private TextPrintFragment injectTextPrintFragment(TextPrintFragment instance) {
      TextPrintFragment_MembersInjector.injectPrintHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePrintHelper()));
      return instance;
    }

    private PrintPhotosFragment injectPrintPhotosFragment(PrintPhotosFragment instance) {
      PrintPhotosFragment_MembersInjector.injectFileManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideDocumentsManager()));
      PrintPhotosFragment_MembersInjector.injectPrintHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePrintHelper()));
      return instance;
    }

    private PrintWebPagesFragment injectPrintWebPagesFragment(PrintWebPagesFragment instance) {
      PrintWebPagesFragment_MembersInjector.injectPrintHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePrintHelper()));
      return instance;
    }

    private ImportFileFragment injectImportFileFragment(ImportFileFragment instance) {
      ImportFileFragment_MembersInjector.injectFileManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideDocumentsManager()));
      return instance;
    }

    private PhotosFragment injectPhotosFragment(PhotosFragment instance) {
      PhotosFragment_MembersInjector.injectFileManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideDocumentsManager()));
      PhotosFragment_MembersInjector.injectTrialLimitsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideTrialLimitsManager()));
      return instance;
    }

    private ViewPhotoFragment injectViewPhotoFragment(ViewPhotoFragment instance) {
      ViewPhotoFragment_MembersInjector.injectPrintHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePrintHelper()));
      return instance;
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectTrialLimitsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideTrialLimitsManager()));
      SettingsFragment_MembersInjector.injectBillingAppManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideBillingAppManager()));
      SettingsFragment_MembersInjector.injectPreferencesManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePreferencesManager()));
      // The review manager is read straight from the parent's provideAppReviewManager(). This
      // class has no provide method of its own for it, so injection is the only route shown here.
      SettingsFragment_MembersInjector.injectReviewManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideAppReviewManager()));
      return instance;
    }

    private FileManagerFragment injectFileManagerFragment(FileManagerFragment instance) {
      FileManagerBaseFragment_MembersInjector.injectPrintHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePrintHelper()));
      FileManagerBaseFragment_MembersInjector.injectFileManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideDocumentsManager()));
      FileManagerBaseFragment_MembersInjector.injectTrialLimitsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideTrialLimitsManager()));
      // The PreviewManager comes from this component's cached provider rather than the parent. It
      // is built from the FragmentModule's Fragment, not from the instance being injected. The
      // same object goes to any FileManagerFragmentChild injected through this component.
      FileManagerBaseFragment_MembersInjector.injectPreviewManager(instance, providePreviewManagerProvider.get());
      FileManagerBaseFragment_MembersInjector.injectAdmobAdManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideAdmobAdManager()));
      FileManagerBaseFragment_MembersInjector.injectAppReviewManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideAppReviewManager()));
      return instance;
    }

    private FileManagerFragmentChild injectFileManagerFragmentChild(FileManagerFragmentChild instance) {
      FileManagerBaseFragment_MembersInjector.injectPrintHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePrintHelper()));
      FileManagerBaseFragment_MembersInjector.injectFileManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideDocumentsManager()));
      FileManagerBaseFragment_MembersInjector.injectTrialLimitsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideTrialLimitsManager()));
      // Receives the same cached PreviewManager instance as injectFileManagerFragment, not a new
      // one.
      FileManagerBaseFragment_MembersInjector.injectPreviewManager(instance, providePreviewManagerProvider.get());
      FileManagerBaseFragment_MembersInjector.injectAdmobAdManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideAdmobAdManager()));
      FileManagerBaseFragment_MembersInjector.injectAppReviewManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideAppReviewManager()));
      return instance;
    }

    private ContactsFragment injectContactsFragment(ContactsFragment instance) {
      ContactsFragment_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePermissionsManager()));
      ContactsFragment_MembersInjector.injectPrintHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePrintHelper()));
      return instance;
    }

    private BluetoothFragment injectBluetoothFragment(BluetoothFragment instance) {
      BluetoothFragment_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePermissionsManager()));
      return instance;
    }

    private FileManagerMoveBottomSheet injectFileManagerMoveBottomSheet(
        FileManagerMoveBottomSheet instance) {
      FileManagerMoveBottomSheet_MembersInjector.injectFileManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideDocumentsManager()));
      return instance;
    }

    private PDFEditorPreviewFragment injectPDFEditorPreviewFragment(PDFEditorPreviewFragment instance) {
      PDFEditorPreviewFragment_MembersInjector.injectIntentProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideIntentProvider()));
      PDFEditorPreviewFragment_MembersInjector.injectPrintHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePrintHelper()));
      // This is the only helper that injects CoroutineDispatchers.
      PDFEditorPreviewFragment_MembersInjector.injectCoroutineDispatchers(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideCoroutineDispatchers()));
      return instance;
    }

    private PDFEditorPreviewPageFragment injectPDFEditorPreviewPageFragment(
        PDFEditorPreviewPageFragment instance) {
      // Unlike the preview-fragment helper above, the page fragment receives only an
      // IntentProvider.
      PDFEditorPreviewPageFragment_MembersInjector.injectIntentProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideIntentProvider()));
      return instance;
    }

    private PreviewFragment injectPreviewFragment(PreviewFragment instance) {
      PreviewFragment_MembersInjector.injectPrintHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePrintHelper()));
      PreviewFragment_MembersInjector.injectPreferencesManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePreferencesManager()));
      PreviewFragment_MembersInjector.injectIntentProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideIntentProvider()));
      // This is the only helper that injects PdfBuilder; the injection fails at this step if the
      // parent yields no builder.
      PreviewFragment_MembersInjector.injectPdfBuilder(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePdfBuilder()));
      return instance;
    }

    private AppRatingBottomSheet injectAppRatingBottomSheet(AppRatingBottomSheet instance) {
      // The injector method is named injectReviewAppManager, but the value comes from the same
      // provideAppReviewManager() call used for the settings and file-manager fragments.
      AppRatingBottomSheet_MembersInjector.injectReviewAppManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideAppReviewManager()));
      AppRatingBottomSheet_MembersInjector.injectPreferencesManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePreferencesManager()));
      return instance;
    }
  }

  /**
   * Collects the two required inputs. The setters may be called in any order and repeated, and the
   * last value is kept.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      // checkNotNull throws NullPointerException at once on a null module, so a bad argument fails
      // at this call rather than later in build().
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // Rejects a null parent the same way, at the moment it is set.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if either setter was never called. Each
     * build() returns a new component with its own Fragment and PreviewManager caches, even when
     * built twice from the same builder.
     */
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new FragmentComponentImpl(fragmentModule, activityComponent);
    }
  }
}
