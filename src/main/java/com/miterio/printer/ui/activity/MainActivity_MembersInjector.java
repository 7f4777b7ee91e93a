/*
 * Fills the helper fields of a MainActivity that already exists, since its dependencies arrive by
 * field assignment rather than through its constructor. The constructor and create only store
 * providers, and nothing is resolved until injectMembers runs. That method asks each provider once
 * and routes the value through a public static setter. The setters can also be called one at a
 * time to assign a chosen value.
 */
package com.miterio.printer.ui.activity;

import com.miterio.printer.core.utils.PreferencesManager;
import com.miterio.printer.filemanager.utils.FileManagerHelper;
import com.miterio.printer.utils.BillingAppManager;
import com.miterio.printer.utils.PrintHelper;
import com.miterio.printer.utils.admob.AdmobAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<AdmobAdManager> admobAdManagerProvider;

  private final Provider<PrintHelper> printHelperProvider;

  private final Provider<FileManagerHelper> fileManagerHelperProvider;

  private final Provider<BillingAppManager> billingAppManagerProvider;

  public MainActivity_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AdmobAdManager> admobAdManagerProvider, Provider<PrintHelper> printHelperProvider,
      Provider<FileManagerHelper> fileManagerHelperProvider,
      Provider<BillingAppManager> billingAppManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.admobAdManagerProvider = admobAdManagerProvider;
    this.printHelperProvider = printHelperProvider;
    this.fileManagerHelperProvider = fileManagerHelperProvider;
    this.billingAppManagerProvider = billingAppManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AdmobAdManager> admobAdManagerProvider, Provider<PrintHelper> printHelperProvider,
      Provider<FileManagerHelper> fileManagerHelperProvider,
      Provider<BillingAppManager> billingAppManagerProvider) {
    return new MainActivity_MembersInjector(preferencesManagerProvider, admobAdManagerProvider, printHelperProvider, fileManagerHelperProvider, billingAppManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The assignments run in a fixed order, preferences first and billing last. If a provider
    // throws, the fields before it stay assigned and the ones after it stay unset.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectAdmobAdManager(instance, admobAdManagerProvider.get());
    injectPrintHelper(instance, printHelperProvider.get());
    injectFileManagerHelper(instance, fileManagerHelperProvider.get());
    injectBillingAppManager(instance, billingAppManagerProvider.get());
  }

  public static void injectPreferencesManager(MainActivity instance,
      PreferencesManager preferencesManager) {
    // Each setter writes the field directly, so MainActivity must keep these fields accessible
    // from this package. The value is stored exactly as given, with no check.
    instance.preferencesManager = preferencesManager;
  }

  public static void injectAdmobAdManager(MainActivity instance, AdmobAdManager admobAdManager) {
    instance.admobAdManager = admobAdManager;
  }

  public static void injectPrintHelper(MainActivity instance, PrintHelper printHelper) {
    instance.printHelper = printHelper;
  }

  public static void injectFileManagerHelper(MainActivity instance,
      FileManagerHelper fileManagerHelper) {
    instance.fileManagerHelper = fileManagerHelper;
  }

  public static void injectBillingAppManager(MainActivity instance,
      BillingAppManager billingAppManager) {
    // injectMembers calls this setter last, so by the time it runs the other four fields are
    // already set.
    instance.billingAppManager = billingAppManager;
  }
}
