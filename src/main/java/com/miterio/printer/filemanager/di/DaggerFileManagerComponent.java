/*
 * Assembles the file manager object graph from two modules and hands out its repository and
 * helper. The builder collects the modules, and build creates a component whose initialize chains
 * three cached providers: the context feeds the helper, and both feed the repository. Each
 * provider creates its object at most once per component, on first request.
 */
package com.miterio.printer.filemanager.di;

import android.content.Context;

import com.miterio.printer.core.di.module.CoreAppModule;
import com.miterio.printer.core.di.module.CoreAppModule_ProvideContextFactory;
import com.miterio.printer.filemanager.di.module.FileManagerModule;
import com.miterio.printer.filemanager.di.module.FileManagerModule_ProvideFileManagerHelperFactory;
import com.miterio.printer.filemanager.di.module.FileManagerModule_ProvideFileManagerRepositoryFactory;
import com.miterio.printer.filemanager.repository.FileManagerRepository;
import com.miterio.printer.filemanager.utils.FileManagerHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerFileManagerComponent {
  private DaggerFileManagerComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CoreAppModule coreAppModule;

    private FileManagerModule fileManagerModule;

    private Builder() {
    }

    /**
     * Rejects null immediately so a bad argument surfaces at the call site rather than later in
     * build.
     */
    public Builder coreAppModule(CoreAppModule coreAppModule) {
      this.coreAppModule = Preconditions.checkNotNull(coreAppModule);
      return this;
    }

    public Builder fileManagerModule(FileManagerModule fileManagerModule) {
      this.fileManagerModule = Preconditions.checkNotNull(fileManagerModule);
      return this;
    }

    public FileManagerComponent build() {
      // coreAppModule has no default and must be set before build; it is the only source of
      // Context for the graph.
      Preconditions.checkBuilderRequirement(coreAppModule, CoreAppModule.class);
      // FileManagerModule may be omitted; a fresh instance is used when none was supplied.
      if (fileManagerModule == null) {
        this.fileManagerModule = new FileManagerModule();
      }
      return new FileManagerComponentImpl(coreAppModule, fileManagerModule);
    }
  }

  private static final class FileManagerComponentImpl implements FileManagerComponent {
    private final FileManagerComponentImpl fileManagerComponentImpl = this;

    private Provider<Context> provideContextProvider;

    private Provider<FileManagerHelper> provideFileManagerHelperProvider;

    private Provider<FileManagerRepository> provideFileManagerRepositoryProvider;

    private FileManagerComponentImpl(CoreAppModule coreAppModuleParam,
        FileManagerModule fileManagerModuleParam) {
      initialize(coreAppModuleParam, fileManagerModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CoreAppModule coreAppModuleParam,
        final FileManagerModule fileManagerModuleParam) {
      // Order matters: each provider is built from the ones assigned above it, so reordering these
      // lines would pass a null provider into a factory.
      this.provideContextProvider = DoubleCheck.provider(CoreAppModule_ProvideContextFactory.create(coreAppModuleParam));

      this.provideFileManagerHelperProvider = DoubleCheck.provider(FileManagerModule_ProvideFileManagerHelperFactory.create(fileManagerModuleParam, provideContextProvider));

      this.provideFileManagerRepositoryProvider = DoubleCheck.provider(FileManagerModule_ProvideFileManagerRepositoryFactory.create(fileManagerModuleParam, provideContextProvider, provideFileManagerHelperProvider));
    }

    /**
     * Repeated calls return the same repository, since DoubleCheck caches the first result.
     */
    @Override
    public FileManagerRepository provideFileManagerRepository() {
      return provideFileManagerRepositoryProvider.get();
    }

    @Override
    public FileManagerHelper provideFileManagerHelper() {
      return provideFileManagerHelperProvider.get();
    }
  }
}
