/*
 * Holds one provider for each dependency of ContactsFragment. On each injectMembers call, a value
 * is drawn from every provider and passed to the matching static method, which only assigns the
 * field. The static methods take a ready value, so a caller can set a single field without
 * building this injector.
 */
package com.miterio.printer.ui.fragments.conctacts;

import com.miterio.printer.core.utils.PermissionsManager;
import com.miterio.printer.utils.PrintHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject fields of a ContactsFragment by direct assignment, in the order they are declared;
 * the fields must stay non-private for this class to reach them.
 */
@SuppressWarnings("ALL")
public final class ContactsFragment_MembersInjector implements MembersInjector<ContactsFragment> {
  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<PrintHelper> printHelperProvider;

  public ContactsFragment_MembersInjector(Provider<PermissionsManager> permissionsManagerProvider,
      Provider<PrintHelper> printHelperProvider) {
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.printHelperProvider = printHelperProvider;
  }

  public static MembersInjector<ContactsFragment> create(Provider<PermissionsManager> permissionsManagerProvider,
      Provider<PrintHelper> printHelperProvider) {
    return new ContactsFragment_MembersInjector(permissionsManagerProvider, printHelperProvider);
  }

  @Override
  public void injectMembers(ContactsFragment instance) {
    // get is called anew for each fragment injected, so whether fragments share one instance
    // depends on how each provider is scoped, not on this class.
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectPrintHelper(instance, printHelperProvider.get());
  }

  public static void injectPermissionsManager(ContactsFragment instance, PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  public static void injectPrintHelper(ContactsFragment instance, PrintHelper printHelper) {
    instance.printHelper = printHelper;
  }
}
