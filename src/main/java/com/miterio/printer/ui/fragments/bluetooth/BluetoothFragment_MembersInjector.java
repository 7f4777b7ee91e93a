package com.miterio.printer.ui.fragments.bluetooth;

import com.miterio.printer.core.utils.PermissionsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the @Inject fields of a BluetoothFragment by direct assignment, in the order they are declared;
 * the fields must stay non-private for this class to reach them.
 */
@SuppressWarnings("ALL")
public final class BluetoothFragment_MembersInjector implements MembersInjector<BluetoothFragment> {
  private final Provider<PermissionsManager> permissionsManagerProvider;

  public BluetoothFragment_MembersInjector(Provider<PermissionsManager> permissionsManagerProvider) {
    this.permissionsManagerProvider = permissionsManagerProvider;
  }

  public static MembersInjector<BluetoothFragment> create(Provider<PermissionsManager> permissionsManagerProvider) {
    return new BluetoothFragment_MembersInjector(permissionsManagerProvider);
  }

  @Override
  public void injectMembers(BluetoothFragment instance) {
    injectPermissionsManager(instance, permissionsManagerProvider.get());
  }

  public static void injectPermissionsManager(BluetoothFragment instance, PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }
}
