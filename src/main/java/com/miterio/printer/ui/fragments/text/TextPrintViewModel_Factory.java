/*
 * Builds TextPrintViewModel instances from three providers: a PDF builder, the trial limits
 * manager and the file manager helper. get() pulls one value from each provider in that order and
 * passes them to newInstance, which calls the view model's constructor with the same order. create
 * and the constructor only store the providers, so nothing is resolved until get() runs.
 */
package com.miterio.printer.ui.fragments.text;

import com.miterio.printer.core.utils.TrialLimitsManager;
import com.miterio.printer.filemanager.utils.FileManagerHelper;
import com.miterio.printer.printer.utils.PdfBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class TextPrintViewModel_Factory implements Factory<TextPrintViewModel> {
  private final Provider<PdfBuilder> pdfBuilderProvider;

  private final Provider<TrialLimitsManager> trialLimitsManagerProvider;

  private final Provider<FileManagerHelper> fileManagerHelperProvider;

  public TextPrintViewModel_Factory(Provider<PdfBuilder> pdfBuilderProvider,
      Provider<TrialLimitsManager> trialLimitsManagerProvider,
      Provider<FileManagerHelper> fileManagerHelperProvider) {
    this.pdfBuilderProvider = pdfBuilderProvider;
    this.trialLimitsManagerProvider = trialLimitsManagerProvider;
    this.fileManagerHelperProvider = fileManagerHelperProvider;
  }

  @Override
  public TextPrintViewModel get() {
    // Every get() call resolves all three providers again and returns a new view model, because
    // this factory keeps no instance of its own.
    return newInstance(pdfBuilderProvider.get(), trialLimitsManagerProvider.get(), fileManagerHelperProvider.get());
  }

  public static TextPrintViewModel_Factory create(Provider<PdfBuilder> pdfBuilderProvider,
      Provider<TrialLimitsManager> trialLimitsManagerProvider,
      Provider<FileManagerHelper> fileManagerHelperProvider) {
    return new TextPrintViewModel_Factory(pdfBuilderProvider, trialLimitsManagerProvider, fileManagerHelperProvider);
  }

  public static TextPrintViewModel newInstance(PdfBuilder pdfBuilder,
      TrialLimitsManager trialLimitsManager, FileManagerHelper fileManagerHelper) {
    return new TextPrintViewModel(pdfBuilder, trialLimitsManager, fileManagerHelper);
  }
}
