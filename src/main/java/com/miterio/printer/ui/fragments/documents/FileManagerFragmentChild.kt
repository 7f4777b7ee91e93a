/*
 * Handles one nested folder level of the document browser. It reacts to the same toolbar events as
 * the top-level fragment, but its routes start from this destination. Tapping a directory
 * navigates to this same destination again, so each deeper folder gets its own instance with its
 * own path and name arguments. Tapping a file shows the progress bar and passes the file to the
 * preview manager.
 */
package com.miterio.printer.ui.fragments.documents

import com.miterio.printer.R
import com.miterio.printer.core.extensions.beVisible
import com.miterio.printer.extensions.navigateWithAnim
import com.miterio.printer.toolbar.ToolbarEvents
import com.miterio.printer.toolbar.ToolbarEventsManager

import java.io.File

class FileManagerFragmentChild : FileManagerBaseFragment() {
    override var listener: ToolbarEventsManager.SendListener<ToolbarEvents> = object : ToolbarEventsManager.SendListener<ToolbarEvents>() {
        override fun receiveUpdate(event: ToolbarEvents) {
            when (event) {

                is ToolbarEvents.OnImportFileClicked -> {
                    admobAdManager.showInterstitial(requireActivity())
                    setupImportFile()
                }

                is ToolbarEvents.OnCreateFolderClicked -> {
                    showCreateNewFolderDialog()
                }

                is ToolbarEvents.OnEditButtonClicked -> {
                    // Uses the same DIRECTORY_PATH_KEY as the top-level fragment, so the edit
                    // screen reads the folder the same way from either origin.
                    this@FileManagerFragmentChild.navigateWithAnim(
                        R.id.action_fileManagerFragmentChild_to_editDocumentsFragment,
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
                    this@FileManagerFragmentChild.navigateWithAnim(
                        R.id.action_fileManagerFragmentChild_self,
                        "DIRECTORY_PATH_KEY" to file.absolutePath,
                        "DIRECTORY_NAME_KEY" to file.name
                    )
                }

                else -> {
                    // The progress bar is made visible before the preview call, within the same
                    // tap.
                    binding.ffmProgressBar.beVisible()
                    previewManager.doFilePreview(file)
                }
            }
        }
}
