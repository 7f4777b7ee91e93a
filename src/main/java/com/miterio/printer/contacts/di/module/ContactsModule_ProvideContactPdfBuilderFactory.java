/*
 * Supplies ContactPdfBuilder instances to Dagger through ContactsModule.provideContactPdfBuilder
 * rather than through the builder's constructor. Each get() resolves a Context, a
 * ContactsRepository and a FileManagerHelper from their providers, in that order. It then passes
 * them, with the module, to the static helper, which rejects a null result. The static methods let
 * callers build the factory, or call the module directly, without going through get().
 */
package com.miterio.printer.contacts.di.module;

import android.content.Context;

import com.miterio.printer.contacts.repository.ContactsRepository;
import com.miterio.printer.contacts.utils.ContactPdfBuilder;
import com.miterio.printer.filemanager.utils.FileManagerHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactsModule_ProvideContactPdfBuilderFactory implements Factory<ContactPdfBuilder> {
  private final ContactsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ContactsRepository> repositoryProvider;

  private final Provider<FileManagerHelper> fileManagerHelperProvider;

  public ContactsModule_ProvideContactPdfBuilderFactory(ContactsModule module,
      Provider<Context> contextProvider, Provider<ContactsRepository> repositoryProvider,
      Provider<FileManagerHelper> fileManagerHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.fileManagerHelperProvider = fileManagerHelperProvider;
  }

  @Override
  public ContactPdfBuilder get() {
    // Nothing is cached here, so whether repeated calls share objects depends on the providers and
    // on the module method.
    return provideContactPdfBuilder(module, contextProvider.get(), repositoryProvider.get(), fileManagerHelperProvider.get());
  }

  public static ContactsModule_ProvideContactPdfBuilderFactory create(ContactsModule module,
      Provider<Context> contextProvider, Provider<ContactsRepository> repositoryProvider,
      Provider<FileManagerHelper> fileManagerHelperProvider) {
    return new ContactsModule_ProvideContactPdfBuilderFactory(module, contextProvider, repositoryProvider, fileManagerHelperProvider);
  }

  public static ContactPdfBuilder provideContactPdfBuilder(ContactsModule instance, Context context,
      ContactsRepository repository, FileManagerHelper fileManagerHelper) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideContactPdfBuilder(context, repository, fileManagerHelper));
  }
}
