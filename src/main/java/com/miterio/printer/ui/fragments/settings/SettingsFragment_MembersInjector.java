/*
 * Fills four manager fields of a SettingsFragment from providers stored at construction: trial
 * limits, billing, preferences and app review. injectMembers asks each provider for a value in
 * that fixed order and passes it to a matching static setter. Each setter writes the field
 * directly, so the fragment's fields cannot be private. The setters take a plain value, which lets
 * a caller set one field without building the injector.
 */
package com.miterio.printer.ui.fragments.settings;

import com.miterio.printer.core.utils.PreferencesManager;
import com.miterio.printer.core.utils.TrialLimitsManager;
import com.miterio.printer.utils.BillingAppManager;
import com.miterio.printer.utils.appreview.AppReviewManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<TrialLimitsManager> trialLimitsManagerProvider;

  private final Provider<BillingAppManager> billingAppManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<AppReviewManager> reviewManagerProvider;

  public SettingsFragment_MembersInjector(Provider<TrialLimitsManager> trialLimitsManagerProvider,
      Provider<BillingAppManager> billingAppManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AppReviewManager> reviewManagerProvider) {
    this.trialLimitsManagerProvider = trialLimitsManagerProvider;
    this.billingAppManagerProvider = billingAppManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.reviewManagerProvider = reviewManagerProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<TrialLimitsManager> trialLimitsManagerProvider,
      Provider<BillingAppManager> billingAppManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AppReviewManager> reviewManagerProvider) {
    return new SettingsFragment_MembersInjector(trialLimitsManagerProvider, billingAppManagerProvider, preferencesManagerProvider, reviewManagerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Each injectMembers call runs get() again on every provider. Injecting the same fragment
    // twice therefore replaces all four fields with whatever the providers return on the second
    // call.
    injectTrialLimitsManager(instance, trialLimitsManagerProvider.get());
    injectBillingAppManager(instance, billingAppManagerProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    // The review manager comes last. If an earlier get() throws, the fields set before it stay
    // assigned and the later ones keep their previous values.
    injectReviewManager(instance, reviewManagerProvider.get());
  }

  public static void injectTrialLimitsManager(SettingsFragment instance,
      TrialLimitsManager trialLimitsManager) {
    instance.trialLimitsManager = trialLimitsManager;
  }

  public static void injectBillingAppManager(SettingsFragment instance,
      BillingAppManager billingAppManager) {
    instance.billingAppManager = billingAppManager;
  }

  public static void injectPreferencesManager(SettingsFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  /**
   * The value is stored in the fragment's reviewManager field, although the parameter type is
   * AppReviewManager.
   */
  public static void injectReviewManager(SettingsFragment instance, AppReviewManager reviewManager) {
    instance.reviewManager = reviewManager;
  }
}
