/*
 * Closed set of results the file manager reports back, covering sharing, editing, moving or
 * copying, file creation, back navigation and dialog dismissal.
 */
package com.miterio.printer.filemanager.ui

import java.io.File

sealed class FileManagerActions {

    /**
     * Share targets arrive as strings rather than Uri objects.
     */
    data class OnSuccessGetShareItemsList(val uriList : List<String>) : FileManagerActions()
    object OnSuccessEditItems : FileManagerActions()
    object OnErrorEditItems : FileManagerActions()
    object OnSuccessMovingOrCopyingItems : FileManagerActions()
    data class OnBackNavigated(val path : String) : FileManagerActions()
    data class OnSuccessCreatingFile(val file : File) : FileManagerActions()
    object DismissMovingDialog : FileManagerActions()

}
