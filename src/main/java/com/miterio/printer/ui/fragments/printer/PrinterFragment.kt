/*
 * Shows a list of print categories and turns each click into a camera or scanner launch, a gallery
 * or file picker, a PDF editor launch, or navigation to another screen. Results from the launched
 * activities become FileManagerEvents on the file manager view model, and every file that view
 * model's file flow then emits is sent to the print helper. The path of a pending camera photo is
 * kept in photoUri between the launch and its result, and it is saved across recreation. Both
 * result launchers are property initializers, so they are registered before the fragment is
 * created.
 */
package com.miterio.printer.ui.fragments.printer

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miterio.printer.R
import com.miterio.printer.core.extensions.openAppSettings
import com.miterio.printer.core.utils.PermissionsManager
import com.miterio.printer.core.utils.PreferencesManager
import com.miterio.printer.core.utils.TrialLimitsManager
import com.miterio.printer.databinding.FragmentPrinterBinding
import com.miterio.printer.extensions.extractFirstUri
import com.miterio.printer.extensions.navigateWithAnim
import com.miterio.printer.extensions.repeatOnStarted
import com.miterio.printer.extensions.viewModelFactory
import com.miterio.printer.filemanager.ui.FileManagerEvents
import com.miterio.printer.filemanager.ui.viewmodels.FileManagerViewModel
import com.miterio.printer.filemanager.utils.FileManagerHelper
import com.miterio.printer.toolbar.ToolbarEvents
import com.miterio.printer.toolbar.ToolbarEventsManager
import com.miterio.printer.ui.activity.PdfEditorActivity
import com.miterio.printer.ui.base.DaggerBaseFragment
import com.miterio.printer.ui.fragments.printer.adapter.PrinterItemsAdapter
import com.miterio.printer.ui.models.CategoryType
import com.miterio.printer.utils.IntentProvider
import com.miterio.printer.utils.PrintHelper
import com.miterio.printer.utils.admob.AdmobAdManager
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job

class PrinterFragment : DaggerBaseFragment<FragmentPrinterBinding>() {

    @Inject lateinit var printHelper: PrintHelper
    @Inject lateinit var trialLimitsManager: TrialLimitsManager
    @Inject lateinit var admobAdManager: AdmobAdManager
    @Inject lateinit var fileManagerHelper: FileManagerHelper
    @Inject lateinit var intentProvider: IntentProvider
    @Inject lateinit var preferencesManager: PreferencesManager
    @Inject lateinit var permissionsManager: PermissionsManager

    /**
     * Both view models are scoped to this fragment and built by the injected viewModelFactory, so
     * they survive view recreation but not removal of the fragment.
     */
    private val viewModel by viewModels<PrinterViewModel> { viewModelFactory }
    private val fileManagerViewModel by viewModels<FileManagerViewModel> { viewModelFactory }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPrinterBinding
        get() = FragmentPrinterBinding::inflate

    lateinit var itemsAdapter: PrinterItemsAdapter

    /**
     * Used as a filesystem path (it is wrapped in File below). It is set just before a camera or
     * scanner launch and cleared once the result is handled or the activity is cancelled.
     */
    private var photoUri: String? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The activity may be destroyed while the camera app is in front; without this, the result
        // handler would find photoUri null and skip the saved photo.
        outState.putString("photoUri", photoUri)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The field is only overwritten when the bundle holds a non-null value under the key.
        savedInstanceState?.getString("photoUri")?.let { photoUri = it }
        // setup adapter
        setupItemsRecyclerView()
        collectCreatingItemAction()
    }

    /**
     * Holds the collector started by collectCreatingItemAction so it can be cancelled before a
     * restart and in onDestroyView.
     */
    private var creatingFileJob: Job? = null

    private fun collectCreatingItemAction() {
        // Cancelling any earlier collector first keeps at most one active, so a file is not
        // printed once per collector.
        creatingFileJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        creatingFileJob =
            repeatOnStarted {
                fileManagerViewModel.file
                    .collect{
                        // Every file the flow emits is printed right away, with false as the
                        // second argument.
                        printHelper.doFilePrint(it, false)
                    }
            }
    }

    private fun setupItemsRecyclerView(): RecyclerView {
        return binding.fprintRV.apply {
            // Tied to the view lifecycle: collection pauses below STARTED and ends when the view
            // is destroyed.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                viewModel.viewStates().collect {
                    // Null states are skipped. Each non-null list builds a new adapter and
                    // reassigns the click callback, so clicks always go through the current
                    // adapter.
                    it?.let { items ->
                        itemsAdapter = PrinterItemsAdapter(items)
                        adapter = itemsAdapter
                        itemAnimator = null
                        layoutManager = LinearLayoutManager(context)
                        itemsAdapter.clickCallback = {
                            onCategoryClicked(it)
                        }
                    }
                }
            }
        }
    }


    fun onCategoryClicked(clickedCategory: CategoryType) {
        when(clickedCategory) {
            CategoryType.SCAN_DOCUMENTS -> {
                // Both branches open the document scanner; once the import attempts are used up,
                // an interstitial is shown first.
                if (trialLimitsManager.isImportFilesAttemptsCameOut()) {
                    admobAdManager.showInterstitial(requireActivity())
                    openCameraFeature(isDocumentScanner = true)
                    return
                }
                openCameraFeature(isDocumentScanner = true)

            }
            CategoryType.PRINT_PHOTOS -> {
                // The gallery and file picker share activityResult with the camera. Because
                // photoUri is cleared after each result, these usually reach the extractFirstUri
                // branch.
                activityResult.launch(intentProvider.getOpenGalleryIntent())
            }
            CategoryType.TAKE_PHOTO_AND_PRINT -> {
                openCameraFeature(isDocumentScanner = false)
            }
            CategoryType.PRINT_PDF -> {
                activityResult.launch(intentProvider.getOpenFileIntent(fileManagerHelper.getAllSupportedDocumentsTypesToExtensions().keys))
            }
            CategoryType.PRINT_CONTACTS -> {
                navigateWithAnim(R.id.action_printerFragment_to_contactsFragment)
            }
            CategoryType.PRINT_FROM_EMAIL -> {
                navigateWithAnim(R.id.action_printerFragment_to_emailPrintFragment)
            }
            CategoryType.SIGN_PDF -> {
                // Signing goes through its own launcher, so its result codes never reach the photo
                // and file import handler.
                pdfEditorResult.launch(intentProvider.getPdfEditorIntent(isSign = true))
            }
            CategoryType.EDIT_PDF_PAGES -> {
                navigateWithAnim(R.id.action_printerFragment_to_pdfEditorFragment)
            }
            CategoryType.PRINT_TEXT -> {
                navigateWithAnim(R.id.action_printerFragment_to_textPrintFragment)
            }
            CategoryType.PRINT_WEB_PAGES -> {
                navigateWithAnim(R.id.action_printerFragment_to_printWebPagesFragment)
            }
        }
    }


    /**
     * getTakePhotoIntent is called in both modes, so photoUri is set even when the scanner is
     * launched; the scanner result branches reset it.
     */
    private fun openCameraFeature(isDocumentScanner: Boolean) {
        if (permissionsManager.isCameraPermissionGranted()) {
            val (takePhotoIntent, takePhotoUri) = intentProvider.getTakePhotoIntent()
            photoUri = takePhotoUri
            activityResult.launch(
                if (isDocumentScanner) intentProvider.getDocumentScanner(isDocumentScanner) else takePhotoIntent
            )
        } else {
            // A grant runs the same launch as above. A plain denial does nothing, and only a
            // permanent denial sends the user to the app settings.
            permissionsManager.requestCameraPermission(
                onGranted = {
                    if (it) {
                        val (takePhotoIntent, takePhotoUri) = intentProvider.getTakePhotoIntent()
                        photoUri = takePhotoUri
                        activityResult.launch(
                            if (isDocumentScanner) intentProvider.getDocumentScanner(
                                isDocumentScanner
                            ) else takePhotoIntent
                        )
                    }
                },
                onDenied = { isPermanentlyDenied ->
                    if (isPermanentlyDenied) {
                        openAppSettings()
                    }
                }
            )
        }
    }

    /**
     * registerForActivityResult must run before the fragment is created, which a property
     * initializer guarantees.
     */
    private val pdfEditorResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ){ result ->
        when (result.resultCode) {
            // Only the PDF editor's RESULT_EDITING_PDF_CODE is handled, by switching to the files
            // tab; every other code is ignored.
            PdfEditorActivity.RESULT_EDITING_PDF_CODE -> {
               ToolbarEventsManager.sendEvent(ToolbarEvents.ShouldClickOnFileBottomNav)
            }
        }
    }


    /**
     * One handler serves the camera, scanner, gallery and file picker. Checks run in a fixed
     * order: a list of scanned images, then a single scanned path, then a pending photo path, then
     * the first URI in the returned data.
     */
    private val activityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The same key is read both as a single string and as a string list; a Bundle returns
            // null for the type that does not match, so a result feeds only one of the two
            // branches below, and a list ends the handling there.
            val scannedPath = result.data?.getStringExtra("DOCUMENT_SCANNER_RESULT")

            result.data?.getStringArrayListExtra("DOCUMENT_SCANNER_RESULT")?.let {
                // The scan is not the camera's photo, so the pending photo path is dropped too.
                photoUri = null
                // Several scanned pages are passed on as a list of cached images to be turned into
                // one PDF.
                fileManagerViewModel.obtainEvent(FileManagerEvents.CreateListOfCachedImagesToGeneratePDF(it))
                return@registerForActivityResult
            }

            if (scannedPath != null) {
                photoUri = null
                // The scanner returns a string, so it is parsed into a Uri before the item is
                // created.
                fileManagerViewModel.obtainEvent(FileManagerEvents.CreateItem(uri = Uri.parse(scannedPath)))
                Toast.makeText(context, "Scanned document has been successfully saved in Files!", Toast.LENGTH_SHORT).show()
            } else {
                // Use the output URI directly
                if (photoUri != null && photoUri!!.isNotEmpty()) {
                    // Converts the photo path into a content URI for the provider with this
                    // authority. getUriForFile throws IllegalArgumentException if the file lies
                    // outside the provider's configured paths.
                    val contentUri = FileProvider.getUriForFile(
                        requireContext(),
                        "com.miterio.printer.fileprovider",
                        File(photoUri!!)
                    )
                    fileManagerViewModel.obtainEvent(FileManagerEvents.CreateItem(uri = contentUri))
                    // Cleared after use so that a later gallery or file result is not taken for
                    // this photo.
                    photoUri = null
                    Toast.makeText(context, "Photo has been successfully saved in Files!", Toast.LENGTH_SHORT).show()
                } else {
                    // Reached for picker results, when no scan extra was returned and no photo was
                    // pending.
                    val uri = result.data?.extractFirstUri()
                    if (uri != null) {
                        fileManagerViewModel.obtainEvent(FileManagerEvents.CreateItem(uri))
                        Toast.makeText(requireContext(), "File imported successfully. See Documents", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(context, "Nothing was selected", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } else {
            // A cancelled or failed launch discards the pending path, so the next result is not
            // treated as a camera photo.
            photoUri = null
        }
    }

    override fun onDestroyView() {
        // Stops printing emitted files once the view is gone; onViewCreated starts a fresh
        // collector if the view is recreated.
        creatingFileJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        super.onDestroyView()
    }
}
