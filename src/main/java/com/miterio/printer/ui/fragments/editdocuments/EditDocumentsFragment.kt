/*
 * Shows the files of one directory as a selectable list and runs delete, move and send on the
 * selected items. The directory path comes from the fragment arguments and is passed to the
 * activity-scoped view model, whose view states switch between the empty, loading and list views
 * and fill the adapter. Each selection change updates editList, the view model's selection ids,
 * the toolbar title and the menu state. The menu state is broadcast through
 * MenuDocumentsEventsManager and handled by this fragment's own listener. Confirmed deletes also
 * go through that manager back to the view model, and a successful edit clears the selection and
 * leaves the screen.
 */
package com.miterio.printer.ui.fragments.editdocuments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.core.content.FileProvider
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.LinearLayoutManager

import com.miterio.printer.core.R
import com.miterio.printer.core.extensions.beVisibleIf
import com.miterio.printer.core.extensions.showCustomAlertDialog
import com.miterio.printer.databinding.FragmentEditDocumentsBinding
import com.miterio.printer.extensions.viewModelFactory
import com.miterio.printer.extensions.popBackStack
import com.miterio.printer.filemanager.ui.FileManagerActions
import com.miterio.printer.filemanager.ui.FileManagerEvents
import com.miterio.printer.filemanager.ui.FileManagerStates
import com.miterio.printer.filemanager.ui.models.FileModelUI
import com.miterio.printer.filemanager.ui.viewmodels.FileManagerViewModel
import com.miterio.printer.toolbar.ToolbarEvents
import com.miterio.printer.toolbar.ToolbarEventsManager
import com.miterio.printer.ui.base.DaggerBaseFragment
import com.miterio.printer.ui.fragments.documents.move.FileManagerMoveBottomSheet
import com.miterio.printer.ui.fragments.editdocuments.adapter.EditDocumentsAdapter
import com.miterio.printer.ui.fragments.editdocuments.eventsmanager.MenuDocumentsEvents
import com.miterio.printer.ui.fragments.editdocuments.eventsmanager.MenuDocumentsEventsManager
import com.miterio.printer.ui.fragments.editdocuments.selection.ItemDetailsLookup
import com.miterio.printer.ui.fragments.editdocuments.selection.ItemsKeyProvider

import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription
import java.util.ArrayList

class EditDocumentsFragment : DaggerBaseFragment<FragmentEditDocumentsBinding>() {
    /**
     * Scoped to the activity, so other fragments in the same activity that request
     * FileManagerViewModel with this factory get this instance and its state.
     */
    private val viewModel: FileManagerViewModel by activityViewModels { viewModelFactory }

    private val fedAdapter = EditDocumentsAdapter()
    /**
     * Paths of the current selection, replaced on every selection change and read by the move
     * button.
     */
    private var editList = emptyList<String>()

    /**
     * Only the select-all event is handled here; it selects every row through the adapter, and all
     * other toolbar events are ignored.
     */
    private val toolbarListener = object : ToolbarEventsManager.SendListener<ToolbarEvents>() {
        override fun receiveUpdate(event: ToolbarEvents) {
            if (event is ToolbarEvents.OnSelectAllItemsState) {
                fedAdapter.selectAllItems()
            }
        }
    }

    private val menuListener = object : MenuDocumentsEventsManager.SendListener<MenuDocumentsEvents>() {
        override fun receiveUpdate(event: MenuDocumentsEvents) {
            when (event) {
                is MenuDocumentsEvents.MenuVisibilityState -> {
                    // isDirectory is true when any selected path is a directory; send is then
                    // dimmed and made unclickable.
                    if (event.isDirectory) {
                        binding.medSendIconButton.isClickable = false
                        binding.medSendIconButton.alpha = 0.3f
                        binding.medSendTitle.alpha = 0.3f
                    } else {
                        binding.medSendIconButton.isClickable = true
                        binding.medSendIconButton.alpha = 1f
                        binding.medSendTitle.alpha = 1f
                    }
                    // isVisible is true only while at least one item is selected. With nothing
                    // selected, delete and move ignore taps and the whole menu is dimmed.
                    binding.medDeleteIconButton.isClickable = event.isVisible
                    binding.medMoveIconButton.isClickable = event.isVisible
                    binding.feMenuEditContainer.alpha = if (event.isVisible) 1f else 0.3f
                }
                is MenuDocumentsEvents.OnDeleteClicked -> {
                    // This is the only place in this fragment that sends DeleteItems, and it is
                    // reached only from the confirmation dialog's positive callback.
                    viewModel.obtainEvent(FileManagerEvents.DeleteItems)
                }
                else -> {}
            }
        }
    }

    /**
     * Both listeners are registered before the initial state is sent, so menuListener is
     * registered when the (false, false) state goes out. That state leaves delete and move
     * unclickable and the menu dimmed. The directory load is requested last, after the collectors
     * are launched.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ToolbarEventsManager.addListener(toolbarListener)
        MenuDocumentsEventsManager.addListener(menuListener)
        MenuDocumentsEventsManager.sendEvent(MenuDocumentsEvents.MenuVisibilityState(false, false))
        setupRecyclerView()
        setupRVStates()
        setupRVActions()
        setupMenuEvents()
        setupFilesContent()
    }

    private fun setupFilesContent() {
        // Without this argument no load is requested and the lists shows whatever state the shared
        // view model already holds.
        val directoryPath = arguments?.getString("DIRECTORY_PATH_KEY")
        if (directoryPath != null) viewModel.getFolderContent(directoryPath)
    }

    private fun setupRVStates() {
        // launchWhenStarted suspends collection while the fragment is below STARTED and resumes it
        // afterwards.
        lifecycleScope.launchWhenStarted {
            viewModel.viewStates().collect { state ->
                binding.fedNotReadyYet.beVisibleIf(state is FileManagerStates.Empty)
                binding.fedProgressBar.beVisibleIf(state is FileManagerStates.Loading)
                binding.feEditItemsRV.beVisibleIf(state is FileManagerStates.Success)
                if (state is FileManagerStates.Success) {
                    // Elements that are not FileModelUI are dropped.
                    fedAdapter.submitList(state.result.filterIsInstance<FileModelUI?>())
                }
            }
        }
    }

    private fun setupRecyclerView() {
        binding.feEditItemsRV.apply {
            adapter = fedAdapter
            // With no item animator, rows redraw on selection or list changes without change
            // animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
        }

        // Keys are strings and are used elsewhere as file paths. String storage lets the tracker
        // save the selection into a Bundle, and the select-anything predicate allows any number of
        // rows.
        fedAdapter.tracker = SelectionTracker.Builder<String>(
            "selectionItem",
            binding.feEditItemsRV,
            ItemsKeyProvider(fedAdapter),
            ItemDetailsLookup(binding.feEditItemsRV),
            StorageStrategy.createStringStorage()
        ).withSelectionPredicate(SelectionPredicates.createSelectAnything())
            .build()

        // Example: one file and one folder selected gives size 2. The title uses the plural for 2
        // and OnDeleteButtonState gets false. The menu gets MenuVisibilityState(true, true), so
        // delete and move work but send is disabled. With an empty selection these become 0, true
        // and (false, false). Each path is checked on disk with File.isDirectory, and the check
        // stops at the first directory.
        fedAdapter.selectionChangedCallback =
            { selectedPaths ->
                editList = selectedPaths
                viewModel.obtainEvent(FileManagerEvents.SetSelectionsIds(selectedPaths))
                ToolbarEventsManager.sendEvent(
                    ToolbarEvents.OnTitleChanged(
                        binding.feEditItemsRV.resources.getQuantityString(
                            R.plurals.selected_items_state,
                            selectedPaths.size, selectedPaths.size
                        )
                    )
                )
                ToolbarEventsManager.sendEvent(ToolbarEvents.OnDeleteButtonState(selectedPaths.isEmpty()))
                MenuDocumentsEventsManager.sendEvent(
                    MenuDocumentsEvents.MenuVisibilityState(
                        selectedPaths.isNotEmpty(),
                        selectedPaths.any { File(it).isDirectory })
                )
            }
    }

    /**
     * Both listeners write to binding, so they are removed here along with the view, before the
     * base class is told.
     */
    override fun onDestroyView() {
        ToolbarEventsManager.removeListener(toolbarListener)
        MenuDocumentsEventsManager.removeListener(menuListener)
        super.onDestroyView()
    }

    /**
     * Runs on OnSuccessEditItems: the selection is cleared before the screen is popped.
     */
    private fun onSuccessItemsActions() {
        fedAdapter.tracker?.clearSelection()
        popBackStack()
    }

    private fun onErrorItemsActions() {
        // Shown for every OnErrorEditItems action.
        Toast.makeText(context, "An error occured while moving some files", Toast.LENGTH_SHORT)
            .show()
    }

    private fun shareFiles(uris: ArrayList<Uri>) {
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
        intent.type = "*/*"
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        requireContext().startActivity(intent)
    }

    private fun setupRVActions() {
        lifecycleScope.launchWhenStarted {
            // Only edit success and error are handled here. The share list result is consumed by
            // the send button's own collector.
            viewModel.viewActions().collect {
                when (it) {
                    is FileManagerActions.OnSuccessEditItems -> onSuccessItemsActions()
                    is FileManagerActions.OnErrorEditItems -> onErrorItemsActions()
                    else -> {}
                }
            }
        }
    }

    private fun setupMenuEvents() {
        // Cancelling or dismissing the dialog sends nothing. Only the positive button starts the
        // delete, through MenuDocumentsEventsManager and then menuListener.
        binding.medDeleteIconButton.setOnClickListener {
            context?.showCustomAlertDialog(
                title = getString(R.string.alertdialog_documents_title),
                subtitle = getString(R.string.alertdialog_deleting_confirmation_title),
                imageRes = com.miterio.printer.R.drawable.ic_bottom_documents_normal,
                positiveButtonText = getString(R.string.alertdialog_OK),
                isCancelable = true,
                positiveCallback = {
                    MenuDocumentsEventsManager.sendEvent(MenuDocumentsEvents.OnDeleteClicked)
                })
        }
        binding.medMoveIconButton.setOnClickListener {
            // The sheet gets a snapshot of editList as an array under the paths key, and its
            // dismissCallback pops this screen.
            FileManagerMoveBottomSheet.newInstance(
                arrayOf("MOVING_DIALOG_PATHS" to editList.toTypedArray()),
                dismissCallback = { popBackStack() }
            ).show(childFragmentManager.beginTransaction(), "Move")
        }
        binding.medSendIconButton.setOnClickListener {
            // Each tap starts its own collector that asks for the share list and then turns each
            // returned path into a content URI. The list is asked for once the collector has
            // subscribed: actions are not replayed, so an answer sent before would be lost.
            lifecycleScope.launchWhenStarted {
                viewModel.viewActions().onSubscription {
                    viewModel.obtainEvent(FileManagerEvents.GetShareItemsList)
                }.first { it is FileManagerActions.OnSuccessGetShareItemsList }.let {
                    when (it) {
                        is FileManagerActions.OnSuccessGetShareItemsList -> {
                            val uris = it.uriList.map {
                                // The authority must match a FileProvider declared for the app;
                                // getUriForFile throws IllegalArgumentException for a file outside
                                // the provider's configured paths.
                                FileProvider.getUriForFile(
                                    requireContext(),
                                    "com.miterio.printer.fileprovider",
                                    File(it)
                                )
                            }.toCollection(ArrayList())
                            val shareIntent = Intent().apply {
                                action = Intent.ACTION_SEND_MULTIPLE
                                putParcelableArrayListExtra(
                                    Intent.EXTRA_STREAM, uris
                                )
                                type = "*/*"
                                // The read grant lets the chosen app open the content URIs, and
                                // the chooser is started with no title.
                                flags =
                                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                            startActivity(Intent.createChooser(shareIntent, null))
                        }
                        else -> {}
                    }
                }
            }
        }
    }


    /**
     * Gives the base fragment the generated inflate function, which it uses to create binding.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEditDocumentsBinding
        get() = FragmentEditDocumentsBinding::inflate
}
