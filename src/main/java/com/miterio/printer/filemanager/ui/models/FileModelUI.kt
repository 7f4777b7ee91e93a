/*
 * One file's display data: the file, its icon, summary text and its place within its section.
 */
package com.miterio.printer.filemanager.ui.models

import java.io.File

data class FileModelUI(
    val file: File,
    val iconRes: Int,
    val formattedDate: String,
    val position: RecyclerItemPosition = RecyclerItemPosition.MIDDLE
)
