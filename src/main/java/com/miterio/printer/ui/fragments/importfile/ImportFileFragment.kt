/*
 * Imports a document into the app. Once storage read permission is granted, it opens the system
 * picker, limited to the MIME types the helper supports. A successful pick is first resolved by
 * the file helper, and in the helper's callback the picked Uri is sent to the view model as a
 * create-item event. In parallel it collects the view model's actions and, when file creation
 * succeeds, moves to the printer screen without keeping itself on the back stack.
 */
package com.miterio.printer.ui.fragments.importfile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.hjq.permissions.XXPermissions
import com.miterio.printer.R
import com.miterio.printer.databinding.FragmentImportFileBinding
import com.miterio.printer.extensions.viewModelFactory
import com.miterio.printer.extensions.navigateWithoutBackStack
import com.miterio.printer.filemanager.ui.FileManagerActions
import com.miterio.printer.filemanager.ui.FileManagerEvents
import com.miterio.printer.filemanager.ui.viewmodels.FileManagerViewModel
import com.miterio.printer.filemanager.utils.FileManagerHelper
import com.miterio.printer.ui.base.DaggerBaseFragment
import javax.inject.Inject

class ImportFileFragment : DaggerBaseFragment<FragmentImportFileBinding>() {

    @Inject
    lateinit var fileManagerHelper: FileManagerHelper

    /**
     * Created through the injected factory and scoped to this fragment.
     */
    private val viewModel: FileManagerViewModel by viewModels {
        viewModelFactory
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkStoragePermission()
        setupActions()
    }

    private fun checkStoragePermission() {
        // The picker opens only once read access is granted; it is requested when missing.
        XXPermissions.with(requireActivity())
            .permission("android.permission.READ_EXTERNAL_STORAGE")
            .request { _, all ->
                if (all) {
                    openFileExplorer()
                }
            }
    }

    /**
     * Registered as a property initializer so registration happens before the fragment starts, as
     * the Activity Result API requires; cancelled or failed picks are ignored.
     */
    private val launchGetDataResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            lifecycleScope.launchWhenStarted {
                // The view model receives the original Uri from the result intent, not the path
                // the helper resolves.
                fileManagerHelper.getFilePathFromUri(activity, result.data) {
                    viewModel.obtainEvent(FileManagerEvents.CreateItem(result.data?.data))
                }
            }
        }
    }

    private fun openFileExplorer() {
        // The wildcard type together with EXTRA_MIME_TYPES limits selection to the keys of the
        // helper's supported-type map.
        val intent = Intent()
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("*/*")
            .setAction(Intent.ACTION_GET_CONTENT)
            .putExtra(
                Intent.EXTRA_MIME_TYPES,
                fileManagerHelper.getAllSupportedDocumentsTypesToExtensions().keys.toTypedArray()
            )
        launchGetDataResult.launch(intent)
    }

    private fun setupActions() {
        // Collection pauses while the fragment is below STARTED, so navigation only runs while it
        // is visible.
        lifecycleScope.launchWhenStarted {
            viewModel.viewActions().collect { action ->
                when (action) {
                    is FileManagerActions.OnSuccessCreatingFile -> {
                        // Every other action is ignored here.
                        navigateWithoutBackStack(R.id.action_importFileFragment_to_printerFragment)
                    }
                    else -> {}
                }
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentImportFileBinding
        get() = FragmentImportFileBinding::inflate
}
