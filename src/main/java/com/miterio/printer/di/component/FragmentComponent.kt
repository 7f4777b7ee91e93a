/*
 * Declares the fragment-scoped Dagger component at the bottom of the chain from AppComponent to
 * ActivityComponent to FragmentComponent, and building it requires an ActivityComponent instance.
 * Its provision methods mostly pass through what ActivityComponent exposes. Its inject methods
 * fill the @Inject members of the listed fragments and bottom sheets. A fragment injected here
 * receives app-wide singletons and activity-scoped objects through ActivityComponent, plus
 * anything bound in FragmentModule or by constructor injection.
 */
package com.miterio.printer.di.component

import com.miterio.printer.core.di.scopes.FragmentScope
import com.miterio.printer.core.utils.CoroutineDispatchers
import com.miterio.printer.core.utils.PermissionsManager
import com.miterio.printer.core.utils.PreferencesManager
import com.miterio.printer.core.utils.TrialLimitsManager
import com.miterio.printer.di.modules.fragmentscope.FragmentModule
import com.miterio.printer.filemanager.utils.FileManagerHelper
import com.miterio.printer.printer.utils.PdfBuilder
import com.miterio.printer.ui.fragments.apprating.AppRatingBottomSheet
import com.miterio.printer.ui.fragments.bluetooth.BluetoothFragment
import com.miterio.printer.ui.fragments.close.CloseBottomSheetFragment
import com.miterio.printer.ui.fragments.conctacts.ContactsFragment
import com.miterio.printer.ui.fragments.documents.FileManagerFragment
import com.miterio.printer.ui.fragments.documents.FileManagerFragmentChild
import com.miterio.printer.ui.fragments.documents.move.FileManagerMoveBottomSheet
import com.miterio.printer.ui.fragments.editdocuments.EditDocumentsFragment
import com.miterio.printer.ui.fragments.email.EmailPrintFragment
import com.miterio.printer.ui.fragments.importfile.ImportFileFragment
import com.miterio.printer.ui.fragments.onboarding.OnboardingFragment
import com.miterio.printer.ui.fragments.pdfedit.PDFEditorPreviewFragment
import com.miterio.printer.ui.fragments.pdfedit.PDFEditorPreviewPageFragment
import com.miterio.printer.ui.fragments.pdfedit.PDFEditorTextStickerDialogFragment
import com.miterio.printer.ui.fragments.photos.PhotosFragment
import com.miterio.printer.ui.fragments.photos.viewphoto.ViewPhotoFragment
import com.miterio.printer.ui.fragments.premium.PremiumFragment
import com.miterio.printer.ui.fragments.preview.PreviewFragment
import com.miterio.printer.ui.fragments.printer.PrinterFragment
import com.miterio.printer.ui.fragments.printer.printphotos.PrintPhotosFragment
import com.miterio.printer.ui.fragments.scanner.ScannerFragment
import com.miterio.printer.ui.fragments.settings.SettingsFragment
import com.miterio.printer.ui.fragments.settings.subscriptions.SubscriptionsFragment
import com.miterio.printer.ui.fragments.text.TextPrintFragment
import com.miterio.printer.ui.fragments.webpages.PrintWebPagesFragment
import com.miterio.printer.utils.BillingAppManager
import com.miterio.printer.utils.IntentProvider
import com.miterio.printer.utils.PreviewManager
import com.miterio.printer.utils.PrintHelper
import com.miterio.printer.utils.admob.AdmobAdManager
import dagger.Component

@FragmentScope
@Component(
    dependencies = [ActivityComponent::class],
    modules = [
        FragmentModule::class,
    ]
)
/**
 * Only ActivityComponent's provision methods are visible through the dependency, not
 * AppComponent's. A type that AppComponent exposes but ActivityComponent does not, such as
 * BillingUpdateListenersManager, cannot be obtained here through the dependency.
 */
interface FragmentComponent {

    fun providePdfBuilder(): PdfBuilder

    fun provideDocumentsManager(): FileManagerHelper

    fun provideTrialLimitsManager(): TrialLimitsManager

    fun providePreferencesManager(): PreferencesManager

    fun providePermissionsManager(): PermissionsManager

    fun provideIntentProvider(): IntentProvider

    fun provideAdmobAdManager(): AdmobAdManager

    fun provideCoroutineDispatchers(): CoroutineDispatchers

    /**
     * PreviewManager appears in no dependency's provision methods, so it is bound through
     * FragmentModule or constructor injection in this component.
     */
    fun providePreviewManager(): PreviewManager

    fun provideBillingAppManager(): BillingAppManager

    fun providePrintHelper(): PrintHelper

    fun inject(previewFragment: PreviewFragment)

    fun inject(scannerFragment: ScannerFragment)

    fun inject(settingsFragment: SettingsFragment)

    fun inject(contactsFragment: ContactsFragment)

    fun inject(textPrintFragment: TextPrintFragment)

    fun inject(emailPrintFragment: EmailPrintFragment)

    fun inject(printPhotosFragment: PrintPhotosFragment)

    fun inject(printPhotosFragment: PrinterFragment)

    fun inject(printPhotosFragment: BluetoothFragment)

    fun inject(importFileFragment: ImportFileFragment)

    fun inject(onboardingFragment: OnboardingFragment)

    fun inject(editDocumentsFragment: EditDocumentsFragment)

    fun inject(fileManagerFragment: FileManagerFragment)

    fun inject(fileManagerFragmentChild: FileManagerFragmentChild)

    fun inject(fileManagerFragmentChild: FileManagerMoveBottomSheet)

    fun inject(appReviewBottomSheet: AppRatingBottomSheet)

    fun inject(subscriptionsFragment: SubscriptionsFragment)

    fun inject(printWebPagesFragment: PrintWebPagesFragment)

    fun inject(pdfEditorPreviewFragment: PDFEditorPreviewFragment)

    fun inject(pdfEditorPreviewFragment: PDFEditorPreviewPageFragment)

    fun inject(pdfEditorTextStickerDialogFragment: PDFEditorTextStickerDialogFragment)

    fun inject(premiumFragment: PremiumFragment)

    fun inject(photosFragment: PhotosFragment)

    fun inject(viewPhotoFragment: ViewPhotoFragment)

    fun inject(closeFragment: CloseBottomSheetFragment)
}
