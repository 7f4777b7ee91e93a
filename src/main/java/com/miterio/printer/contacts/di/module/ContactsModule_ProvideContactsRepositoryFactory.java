/*
 * Supplies ContactsRepository through ContactsModule.provideContactsRepository, which needs only a
 * Context. get() resolves the Context from its provider on every call and passes it, with the
 * module, to the static helper.
 */
package com.miterio.printer.contacts.di.module;

import android.content.Context;

import com.miterio.printer.contacts.repository.ContactsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactsModule_ProvideContactsRepositoryFactory implements Factory<ContactsRepository> {
  private final ContactsModule module;

  private final Provider<Context> contextProvider;

  public ContactsModule_ProvideContactsRepositoryFactory(ContactsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactsRepository get() {
    // The Context provider is asked again on each call, and this class keeps no repository of its
    // own.
    return provideContactsRepository(module, contextProvider.get());
  }

  public static ContactsModule_ProvideContactsRepositoryFactory create(ContactsModule module,
      Provider<Context> contextProvider) {
    return new ContactsModule_ProvideContactsRepositoryFactory(module, contextProvider);
  }

  public static ContactsRepository provideContactsRepository(ContactsModule instance,
      Context context) {
    // A null from the module method raises NullPointerException here instead of reaching the
    // injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideContactsRepository(context));
  }
}
