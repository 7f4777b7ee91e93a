/*
 * Maps each file kind to extension text; PHOTO packs three extensions into one comma-separated
 * string.
 */
package com.miterio.printer.filemanager.ui.models

enum class FileType(val extension: String) {
    PDF("pdf"),
    TXT("txt"),
    PHOTO("jpg,png,gif"),
}
