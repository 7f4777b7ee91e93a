/*
 * Builds ContactPdfBuilder through its constructor, which takes a Context, a ContactsRepository
 * and a FileManagerHelper. get() resolves the three dependencies from their providers in that
 * order and hands them to newInstance, which calls new, so each call produces a distinct builder.
 * ContactsModule_ProvideContactPdfBuilderFactory reaches the same type through the module method
 * instead.
 */
package com.miterio.printer.contacts.utils;

import android.content.Context;

import com.miterio.printer.contacts.repository.ContactsRepository;
import com.miterio.printer.filemanager.utils.FileManagerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactPdfBuilder_Factory implements Factory<ContactPdfBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<ContactsRepository> repositoryProvider;

  private final Provider<FileManagerHelper> fileManagerHelperProvider;

  public ContactPdfBuilder_Factory(Provider<Context> contextProvider,
      Provider<ContactsRepository> repositoryProvider,
      Provider<FileManagerHelper> fileManagerHelperProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.fileManagerHelperProvider = fileManagerHelperProvider;
  }

  @Override
  public ContactPdfBuilder get() {
    // Java evaluates arguments left to right, so if one provider throws, the later providers are
    // not asked and no builder is created.
    return newInstance(contextProvider.get(), repositoryProvider.get(), fileManagerHelperProvider.get());
  }

  public static ContactPdfBuilder_Factory create(Provider<Context> contextProvider,
      Provider<ContactsRepository> repositoryProvider,
      Provider<FileManagerHelper> fileManagerHelperProvider) {
    return new ContactPdfBuilder_Factory(contextProvider, repositoryProvider, fileManagerHelperProvider);
  }

  public static ContactPdfBuilder newInstance(Context context, ContactsRepository repository,
      FileManagerHelper fileManagerHelper) {
    return new ContactPdfBuilder(context, repository, fileManagerHelper);
  }
}
