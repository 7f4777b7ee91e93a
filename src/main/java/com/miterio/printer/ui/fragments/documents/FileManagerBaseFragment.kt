/*
 * Base fragment for a file browser screen that loads a folder's content and shows it in a list,
 * with search, folder creation and document import. The folder comes from the fragment arguments,
 * or the helper's root directory when none is given. On every resume it restarts collection of the
 * view model's states, reloads the folder, rebinds the search bar and reattaches the adapter. Each
 * state switches which of the empty view, progress bar and list is visible and tells the toolbar
 * whether editing applies. Subclasses supply the toolbar listener and the item click callback; the
 * listener is registered with the toolbar manager for the life of the view.
 */
package com.miterio.printer.ui.fragments.documents

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miterio.printer.core.extensions.beVisibleIf
import com.miterio.printer.core.extensions.setOnClearListener
import com.miterio.printer.core.utils.TrialLimitsManager
import com.miterio.printer.extensions.viewModelFactory
import com.miterio.printer.extensions.showCreateFolderAlertDialog
import com.miterio.printer.filemanager.databinding.FragmentFileManagerBinding
import com.miterio.printer.filemanager.extensions.parsePathToLine
import com.miterio.printer.filemanager.ui.FileManagerEvents
import com.miterio.printer.filemanager.ui.FileManagerStates
import com.miterio.printer.filemanager.ui.adapters.FileManagerAdapter
import com.miterio.printer.filemanager.ui.viewmodels.FileManagerViewModel
import com.miterio.printer.filemanager.utils.FileManagerHelper
import com.miterio.printer.toolbar.ToolbarEvents
import com.miterio.printer.toolbar.ToolbarEventsManager
import com.miterio.printer.ui.base.DaggerBaseFragment
import com.miterio.printer.utils.PreviewManager
import com.miterio.printer.utils.PrintHelper
import com.miterio.printer.utils.admob.AdmobAdManager
import com.miterio.printer.utils.appreview.AppReviewManager
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class FileManagerBaseFragment : DaggerBaseFragment<FragmentFileManagerBinding>() {

    companion object {
        /**
         * Argument keys read by setupFolderPath; a missing or empty path falls back to the root
         * directory.
         */
        const val DIRECTORY_PATH_KEY = "DIRECTORY_PATH_KEY"
        const val DIRECTORY_NAME_KEY = "DIRECTORY_NAME_KEY"
    }

    @Inject
    lateinit var appReviewManager: AppReviewManager

    @Inject
    lateinit var printHelper: PrintHelper

    @Inject
    lateinit var previewManager: PreviewManager

    @Inject
    lateinit var admobAdManager: AdmobAdManager

    @Inject
    lateinit var fileManagerHelper: FileManagerHelper

    @Inject
    lateinit var trialLimitsManager: TrialLimitsManager

    /**
     * Holds the last Success result handed to the adapter, and stays empty until the first Success
     * arrives.
     */
    var listOfFiles: List<Any> = listOf()

    protected val viewModel: FileManagerViewModel by viewModels { viewModelFactory }

    abstract val listener: ToolbarEventsManager.SendListener<ToolbarEvents>

    abstract val adapterClickCallback: (File) -> Unit

    protected val fmAdapter: FileManagerAdapter = FileManagerAdapter()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFileManagerBinding
        get() = FragmentFileManagerBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the removal in onDestroyView, so each created view registers the listener
        // exactly once.
        ToolbarEventsManager.addListener(listener)
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, coming back to the screen reloads the folder from the
        // arguments and replaces any earlier search results.
        setupAllParams()
    }

    private fun setupAllParams() {
        setupFileManagerStates()
        setupFolderPath()
        setupSearchBar()
        setupRecyclerView()
    }

    override fun onDestroyView() {
        ToolbarEventsManager.removeListener(listener)
        super.onDestroyView()
    }


    private fun setupSearchBar() =
        binding.ffmSearchBarStringLayout.apply {
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    query?.let {
                        viewModel.obtainEvent(FileManagerEvents.SearchQuery(it))
                    }
                    // Returning false leaves the submit to SearchView's default handling as well.
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean = false
            })

            // Clearing the query reloads the argument folder, which brings back the unfiltered
            // listing.
            setOnClearListener {
                setupFolderPath()
            }
        }

    private fun setupFolderPath() {
        val path = arguments?.getString(DIRECTORY_PATH_KEY)
        val name = arguments?.getString(DIRECTORY_NAME_KEY)

        setupFolderPathInternal(name, path)
    }

    private fun setupFolderPathInternal(name: String?, path: String?) {
        // The toolbar title changes only when a name argument exists.
        name?.let(ToolbarEvents::OnTitleChanged)?.let(ToolbarEventsManager::sendEvent)

        viewModel.getFolderContent(
            if (path.isNullOrEmpty()) {
                fileManagerHelper.getRootDir()
            } else {
                path
            }
        )
        // This falls back only on null, so an empty path string goes to the path line unchanged
        // while the content above loads from the root.
        setupPathLine(path ?: fileManagerHelper.getRootDir())
    }

    private fun setupPathLine(path: String) {
        val textLine = path.parsePathToLine(fileManagerHelper.getRootDir())
        binding.ffmTextPathLine.text = textLine
        // Scroll to the end of the path line once the new text has been laid out
        lifecycleScope.launch {
            // The short delay lets the new text be laid out before scrolling right, so the deepest
            // folder stays visible.
            delay(100)
            binding.ffmHorizontalScroll.fullScroll(View.FOCUS_RIGHT)
        }
    }

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment is started; the rating dialog is offered whatever the result.
     */
    private val launchImportFileResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            appReviewManager.showRatingDialogIfNeeded()
            if (result.resultCode == Activity.RESULT_OK) {
                // The picked URI may be null, and it is passed on as is.
                viewModel.obtainEvent(FileManagerEvents.CreateItem(result.data?.data))
            }
        }

    fun setupImportFile() {
        val intent = Intent()
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("*/*")
            .setAction(Intent.ACTION_GET_CONTENT)
            .putExtra(
                Intent.EXTRA_MIME_TYPES,
                fileManagerHelper.getAllSupportedDocumentsTypesToExtensions().keys.toTypedArray()
            )
        launchImportFileResult.launch(intent)
    }

    private var fileManagerStatesJob: Job? = null

    private fun setupFileManagerStates() {
        // Cancelling first prevents a second collector from piling up on each resume, which would
        // apply every state twice.
        fileManagerStatesJob?.cancel()
        fileManagerStatesJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewModel.viewStates().collect { state ->
                binding.ffmNotReadyYet.beVisibleIf(state is FileManagerStates.Empty)
                binding.ffmProgressBar.beVisibleIf(state is FileManagerStates.Loading)
                binding.ffmRecyclerView.beVisibleIf(state is FileManagerStates.Success)
                ToolbarEventsManager.sendEvent(
                    ToolbarEvents.OnEditDocumentItemState(state !is FileManagerStates.Empty)
                )
                if (state is FileManagerStates.Success) {
                    listOfFiles = state.result
                    fmAdapter.submitList(state.result)
                }
            }
        }
    }

    fun showCreateNewFolderDialog() {
        context?.showCreateFolderAlertDialog(
            imageRes = com.miterio.printer.R.drawable.ic_add_folder_icon,
            title = getString(com.miterio.printer.core.R.string.title_new_folder),
            positiveButtonText = getString(com.miterio.printer.core.R.string.alertdialog_OK),
            positiveCallback = {
                if (it.isNotEmpty()) {
                    viewModel.createFolderContent(it)
                }
            }
        )
    }

    private fun setupRecyclerView() = binding.ffmRecyclerView.apply {
        // A null animator removes item change animations when submitted lists replace the content.
        itemAnimator = null
        layoutManager = LinearLayoutManager(context)
        adapter = fmAdapter
        // The callback is reassigned on every resume, so the adapter always uses the subclass's
        // current callback.
        fmAdapter.clickCallback = adapterClickCallback
    }
}
