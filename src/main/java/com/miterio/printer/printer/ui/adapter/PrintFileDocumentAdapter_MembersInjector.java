/*
 * Fills the preferencesManager field of a PrintFileDocumentAdapter that already exists, because
 * that field is set after construction rather than through a constructor. injectMembers resolves
 * the provider and passes the value to the static setter, which can also be called directly with a
 * PreferencesManager the caller already has.
 */
package com.miterio.printer.printer.ui.adapter;

import com.miterio.printer.core.utils.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrintFileDocumentAdapter_MembersInjector implements MembersInjector<PrintFileDocumentAdapter> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public PrintFileDocumentAdapter_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<PrintFileDocumentAdapter> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new PrintFileDocumentAdapter_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(PrintFileDocumentAdapter instance) {
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(PrintFileDocumentAdapter instance,
      PreferencesManager preferencesManager) {
    // The field is written directly, so it must stay visible to this package in
    // PrintFileDocumentAdapter.
    instance.preferencesManager = preferencesManager;
  }
}
