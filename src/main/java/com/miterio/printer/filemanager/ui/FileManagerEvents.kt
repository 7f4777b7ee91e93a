/*
 * Closed set of requests sent to the file manager: selecting, navigating, searching, sharing,
 * moving, deleting, creating items and building a PDF from cached images.
 */
package com.miterio.printer.filemanager.ui

import android.net.Uri

sealed class FileManagerEvents {

    object GetShareItemsList : FileManagerEvents()
    object MoveFiles : FileManagerEvents()
    object DeleteItems : FileManagerEvents()
    data class CreateListOfCachedImagesToGeneratePDF(val imageList: ArrayList<String>) : FileManagerEvents()
    class SetSelectionsIds(val paths: List<String>) : FileManagerEvents()
    data class NavigateToFolder(val destinationPath: String) : FileManagerEvents()
    object NavigateBack : FileManagerEvents()
    /**
     * The Uri is nullable, so handlers must allow for null.
     */
    class CreateItem(val uri: Uri?) : FileManagerEvents()
    class SearchQuery(val query: String?) : FileManagerEvents()

}
