package com.miterio.printer.ui.fragments.conctacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StableIdKeyProvider
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.LinearLayoutManager
import com.miterio.printer.R
import com.miterio.printer.contacts.R as ContactsR
import com.miterio.printer.contacts.databinding.FragmentContactsListBinding
import com.miterio.printer.contacts.ui.ContactsStates
import com.miterio.printer.contacts.ui.adapter.ContactsAdapter
import com.miterio.printer.contacts.ui.adapter.selection.ItemDetailsLookup
import com.miterio.printer.contacts.ui.viewmodel.ContactsViewModel
import com.miterio.printer.core.extensions.beVisibleIf
import com.miterio.printer.core.extensions.openAppSettings
import com.miterio.printer.core.extensions.showCustomAlertDialog
import com.miterio.printer.core.extensions.showToast
import com.miterio.printer.core.utils.PermissionsManager
import com.miterio.printer.extensions.popBackStack
import com.miterio.printer.extensions.viewModelFactory
import com.miterio.printer.toolbar.ToolbarEvents
import com.miterio.printer.toolbar.ToolbarEventsManager
import com.miterio.printer.ui.base.DaggerBaseFragment
import com.miterio.printer.utils.PrintHelper
import javax.inject.Inject

/**
 * Print contacts: lists the phone's contacts, lets the user pick up to ten of them, and prints the
 * picked ones as a PDF with one page per contact. The toolbar's Print button starts the print.
 */
class ContactsFragment : DaggerBaseFragment<FragmentContactsListBinding>() {

    @Inject lateinit var permissionsManager: PermissionsManager
    @Inject lateinit var printHelper: PrintHelper

    private val viewModel: ContactsViewModel by viewModels { viewModelFactory }

    private val contactsAdapter = ContactsAdapter()

    /**
     * Kept in selection order, so the pages of the PDF follow the order in which contacts were
     * picked.
     */
    private var selectedIds = emptyList<Long>()

    private val toolbarListener = object : ToolbarEventsManager.SendListener<ToolbarEvents>() {
        override fun receiveUpdate(event: ToolbarEvents) {
            // The toolbar button is disabled with nothing selected, but it stays clickable on the
            // way there, so an empty selection is ignored here too.
            if (event is ToolbarEvents.OnPrintButtonClicked && selectedIds.isNotEmpty()) {
                viewModel.buildPDFForIds(selectedIds)
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentContactsListBinding =
        FragmentContactsListBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ToolbarEventsManager.addListener(toolbarListener)
        ToolbarEventsManager.sendEvent(ToolbarEvents.OnTitleChanged(getString(ContactsR.string.contacts_module_title)))
        ToolbarEventsManager.sendEvent(ToolbarEvents.OnPrintButtonState(false))

        binding.setupRecyclerView()
        binding.setupContactsStates()
        setupPrintFile()
        requestContacts()
    }

    override fun onDestroyView() {
        ToolbarEventsManager.removeListener(toolbarListener)
        super.onDestroyView()
    }

    /**
     * The list is read only with READ_CONTACTS. A refusal closes the screen; once the user has
     * blocked the prompt, a dialog offers the app's settings instead, the only place left to
     * grant it.
     */
    private fun requestContacts() {
        permissionsManager.requestContactsPermission(
            onGranted = { allGranted ->
                if (allGranted) viewModel.fetchContacts() else popBackStack()
            },
            onDenied = { doNotAskAgain ->
                if (doNotAskAgain) {
                    requireContext().showCustomAlertDialog(
                        title = getString(ContactsR.string.contacts_alertdialog_need_access_to_contacts),
                        imageRes = R.drawable.ic_contacts_icon,
                        positiveButtonText = getString(ContactsR.string.contacts_alertdialog_request_contacts),
                        positiveCallback = {
                            openAppSettings()
                            popBackStack()
                        },
                        negativeCallback = { popBackStack() }
                    )
                } else {
                    popBackStack()
                }
            }
        )
    }

    private fun FragmentContactsListBinding.setupRecyclerView() {
        fclRecyclerView.layoutManager = LinearLayoutManager(context)
        fclRecyclerView.adapter = contactsAdapter

        // Keys are the adapter's stable ids, which are the contact ids.
        contactsAdapter.tracker = SelectionTracker.Builder(
            "contactsSelection",
            fclRecyclerView,
            StableIdKeyProvider(fclRecyclerView),
            ItemDetailsLookup(fclRecyclerView),
            StorageStrategy.createLongStorage()
        ).withSelectionPredicate(MaxContactsSelectionPredicate()).build()

        contactsAdapter.selectionChangedCallback = { ids ->
            selectedIds = ids
            ToolbarEventsManager.sendEvent(ToolbarEvents.OnPrintButtonState(ids.isNotEmpty()))
        }
    }

    private fun FragmentContactsListBinding.setupContactsStates() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.contactsState.collect { state ->
                fclProgressBar.beVisibleIf(state is ContactsStates.Loading)
                fclNotReadyYet.beVisibleIf(state is ContactsStates.Empty)
                fclRecyclerView.beVisibleIf(state is ContactsStates.Success)
                if (state is ContactsStates.Success) {
                    contactsAdapter.submitList(state.contacts)
                }
            }
        }
    }

    /**
     * The PDF is saved among the user's documents by the builder, so it is kept after printing.
     */
    private fun setupPrintFile() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.printFile.collect { file ->
                printHelper.doFilePrint(file)
            }
        }
    }

    /**
     * One print takes at most ten contacts; an eleventh pick is refused with a message, while
     * deselecting is always allowed.
     */
    private inner class MaxContactsSelectionPredicate : SelectionTracker.SelectionPredicate<Long>() {
        override fun canSetStateForKey(key: Long, nextState: Boolean): Boolean {
            if (nextState && selectedIds.size >= MAX_CONTACTS_PER_PRINT) {
                showToast(ContactsR.string.contacts_module_max_10_item_per_print)
                return false
            }
            return true
        }

        override fun canSetStateAtPosition(position: Int, nextState: Boolean): Boolean = true

        override fun canSelectMultiple(): Boolean = true
    }

    private companion object {
        const val MAX_CONTACTS_PER_PRINT = 10
    }
}
