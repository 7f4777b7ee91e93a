/*
 * Wires the contacts feature's object graph from a CoreAppModule and a ContactsModule, exposing a
 * contacts repository and a contact PDF builder. The builder collects the modules, and build()
 * creates the component, which links the providers once in initialize. Each provider is wrapped so
 * that one component hands out a single lazily created instance of each type. That Context
 * instance is shared by the repository, the file manager helper and the PDF builder.
 */
package com.miterio.printer.contacts.di;

import android.content.Context;

import com.miterio.printer.contacts.di.module.ContactsModule;
import com.miterio.printer.contacts.di.module.ContactsModule_ProvideContactPdfBuilderFactory;
import com.miterio.printer.contacts.di.module.ContactsModule_ProvideContactsRepositoryFactory;
import com.miterio.printer.contacts.repository.ContactsRepository;
import com.miterio.printer.contacts.utils.ContactPdfBuilder;
import com.miterio.printer.core.di.module.CoreAppModule;
import com.miterio.printer.core.di.module.CoreAppModule_ProvideContextFactory;
import com.miterio.printer.filemanager.utils.FileManagerHelper;
import com.miterio.printer.filemanager.utils.FileManagerHelper_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerContactsComponent {
  private DaggerContactsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class ContactsComponentImpl implements ContactsComponent {
    private final ContactsComponentImpl contactsComponentImpl = this;

    private Provider<Context> provideContextProvider;

    private Provider<ContactsRepository> provideContactsRepositoryProvider;

    private Provider<FileManagerHelper> fileManagerHelperProvider;

    private Provider<ContactPdfBuilder> provideContactPdfBuilderProvider;

    private ContactsComponentImpl(CoreAppModule coreAppModuleParam,
        ContactsModule contactsModuleParam) {
      initialize(coreAppModuleParam, contactsModuleParam);

    }

    private void initialize(final CoreAppModule coreAppModuleParam,
        final ContactsModule contactsModuleParam) {
      // Context is set up first because the next three providers take it as input. DoubleCheck
      // makes the first get() create the value and every later get() return that same instance.
      this.provideContextProvider = DoubleCheck.provider(CoreAppModule_ProvideContextFactory.create(coreAppModuleParam));
      this.provideContactsRepositoryProvider = DoubleCheck.provider(ContactsModule_ProvideContactsRepositoryFactory.create(contactsModuleParam, provideContextProvider));
      this.fileManagerHelperProvider = DoubleCheck.provider(FileManagerHelper_Factory.create(provideContextProvider));
      // Set up last because it depends on the context, repository and helper providers assigned
      // above.
      this.provideContactPdfBuilderProvider = DoubleCheck.provider(ContactsModule_ProvideContactPdfBuilderFactory.create(contactsModuleParam, provideContextProvider, provideContactsRepositoryProvider, fileManagerHelperProvider));
    }

    /**
     * Repeated calls on one component return the same repository, which is also the one given to
     * the PDF builder.
     */
    @Override
    public ContactsRepository provideContactsRepository() {
      return provideContactsRepositoryProvider.get();
    }

    @Override
    public ContactPdfBuilder provideContactsPdfBuilder() {
      return provideContactPdfBuilderProvider.get();
    }
  }

  public static final class Builder {
    private CoreAppModule coreAppModule;

    private ContactsModule contactsModule;

    private Builder() {
    }

    /**
     * Rejects null at once with NullPointerException rather than at build time.
     */
    public Builder coreAppModule(CoreAppModule coreAppModule) {
      this.coreAppModule = Preconditions.checkNotNull(coreAppModule);
      return this;
    }

    public Builder contactsModule(ContactsModule contactsModule) {
      this.contactsModule = Preconditions.checkNotNull(contactsModule);
      return this;
    }

    /**
     * A CoreAppModule is required and build() throws IllegalStateException without one. A
     * ContactsModule is optional and defaults to a new instance.
     */
    public ContactsComponent build() {
      Preconditions.checkBuilderRequirement(coreAppModule, CoreAppModule.class);
      if (contactsModule == null) {
        this.contactsModule = new ContactsModule();
      }
      return new ContactsComponentImpl(coreAppModule, contactsModule);
    }
  }
}
