/*
 * Builds the fixed menu of printing options and publishes it as view state as soon as the view
 * model is constructed. Each entry pairs an icon from this module with a title and a hint string
 * from the core module, plus a CategoryType that identifies the option when a row is tapped. The
 * model accepts no events, so the list never changes after construction.
 */
package com.miterio.printer.ui.fragments.printer

import com.miterio.printer.R
import com.miterio.printer.core.superclasses.BaseFlowViewModel
import com.miterio.printer.ui.models.CategoryType
import com.miterio.printer.ui.models.PrinterItemsModel
import javax.inject.Inject

/**
 * The view state is the option list; the two Nothing type arguments mean no values of those kinds
 * can ever be created for this model.
 */
class PrinterViewModel @Inject constructor() : BaseFlowViewModel<List<PrinterItemsModel>, Nothing, Nothing>() {

    /**
     * Runs setModel during construction, so the list is already in place before anything can
     * observe this instance.
     */
    init {
        setModel()
    }

    private fun setModel() {
        // Nine entries, and list order is display order, because the adapter binds row n to
        // element n. A new option needs its own CategoryType value, since that value is all the
        // click callback receives.
        val newValue = listOf(
            PrinterItemsModel(
                icon = R.drawable.ic_printer_fragment_scan_documents,
                title = com.miterio.printer.core.R.string.printer_fragment_scan_documents,
                subTitle = com.miterio.printer.core.R.string.printer_fragment_scan_documents_hint,
                type = CategoryType.SCAN_DOCUMENTS
            ),
            PrinterItemsModel(
                icon = R.drawable.ic_printer_fragment_pdf,
                title = com.miterio.printer.core.R.string.printer_fragment_print_pdf,
                subTitle = com.miterio.printer.core.R.string.printer_fragment_print_pdf_hint,
                type = CategoryType.PRINT_PDF
            ),
            PrinterItemsModel(
                icon = R.drawable.ic_printer_fragment_print_photos,
                title = com.miterio.printer.core.R.string.printer_fragment_print_photos,
                subTitle = com.miterio.printer.core.R.string.printer_fragment_print_photos_hint,
                type = CategoryType.PRINT_PHOTOS
            ),
            PrinterItemsModel(
                icon = R.drawable.ic_printer_fragment_take_photo,
                title = com.miterio.printer.core.R.string.printer_fragment_take_photo_and_print,
                subTitle = com.miterio.printer.core.R.string.printer_fragment_take_photo_and_print_hint,
                type = CategoryType.TAKE_PHOTO_AND_PRINT
            ),
            PrinterItemsModel(
                icon = R.drawable.ic_printer_fragment_print_text,
                title = com.miterio.printer.core.R.string.printer_fragment_print_text,
                subTitle = com.miterio.printer.core.R.string.printer_fragment_print_text_hint,
                type = CategoryType.PRINT_TEXT
            ),
            PrinterItemsModel(
                icon = R.drawable.ic_printer_fragment_print_web_pages,
                title = com.miterio.printer.core.R.string.printer_fragment_print_web_pages,
                subTitle = com.miterio.printer.core.R.string.printer_fragment_print_web_pages_hint,
                type = CategoryType.PRINT_WEB_PAGES
            ),
            PrinterItemsModel(
                icon = R.drawable.ic_printer_fragment_edit_pdf_pages,
                title = com.miterio.printer.core.R.string.printer_fragment_print_edit_pdf_pages,
                subTitle = com.miterio.printer.core.R.string.printer_fragment_print_edit_pdf_pages_hint,
                type = CategoryType.EDIT_PDF_PAGES
            ),
            PrinterItemsModel(
                icon = R.drawable.ic_email_icon,
                title = com.miterio.printer.core.R.string.printer_fragment_print_from_email,
                subTitle = com.miterio.printer.core.R.string.printer_fragment_print_from_email_hint,
                type = CategoryType.PRINT_FROM_EMAIL
            ),
            PrinterItemsModel(
                icon = R.drawable.ic_contacts_icon,
                title = com.miterio.printer.core.R.string.printer_fragment_print_contacts,
                subTitle = com.miterio.printer.core.R.string.printer_fragment_print_contacts_hint,
                type = CategoryType.PRINT_CONTACTS
            )
        )
        // The list is published once; nothing else in this class calls setViewState.
        setViewState(viewState = newValue)
    }

    /**
     * Nothing has no instances, so this override can never be called with an argument and is left
     * empty.
     */
    override fun obtainEvent(viewEvent: Nothing) {}
}
