/*
 * Lists the messages sent through ToolbarEventsManager. The objects announce a click or a request
 * and carry no data, while the data classes report a state, such as whether a button is enabled or
 * visible. Because the class is sealed, a when expression over these events can cover all cases
 * without an else branch.
 */
package com.miterio.printer.toolbar

sealed class ToolbarEvents {
    object OnImportFileClicked : ToolbarEvents()
    object OnCreateFolderClicked : ToolbarEvents()

    object OnEditButtonClicked : ToolbarEvents()
    data class OnEditButtonState(val isVisible: Boolean) : ToolbarEvents()


    object OnSelectAllItemsState : ToolbarEvents()
    object ShouldClickOnFileBottomNav : ToolbarEvents()

    object OnDeleteSelectedItemsClicked : ToolbarEvents()
    /**
     * Unlike the other state events, this one carries whether the list is empty rather than an
     * enabled or visible flag.
     */
    data class OnDeleteButtonState(val isEmptyList: Boolean) : ToolbarEvents()


    object OnViewPhotoPrintButtonClicked : ToolbarEvents()
    object OnViewPhotoShareButtonClicked : ToolbarEvents()


    object OnSwitchLayoutButtonClicked : ToolbarEvents()
    /**
     * Carries two independent flags, so a receiver gets the enabled state and the current layout
     * in one event.
     */
    data class OnSwitchLayoutButtonState(val isEnabled: Boolean, val isGridLayout: Boolean) : ToolbarEvents()

    data class OnEditDocumentItemState(val isEnabled: Boolean) : ToolbarEvents()

    object OnStepBackWebViewClicked : ToolbarEvents()
    data class OnStepBackWebViewState(val hasStepBack: Boolean) : ToolbarEvents()

    object OnStepForwardWebViewClicked : ToolbarEvents()
    data class OnStepForwardWebViewState(val hasStepForward: Boolean) : ToolbarEvents()
    object OnRefreshWebViewClicked : ToolbarEvents()
    object OnPrintWebViewClicked : ToolbarEvents()

    object OnPrintButtonClicked : ToolbarEvents()
    data class OnPrintButtonState(val isEnabled: Boolean) : ToolbarEvents()

    object OnSaveButtonClicked : ToolbarEvents()
    data class OnSaveButtonState(val isEnabled: Boolean) : ToolbarEvents()

    data class OnTitleChanged(val title: String) : ToolbarEvents()

    // Help
    object OnHelpButtonClicked : ToolbarEvents()
    data class OnScrollState(val isOnTop: Boolean) : ToolbarEvents()
}
