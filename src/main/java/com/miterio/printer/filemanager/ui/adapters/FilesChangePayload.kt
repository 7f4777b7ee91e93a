/*
 * Carries a row's new group position when nothing else changed, so only its background is redrawn.
 */
package com.miterio.printer.filemanager.ui.adapters

import com.miterio.printer.filemanager.ui.models.RecyclerItemPosition

sealed interface FilesChangePayload {

    data class ChangeBG(
        val position: RecyclerItemPosition,
        val isFile: Boolean,
    ) : FilesChangePayload

}
