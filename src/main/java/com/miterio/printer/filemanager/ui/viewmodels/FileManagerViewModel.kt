/*
 * Holds the file browser's screen state and turns UI events into repository work. obtainEvent
 * sends each event to a handler, and several handlers run on the IO dispatcher in viewModelScope.
 * Folder listings go through getFolderContent, which passes its result to setupViewState to choose
 * between Success and Empty. currentPath and listPathToFiles are shared state. SetSelectionsIds
 * must arrive before delete, move or share, and a folder load must set currentPath before folder
 * creation, moves or imports use it.
 */
package com.miterio.printer.filemanager.ui.viewmodels

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.miterio.printer.core.superclasses.BaseFlowViewModel
import com.miterio.printer.core.utils.TrialLimitsManager
import com.miterio.printer.filemanager.extensions.createFolderContent
import com.miterio.printer.filemanager.extensions.extractPreviousPath
import com.miterio.printer.filemanager.repository.FileManagerRepository
import com.miterio.printer.filemanager.ui.FileManagerActions
import com.miterio.printer.filemanager.ui.FileManagerEvents
import com.miterio.printer.filemanager.ui.FileManagerStates
import com.miterio.printer.filemanager.utils.FileManagerHelper
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class FileManagerViewModel @Inject constructor(
    private val fileManagerRepository: FileManagerRepository,
    private val fileManagerHelper: FileManagerHelper,
    private val trialLimitsManager: TrialLimitsManager
) :
    BaseFlowViewModel<FileManagerStates, FileManagerActions, FileManagerEvents>() {

    /**
     * Holds the paths from the latest SetSelectionsIds event, with non-String entries dropped.
     * Delete, move and share all read it, and it keeps its value after they run.
     */
    private var listPathToFiles: List<String> = listOf()

    /**
     * With a buffer of one and DROP_OLDEST, emit never suspends. If the collector falls behind,
     * only the newest pending file is kept.
     */
    private val _file = MutableSharedFlow<File>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val file = _file.asSharedFlow()

    /**
     * Starts empty. It is set when a folder listing finishes, or to the root dir by onCreateItem.
     */
    var currentPath: String = ""


    /**
     * currentPath is assigned only after the listing is fetched. A caller that reads currentPath
     * right after calling this still sees the old path.
     */
    fun getFolderContent(path: String) = viewModelScope.launch {
        setViewState(FileManagerStates.Loading)
        // Zero-length files under the root are removed before listing, so they never reach the UI.
        fileManagerRepository.removeCorruptedFilesWithZeroLength(fileManagerHelper.getRootDir())
        val content = fileManagerRepository.getFolderContent(path)
        setupViewState(resultList = content)
        currentPath = path
    }

    /**
     * A null query shows Empty. Results take the same Success/Empty path as folder listings, and
     * currentPath is left unchanged.
     */
    private fun getFilesBySearch(query: String?) = viewModelScope.launch {
        query?.let { searchQuery ->
            val files = fileManagerRepository.getFilesBySearch(searchQuery)
            setupViewState(resultList = files)
        } ?: run { setViewState(FileManagerStates.Empty) }
    }

    private fun setupViewState(resultList: List<Any>?) = viewModelScope.launch {
        // A null list and an empty list both give Empty. Example: a folder with no entries returns
        // an empty list, which gives Empty rather than Success with no items.
        val hasFiles = !resultList.isNullOrEmpty()
        if (hasFiles) setViewState(FileManagerStates.Success(result = resultList))
        else setViewState(FileManagerStates.Empty)
    }

    /**
     * The new folder is made under currentPath. A clash is checked against nameWithoutExtension,
     * so a plain file "Docs.pdf" also makes "Docs" count as taken.
     */
    fun createFolderContent(name: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val files = fileManagerRepository.getAllFiles(currentPath)
            var nameOfGeneratedFolder = name

            val sameNameFiles =
                files?.filter { file -> file.nameWithoutExtension == nameOfGeneratedFolder }


            // Counts directories whose names start with the requested name. Example: with "Docs"
            // and "Docs (1)" present, count is 2 and the new folder is "Docs (2)". A number already
            // taken is passed over.
            if (!sameNameFiles.isNullOrEmpty()) {
                // Name is taken: append the number of folders already starting with it
                var count = files?.count { file ->
                    name == file.name.take(nameOfGeneratedFolder.length) && file.isDirectory
                } ?: 0
                // Example: count is 2 but "Docs (2)" already exists, so count becomes 3. If only a
                // file such as "Docs.pdf" matched, count is 0 and no suffix is added.
                while (count != 0 && files?.any { it.name == "$name ($count)" } == true) count++
                nameOfGeneratedFolder += if (count == 0) "" else " ($count)"
                "$currentPath/$nameOfGeneratedFolder".createFolderContent()
                // Reloads the listing so the new folder appears, then repeats the zero-length
                // cleanup.
                getFolderContent(currentPath)
                fileManagerRepository.removeCorruptedFilesWithZeroLength(fileManagerHelper.getRootDir())
                return@launch
            }

            "$currentPath/$nameOfGeneratedFolder".createFolderContent()
            getFolderContent(currentPath)
            fileManagerRepository.removeCorruptedFilesWithZeroLength(fileManagerHelper.getRootDir())
        }
    }

    private fun onDeleteItems() {
        viewModelScope.launch(Dispatchers.IO) {
            fileManagerRepository.deleteFileOrFolder(listPathToFiles)
            // The success action is sent once deleteFileOrFolder returns, without looking at any
            // result from it.
            setViewAction(FileManagerActions.OnSuccessEditItems)
        }
    }

    private fun moveFiles() {
        viewModelScope.launch(Dispatchers.IO) {
            val error = fileManagerRepository.moveOrCopy(
                paths = listPathToFiles,
                destinationPath = currentPath,
                isMoving = true
            )
            // On an error both actions are sent, OnErrorEditItems first, so the moving dialog is
            // dismissed either way.
            if (error != null) setViewAction(FileManagerActions.OnErrorEditItems)
            setViewAction(FileManagerActions.DismissMovingDialog)
        }
    }

    private fun navigateBack() {
        val previousPath = currentPath.extractPreviousPath()
        val rootDir = fileManagerHelper.getRootDir().extractPreviousPath()
        // Going back to the path that extractPreviousPath gives for the root dir dismisses the
        // dialog instead of loading a folder. In the other case the load is launched before the
        // action is sent.
        val action = if (previousPath == rootDir) {
            FileManagerActions.DismissMovingDialog
        } else {
            getFolderContent(previousPath)
            FileManagerActions.OnBackNavigated(path = previousPath)
        }
        setViewAction(action)
    }


    private fun onCreateItem(uri: Uri?) {
        viewModelScope.launch(Dispatchers.IO) {
            // Falls back to the root dir when no folder has been loaded yet.
            if (currentPath.isEmpty()) currentPath = fileManagerHelper.getRootDir()
            val fileName = fileManagerRepository.getFileName(uri, currentPath)
            val file = fileManagerRepository.createFile(uri, currentPath, fileName)?.await()
            file?.let { newFile ->
                if (!trialLimitsManager.isImportFilesAttemptsCameOut()) trialLimitsManager.increaseImportFilesTrialAttempts()
                _file.emit(newFile)
                getFolderContent(currentPath)
                setViewAction(FileManagerActions.OnSuccessCreatingFile(newFile))
            }
        }
    }

    private fun onShareItems() {
        viewModelScope.launch(Dispatchers.IO) {
            setViewAction(FileManagerActions.OnSuccessGetShareItemsList(listPathToFiles))
        }
    }


    private fun onCreateListOfCachedImagesToGeneratePDF(list: ArrayList<String>) =
        viewModelScope.launch(Dispatchers.IO) {
            // Each cached image is imported as a file Uri through onCreateItem, which launches a
            // separate coroutine for every image.
            fileManagerRepository.onCreateListOfCachedImagesToGeneratePDF(list) { fileImage ->
                onCreateItem(Uri.fromFile(fileImage))
            }
        }


    override fun obtainEvent(viewEvent: FileManagerEvents) {
        // SetSelectionsIds only stores the selection and starts no work of its own.
        when (viewEvent) {
            is FileManagerEvents.NavigateBack -> navigateBack()
            is FileManagerEvents.NavigateToFolder -> getFolderContent(viewEvent.destinationPath)
            is FileManagerEvents.SetSelectionsIds -> listPathToFiles =
                viewEvent.paths.filterIsInstance<String>()

            is FileManagerEvents.DeleteItems -> onDeleteItems()
            is FileManagerEvents.MoveFiles -> moveFiles()
            is FileManagerEvents.CreateItem -> onCreateItem(viewEvent.uri)
            is FileManagerEvents.GetShareItemsList -> onShareItems()
            is FileManagerEvents.SearchQuery -> getFilesBySearch(viewEvent.query)
            is FileManagerEvents.CreateListOfCachedImagesToGeneratePDF -> onCreateListOfCachedImagesToGeneratePDF(
                viewEvent.imageList
            )
        }
    }
}
