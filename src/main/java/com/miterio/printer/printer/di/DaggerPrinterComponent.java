/*
 * Builds the printer dependency graph: a Builder collects the modules, and the component wires
 * lazily created, cached providers for the context, the Bluetooth printer helper, the file manager
 * helper and the PDF builder. Each provider is wrapped so it creates its instance once per
 * component on the first get and returns that same instance afterwards; the two public methods
 * hand out those instances.
 */
package com.miterio.printer.printer.di;

import android.content.Context;

import com.miterio.printer.core.di.module.CoreAppModule;
import com.miterio.printer.core.di.module.CoreAppModule_ProvideContextFactory;
import com.miterio.printer.filemanager.utils.FileManagerHelper;
import com.miterio.printer.filemanager.utils.FileManagerHelper_Factory;
import com.miterio.printer.printer.di.module.PrinterModule;
import com.miterio.printer.printer.di.module.PrinterModule_ProvidePdfBuilderFactory;
import com.miterio.printer.printer.di.module.PrinterModule_ProvidePrinterUtilsFactory;
import com.miterio.printer.printer.utils.PdfBuilder;
import com.miterio.printer.printer.utils.PrinterBluetoothUtils;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerPrinterComponent {
    private DaggerPrinterComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private CoreAppModule coreAppModule;

        private PrinterModule printerModule;

        private Builder() {
        }

        public Builder coreAppModule(CoreAppModule coreAppModule) {
            // Preconditions.checkNotNull throws NullPointerException at once on a null module
            // instead of failing later in build.
            this.coreAppModule = Preconditions.checkNotNull(coreAppModule);
            return this;
        }

        public Builder printerModule(PrinterModule printerModule) {
            this.printerModule = Preconditions.checkNotNull(printerModule);
            return this;
        }

        public PrinterComponent build() {
            // CoreAppModule has no default, so building without setting it throws; PrinterModule
            // falls back to a new instance when none was set.
            Preconditions.checkBuilderRequirement(coreAppModule, CoreAppModule.class);
            if (printerModule == null) {
                this.printerModule = new PrinterModule();
            }
            return new PrinterComponentImpl(coreAppModule, printerModule);
        }
    }

    private static final class PrinterComponentImpl implements PrinterComponent {
        private final PrinterComponentImpl printerComponentImpl = this;

        private Provider<Context> provideContextProvider;

        private Provider<PrinterBluetoothUtils> providePrinterUtilsProvider;

        private Provider<FileManagerHelper> fileManagerHelperProvider;

        private Provider<PdfBuilder> providePdfBuilderProvider;

        private PrinterComponentImpl(CoreAppModule coreAppModuleParam,
                                     PrinterModule printerModuleParam) {

            initialize(coreAppModuleParam, printerModuleParam);
        }

        /**
         * Order matters: the context provider is created first because the other three factories
         * take it, and the file manager helper provider must exist before the PDF builder factory
         * that depends on it.
         */
        private void initialize(final CoreAppModule coreAppModuleParam,
                                final PrinterModule printerModuleParam) {
            // DoubleCheck makes the provider create its value once, with locking so concurrent
            // first calls still yield a single instance.
            this.provideContextProvider =
                    DoubleCheck.provider(
                            CoreAppModule_ProvideContextFactory.create(coreAppModuleParam));
            this.providePrinterUtilsProvider =
                    DoubleCheck.provider(
                            PrinterModule_ProvidePrinterUtilsFactory.create(
                                    printerModuleParam, provideContextProvider));
            this.fileManagerHelperProvider =
                    DoubleCheck.provider(FileManagerHelper_Factory.create(provideContextProvider));
            this.providePdfBuilderProvider =
                    DoubleCheck.provider(
                            PrinterModule_ProvidePdfBuilderFactory.create(
                                    printerModuleParam, provideContextProvider, fileManagerHelperProvider));
        }

        @Override
        public PrinterBluetoothUtils providePrinterUtils() {
            // The first call builds the helper from the cached context; later calls return that
            // same helper.
            return providePrinterUtilsProvider.get();
        }

        @Override
        public PdfBuilder providePdfBuilder() {
            return providePdfBuilderProvider.get();
        }
    }
}
