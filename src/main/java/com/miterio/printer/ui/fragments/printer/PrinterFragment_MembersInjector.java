/*
 * Dagger members injector for PrinterFragment with seven dependencies: preferences, print helper,
 * permissions, file manager helper, intent provider, trial limits and ad manager. The constructor
 * and create only store the seven providers. injectMembers then reads each provider once, in
 * declaration order, and hands the value to a static setter that writes one fragment field. The
 * static setters can also be called individually with ready values. All seven fields stay unset
 * until injection, so the fragment must be injected before it reads any of them.
 */
package com.miterio.printer.ui.fragments.printer;

import com.miterio.printer.core.utils.PermissionsManager;
import com.miterio.printer.core.utils.PreferencesManager;
import com.miterio.printer.core.utils.TrialLimitsManager;
import com.miterio.printer.filemanager.utils.FileManagerHelper;
import com.miterio.printer.utils.IntentProvider;
import com.miterio.printer.utils.PrintHelper;
import com.miterio.printer.utils.admob.AdmobAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject fields of a PrinterFragment by direct assignment, in the order they are declared;
 * the fields must stay non-private for this class to reach them.
 */
@SuppressWarnings("ALL")
public final class PrinterFragment_MembersInjector implements MembersInjector<PrinterFragment> {
  /**
   * Final provider fields that are read only inside injectMembers, one get per injection.
   */
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<PrintHelper> printHelperProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<FileManagerHelper> fileManagerHelperProvider;

  private final Provider<IntentProvider> intentProviderProvider;

  private final Provider<TrialLimitsManager> trialLimitsManagerProvider;

  /**
   * Supplies the ad manager; this class only passes it on and never calls it.
   */
  private final Provider<AdmobAdManager> admobAdManagerProvider;

  /**
   * The seven parameters are positional and are matched to fields by position; swapping two
   * providers of different types would not compile, but their order must match create.
   */
  public PrinterFragment_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<PrintHelper> printHelperProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<FileManagerHelper> fileManagerHelperProvider,
      Provider<IntentProvider> intentProviderProvider,
      Provider<TrialLimitsManager> trialLimitsManagerProvider,
      Provider<AdmobAdManager> admobAdManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.printHelperProvider = printHelperProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.fileManagerHelperProvider = fileManagerHelperProvider;
    this.intentProviderProvider = intentProviderProvider;
    this.trialLimitsManagerProvider = trialLimitsManagerProvider;
    this.admobAdManagerProvider = admobAdManagerProvider;
  }

  /**
   * Each call builds a new injector with the given seven providers; nothing is cached.
   */
  public static MembersInjector<PrinterFragment> create(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<PrintHelper> printHelperProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<FileManagerHelper> fileManagerHelperProvider,
      Provider<IntentProvider> intentProviderProvider,
      Provider<TrialLimitsManager> trialLimitsManagerProvider,
      Provider<AdmobAdManager> admobAdManagerProvider) {
    return new PrinterFragment_MembersInjector(preferencesManagerProvider, printHelperProvider, permissionsManagerProvider, fileManagerHelperProvider, intentProviderProvider, trialLimitsManagerProvider, admobAdManagerProvider);
  }

  @Override
  public void injectMembers(PrinterFragment instance) {
    // Fields are set in the fixed order preferences, print helper, permissions, file manager
    // helper, intent provider, trial limits, ad manager. If any get throws, every field after it
    // in this list stays unset.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectPrintHelper(instance, printHelperProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectFileManagerHelper(instance, fileManagerHelperProvider.get());
    injectIntentProvider(instance, intentProviderProvider.get());
    injectTrialLimitsManager(instance, trialLimitsManagerProvider.get());
    // After this last setter returns, all seven fields hold the values that their providers
    // supplied for this one injection.
    injectAdmobAdManager(instance, admobAdManagerProvider.get());
  }

  /**
   * The setters are static, so code that already holds a dependency can set one field without
   * building this injector.
   */
  public static void injectPreferencesManager(PrinterFragment instance, PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectPrintHelper(PrinterFragment instance, PrintHelper printHelper) {
    instance.printHelper = printHelper;
  }

  public static void injectPermissionsManager(PrinterFragment instance, PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  public static void injectFileManagerHelper(PrinterFragment instance, FileManagerHelper fileManagerHelper) {
    instance.fileManagerHelper = fileManagerHelper;
  }

  public static void injectIntentProvider(PrinterFragment instance, IntentProvider intentProvider) {
    // The fragment field is named intentProvider, while the provider field here is
    // intentProviderProvider, because it supplies the IntentProvider object.
    instance.intentProvider = intentProvider;
  }

  public static void injectTrialLimitsManager(PrinterFragment instance, TrialLimitsManager trialLimitsManager) {
    instance.trialLimitsManager = trialLimitsManager;
  }

  /**
   * This is a plain assignment with no check on the value, so any value the provider returns,
   * including null, is stored as it is.
   */
  public static void injectAdmobAdManager(PrinterFragment instance, AdmobAdManager admobAdManager) {
    instance.admobAdManager = admobAdManager;
  }
}
