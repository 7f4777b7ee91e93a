/*
 * Fills a Dagger map multibinding from ViewModel class to ViewModel, one entry per @Binds method,
 * keyed by the class given to @ViewModelKey. Code that injects this map can look up a class and
 * get a binding for that ViewModel without depending on each type directly. Each entry only
 * aliases the concrete class to ViewModel, so every listed class must be injectable on its own.
 * Two entries with the same key are a Dagger compile-time error, so each class may appear once.
 */
package com.miterio.printer.di.modules

import androidx.lifecycle.ViewModel
import com.miterio.printer.contacts.ui.viewmodel.ContactsViewModel
import com.miterio.printer.core.di.viewmodel.ViewModelKey
import com.miterio.printer.filemanager.ui.viewmodels.FileManagerViewModel
import com.miterio.printer.pdfeditor.presentation.PDFEditorPageViewModel
import com.miterio.printer.pdfeditor.presentation.PDFEditorTextViewModel
import com.miterio.printer.pdfeditor.presentation.PDFEditorViewModelNew
import com.miterio.printer.pdfeditor.presentation.PdfEditorViewModel
import com.miterio.printer.printer.ui.viewmodel.BluetoothViewModel
import com.miterio.printer.ui.fragments.apprating.AppRatingViewModel
import com.miterio.printer.ui.fragments.extendedfreetrial.viewmodel.ExtendedFreeTrialViewModel
import com.miterio.printer.ui.fragments.onboarding.OnboardingViewModel
import com.miterio.printer.ui.fragments.photos.PhotosViewModel
import com.miterio.printer.ui.fragments.premium.PremiumViewModel
import com.miterio.printer.ui.fragments.printer.PrinterViewModel
import com.miterio.printer.ui.fragments.text.TextPrintViewModel
import com.miterio.printer.ui.fragments.tryforfreeperiod.viewmodel.TryForFreePeriodViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class AppViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(AppRatingViewModel::class)
    abstract fun provideAppRatingViewModel(viewModel: AppRatingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BluetoothViewModel::class)
    abstract fun provideBluetoothViewModel(viewModel: BluetoothViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContactsViewModel::class)
    abstract fun provideContactsViewModel(viewModel: ContactsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FileManagerViewModel::class)
    abstract fun provideFileManagerViewModel(viewModel: FileManagerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OnboardingViewModel::class)
    abstract fun provideOnboardingViewModel(viewModel: OnboardingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PDFEditorPageViewModel::class)
    abstract fun providePDFEditorPageViewModel(viewModel: PDFEditorPageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PDFEditorTextViewModel::class)
    abstract fun providePDFEditorTextViewModel(viewModel: PDFEditorTextViewModel): ViewModel

    /**
     * PDFEditorViewModelNew and PdfEditorViewModel below are different classes, so they sit under
     * two separate keys even though the method names are close.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PDFEditorViewModelNew::class)
    abstract fun providePDFEditorViewModel(viewModel: PDFEditorViewModelNew): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PdfEditorViewModel::class)
    abstract fun providePdfEditorViewModel(viewModel: PdfEditorViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PhotosViewModel::class)
    abstract fun providePhotosViewModel(viewModel: PhotosViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PremiumViewModel::class)
    abstract fun providePremiumViewModel(viewModel: PremiumViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PrinterViewModel::class)
    abstract fun providePrinterViewModel(viewModel: PrinterViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TextPrintViewModel::class)
    abstract fun provideTextPrintViewModel(viewModel: TextPrintViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TryForFreePeriodViewModel::class)
    abstract fun provideTryForFreePeriodViewModel(viewModel: TryForFreePeriodViewModel): ViewModel

    /**
     * A new ViewModel needs an entry here with an unused key; a lookup for a class with no entry
     * finds nothing in the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ExtendedFreeTrialViewModel::class)
    abstract fun provideExtendedFreeTrialViewModel(viewModel: ExtendedFreeTrialViewModel): ViewModel
}
