/*
 * Enumerates the feature categories that a PrinterItemsModel can be tagged with.
 */
package com.miterio.printer.ui.models

enum class CategoryType {
    SCAN_DOCUMENTS,
    PRINT_PDF,
    PRINT_PHOTOS,
    TAKE_PHOTO_AND_PRINT,
    PRINT_TEXT,
    PRINT_WEB_PAGES,
    SIGN_PDF,
    EDIT_PDF_PAGES,
    PRINT_FROM_EMAIL,
    PRINT_CONTACTS
}
