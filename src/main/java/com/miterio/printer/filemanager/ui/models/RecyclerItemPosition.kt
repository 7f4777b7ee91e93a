/*
 * Names a row's place within its group, which sets its corner rounding, margins and divider.
 */
package com.miterio.printer.filemanager.ui.models

enum class RecyclerItemPosition {
    START, MIDDLE, ALONE, END
}
