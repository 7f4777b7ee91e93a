/*
 * Builds ContactsRepository by calling its constructor directly with a Context, without going
 * through ContactsModule. Each get() fetches the Context from its provider and constructs a new
 * repository, so repeated calls never return the same object from this class.
 */
package com.miterio.printer.contacts.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsRepository_Factory implements Factory<ContactsRepository> {
  private final Provider<Context> contextProvider;

  public ContactsRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactsRepository get() {
    return newInstance(contextProvider.get());
  }

  public static ContactsRepository_Factory create(Provider<Context> contextProvider) {
    return new ContactsRepository_Factory(contextProvider);
  }

  public static ContactsRepository newInstance(Context context) {
    return new ContactsRepository(context);
  }
}
