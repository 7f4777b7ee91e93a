package com.miterio.printer.ui.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * icon, title and subtitle hold Android resource IDs, not literal values.
 */
data class PrinterItemsModel(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    val type: CategoryType
)
