/*
 * Supplies ContactsViewModel by calling its constructor with a ContactsRepository and a
 * ContactPdfBuilder. get() resolves both from their providers, repository first, and newInstance
 * constructs the view model, so every call yields a separate view model. Whether two view models
 * share the same dependencies depends on the providers passed to create.
 */
package com.miterio.printer.contacts.ui.viewmodel;

import com.miterio.printer.contacts.repository.ContactsRepository;
import com.miterio.printer.contacts.utils.ContactPdfBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsViewModel_Factory implements Factory<ContactsViewModel> {
  private final Provider<ContactsRepository> repositoryProvider;

  private final Provider<ContactPdfBuilder> contactPdfBuilderProvider;

  public ContactsViewModel_Factory(Provider<ContactsRepository> repositoryProvider,
      Provider<ContactPdfBuilder> contactPdfBuilderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contactPdfBuilderProvider = contactPdfBuilderProvider;
  }

  @Override
  public ContactsViewModel get() {
    return newInstance(repositoryProvider.get(), contactPdfBuilderProvider.get());
  }

  public static ContactsViewModel_Factory create(Provider<ContactsRepository> repositoryProvider,
      Provider<ContactPdfBuilder> contactPdfBuilderProvider) {
    return new ContactsViewModel_Factory(repositoryProvider, contactPdfBuilderProvider);
  }

  public static ContactsViewModel newInstance(ContactsRepository repository,
      ContactPdfBuilder contactPdfBuilder) {
    // No null check is needed here, since a constructor call cannot return null.
    return new ContactsViewModel(repository, contactPdfBuilder);
  }
}
