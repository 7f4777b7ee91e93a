/*
 * Shows a bottom sheet where the user browses folders to pick where already-chosen files should
 * go, then asks FileManagerViewModel to move them there. onViewCreated first starts listening for
 * list states, then reads the moved paths and loads the start folder, then sizes the sheet, then
 * wires actions, back handling, folder creation and the move button. Paths passed under
 * MOVING_DIALOG_PATHS are sent to the view model as selection ids and also kept in listOfPath, so
 * those items are hidden from every listing. Actions from the view model update the path line and
 * title, report move errors, or close the sheet after calling the companion-held dismissCallback.
 */
package com.miterio.printer.ui.fragments.documents.move

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.miterio.printer.R
import com.miterio.printer.core.base.ViewBindingBaseBottomDialogFragment
import com.miterio.printer.core.extensions.beVisibleIf
import com.miterio.printer.core.extensions.getScreenHeight
import com.miterio.printer.di.component.DaggerFragmentComponent
import com.miterio.printer.di.modules.fragmentscope.FragmentModule
import com.miterio.printer.extensions.showCreateFolderAlertDialog
import com.miterio.printer.extensions.viewModelFactory
import com.miterio.printer.filemanager.databinding.FragmentFileManagerMoveBinding
import com.miterio.printer.filemanager.extensions.parsePathToLine
import com.miterio.printer.filemanager.extensions.parsePathToTitle
import com.miterio.printer.filemanager.ui.FileManagerActions
import com.miterio.printer.filemanager.ui.FileManagerEvents
import com.miterio.printer.filemanager.ui.FileManagerStates
import com.miterio.printer.filemanager.ui.adapters.FileManagerAdapter
import com.miterio.printer.filemanager.ui.models.FileModelUI
import com.miterio.printer.filemanager.ui.viewmodels.FileManagerViewModel
import com.miterio.printer.filemanager.utils.FileManagerHelper
import com.miterio.printer.ui.base.DaggerBaseActivity
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FileManagerMoveBottomSheet :
    ViewBindingBaseBottomDialogFragment<FragmentFileManagerMoveBinding>() {

    /**
     * Set by the Dagger injection in onCreate; it supplies the root folder used when no start
     * folder is passed and as the base for the path line.
     */
    @Inject
    lateinit var fileManagerHelper: FileManagerHelper

    private val viewModel: FileManagerViewModel by viewModels { viewModelFactory }

    /**
     * Absolute paths of the items being moved, filled in setupFolderPath; every Success state is
     * filtered against it.
     */
    var listOfPath: List<String> = listOf()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFileManagerMoveBinding
        get() = FragmentFileManagerMoveBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must finish before onViewCreated, which uses fileManagerHelper; the cast
        // throws if the host activity is not a DaggerBaseActivity.
        DaggerFragmentComponent.builder()
            .activityComponent((activity as DaggerBaseActivity<*>).activityComponent)
            .fragmentModule(FragmentModule(this))
            .build()
            .inject(this)
        // The dismiss callback belongs to the screen that opened the sheet, which a sheet the
        // system recreates has lost, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets go of the screen that opened the sheet.
        dismissCallback = {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The state listener is registered before setupFolderPath triggers the first load.
        setupFileManagerStates()
        setupFolderPath()
        setupBottomSheetDialogHeight()

        setupBackNavigation()

        setupCreatingFolderButton()

        setupMoveFiles()
    }

    private fun setupMoveFiles() {
        binding.ffmmMoveButton.setOnClickListener {
            // The event carries no arguments, so the move relies on what the view model already
            // holds: the selection ids from setupFolderPath and the folder it last navigated to.
            viewModel.obtainEvent(FileManagerEvents.MoveFiles)
        }
    }

    private fun setupCreatingFolderButton() {
        binding.ffmmImageViewAdd.setOnClickListener {
            showCreateNewFolderDialog()
        }
    }

    private fun showCreateNewFolderDialog() {
        context?.showCreateFolderAlertDialog(
            title = getString(com.miterio.printer.core.R.string.alertdialog_documents_title),
            imageRes = R.drawable.ic_add_folder_icon,
            positiveButtonText = getString(com.miterio.printer.core.R.string.alertdialog_OK),
            positiveCallback = { editTextFolderName ->
                if (editTextFolderName.isNotEmpty()) {
                    viewModel.createFolderContent(editTextFolderName)
                } else {
                    Toast.makeText(context, "Create Folder Error", Toast.LENGTH_SHORT).show()
                }
            })
    }

    private fun setupBackNavigation() {
        // This collector is tied to the fragment's lifecycle, not the view's, and ignores any
        // action type not checked below.
        lifecycleScope.launch {
            viewModel.viewActions().collect { actions ->
                if (actions is FileManagerActions.DismissMovingDialog) {
                    // The opener's callback runs before the sheet is dismissed.
                    dismissCallback()
                    dismiss()
                } else if (actions is FileManagerActions.OnBackNavigated) {
                    setupPathLineAndTitle(actions.path)
                } else if (actions is FileManagerActions.OnErrorEditItems) {
                    Toast.makeText(context, "An error occured while moving some files", Toast.LENGTH_SHORT).show()
                }
            }
        }
        binding.ffmmImageViewBack.setOnClickListener {
            viewModel.obtainEvent(FileManagerEvents.NavigateBack)
        }

        (dialog as BottomSheetDialog).onBackPressedDispatcher.addCallback {
            viewModel.obtainEvent(FileManagerEvents.NavigateBack)
        }
    }

    private fun setupBottomSheetDialogHeight() {
        val bottomSheetDialog: BottomSheetDialog = dialog as BottomSheetDialog
        // Peek height and view height both take the full screen height, so the sheet opens
        // expanded and fills the screen.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.behavior.peekHeight = getScreenHeight()
        view?.layoutParams?.height = getScreenHeight()
        view?.requestLayout()
    }

    private fun setupFileManagerStates() = binding.apply {
        // Collection pauses while the fragment is below STARTED; each state shows exactly one of
        // empty text, progress bar or list for Empty, Loading and Success, and hides all three for
        // any other state.
        lifecycleScope.launchWhenStarted {
            viewModel.viewStates().collect { state ->
                ffmmEmptyFolderText.beVisibleIf(state is FileManagerStates.Empty)
                ffmmProgressBar.beVisibleIf(state is FileManagerStates.Loading)

                val isSuccessState = state is FileManagerStates.Success
                ffmmRecyclerView.beVisibleIf(isSuccessState)

                if (isSuccessState) {
                    // Example: listOfPath ["/a/x.pdf"] and a result with FileModelUI items for
                    // /a/x.pdf and /a/y.pdf leaves only y; items that are not FileModelUI never
                    // match and stay.
                    val list = (state as FileManagerStates.Success).result.toMutableList()
                    // Hide the items being moved so they can't be picked as the destination
                    listOfPath.forEach { path ->
                        list.removeIf { (it as? FileModelUI)?.file?.absolutePath == path }
                    }
                    // A new adapter and layout manager are created for every Success state.
                    setupRecyclerView(list)
                }
            }
        }
    }

    private fun setupFolderPath() {
        // If the argument is missing, listOfPath stays empty and no selection event is sent.
        arguments?.getStringArray(MOVING_DIALOG_PATHS)?.let {
            listOfPath = it.toList()
            viewModel.obtainEvent(FileManagerEvents.SetSelectionsIds(it.toList()))
        }

        val folderPath = arguments?.getString("DIRECTORY_PATH_KEY")

        // A missing or empty folder path loads the root folder instead.
        viewModel.getFolderContent(
            if (!folderPath.isNullOrEmpty()) folderPath
            else fileManagerHelper.getRootDir()
        )

        setupPathLineAndTitle(folderPath ?: fileManagerHelper.getRootDir())
    }

    private fun setupPathLineAndTitle(
        path: String
    ) = binding.apply {
        ffmmTextViewTitle.text = path.parsePathToTitle()
        ffmmTextPathLine.text = path.parsePathToLine(fileManagerHelper.getRootDir())
        // The 100 ms delay lets the new path text lay out before scrolling, so the end of the path
        // is in view.
        lifecycleScope.launch {
            delay(100)
            ffmmHorizontalScroll.fullScroll(View.FOCUS_RIGHT)
        }
    }

    private fun setupRecyclerView(listOfFiles: List<Any>) = binding.ffmmRecyclerView.apply {
        val adapter = FileManagerAdapter()
        layoutManager = LinearLayoutManager(context)
        this.adapter = adapter
        // Only folders react to a click; the title and path line update at once from the clicked
        // path rather than waiting for a view model action.
        adapter.clickCallback = {
            if (it.isDirectory) {
                val absolutePath = it.absolutePath
                viewModel.obtainEvent(FileManagerEvents.NavigateToFolder(absolutePath))
                setupPathLineAndTitle(absolutePath)
            }
        }
        adapter.submitList(listOfFiles)
    }

    companion object {

        /**
         * Argument key for the String array of absolute paths to move.
         */
        const val MOVING_DIALOG_PATHS = "MOVING_DIALOG_PATHS"

        /**
         * Held in the companion, so one callback is shared by all instances; newInstance sets it
         * and onDestroy resets it to a no-op.
         */
        var dismissCallback: () -> Unit = {}

        fun newInstance(
            params: Array<Pair<String, Any?>>,
            dismissCallback: () -> Unit
        ): FileManagerMoveBottomSheet =
            FileManagerMoveBottomSheet().apply {
                this@Companion.dismissCallback = dismissCallback
                // The pairs become the fragment arguments: MOVING_DIALOG_PATHS should be an
                // Array<String> so getStringArray finds it, and "DIRECTORY_PATH_KEY" gives the
                // start folder.
                arguments = bundleOf(*params)
            }
    }
}
