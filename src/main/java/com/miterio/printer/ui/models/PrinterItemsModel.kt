package com.miterio.printer.ui.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * icon, title and subTitle hold Android resource IDs, not literal values.
 */
data class PrinterItemsModel(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @StringRes val subTitle: Int,
    val type: CategoryType
)
