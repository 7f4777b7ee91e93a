/*
 * Holds only a section heading name; FileViewHolder.bind tells section entries apart from file
 * rows by this type.
 */
package com.miterio.printer.filemanager.ui.models

data class FileSectionModel(
    val sectionName: String,
)
