/*
 * Handles the top-level document list by turning toolbar events and item taps into navigation,
 * imports, folder creation or previews. The listener checks the type of each ToolbarEvents value
 * and ignores any type it does not handle. Tapping a directory opens the child fragment with the
 * folder's absolute path and name as arguments. Tapping any other file hands it to the preview
 * manager.
 */
package com.miterio.printer.ui.fragments.documents

import com.miterio.printer.R
import com.miterio.printer.extensions.navigateWithAnim
import com.miterio.printer.toolbar.ToolbarEvents
import com.miterio.printer.toolbar.ToolbarEventsManager

import java.io.File

class FileManagerFragment : FileManagerBaseFragment() {
    override var listener: ToolbarEventsManager.SendListener<ToolbarEvents> = object : ToolbarEventsManager.SendListener<ToolbarEvents>() {
        override fun receiveUpdate(event: ToolbarEvents) {
            when (event) {
                is ToolbarEvents.OnImportFileClicked -> {
                    // The interstitial request and the start of the import both run from the same
                    // click, with the ad requested first.
                    admobAdManager.showInterstitial(requireActivity())
                    setupImportFile()
                }

                is ToolbarEvents.OnCreateFolderClicked -> {
                    showCreateNewFolderDialog()
                }

                is ToolbarEvents.OnEditButtonClicked -> {
                    // Passes the directory the view model currently shows, so the edit screen
                    // works on that same folder.
                    this@FileManagerFragment.navigateWithAnim(
                        R.id.action_documentsFragment_to_editDocumentsFragment,
                        "DIRECTORY_PATH_KEY" to viewModel.currentPath
                    )
                }

                else -> {}
            }
        }
    }

    override val adapterClickCallback: (File) -> Unit
        get() = { file ->
            when {
                file.isDirectory -> {
                    this@FileManagerFragment.navigateWithAnim(
                        R.id.action_documentsFragment_to_fileManagerFragmentChild,
                        "DIRECTORY_PATH_KEY" to file.absolutePath,
                        "DIRECTORY_NAME_KEY" to file.name
                    )
                }

                else -> previewManager.doFilePreview(file)
            }
        }
}
