/*
 * Opens a preview for a file, chosen by its lowercased extension. PDFs navigate to the PDF editor
 * preview, while text and all other files open in a PreviewFragment dialog. Each handler runs
 * inside runCatching, so a failure is dropped without reaching the caller.
 */
package com.miterio.printer.utils

import androidx.fragment.app.Fragment
import com.miterio.printer.R
import com.miterio.printer.core.di.scopes.FragmentScope
import com.miterio.printer.extensions.getCurrentDestinationId
import com.miterio.printer.extensions.navigate
import com.miterio.printer.filemanager.ui.models.FileType
import com.miterio.printer.ui.fragments.preview.PreviewFragment
import java.io.File
import java.util.Locale
import javax.inject.Inject
import kotlin.io.extension

@FragmentScope
class PreviewManager @Inject constructor(
    private val fragment: Fragment,
) {

    fun doFilePreview(file: File) {
        // Locale.ROOT keeps the lowercasing the same in every device locale. A file with no
        // extension yields an empty string and takes the else branch.
        when (file.extension.lowercase(Locale.ROOT)) {
            FileType.TXT.extension -> doTxtPreview(file)
            FileType.PDF.extension -> doPDFPreview(file)
            else -> doPhotoPrint(file)
        }
    }

    private fun doTxtPreview(file: File) = runCatching {
        PreviewFragment.newInstance(file.path).show(
            fragment.childFragmentManager,
            PreviewManager::class.simpleName,
        )
    }

    private fun doPDFPreview(file: File) = runCatching {
        // The navigation action has to start from the current destination. The top-level file
        // manager action is used when that fragment is showing, and the child action otherwise.
        val destination =
            if (fragment.getCurrentDestinationId() == R.id.fileManagerFragment)
                R.id.action_fileManagerFragment_to_PDFEditorPreviewFragment
            else
                R.id.action_fileManagerFragmentChild_to_PDFEditorPreviewFragment
        fragment.navigate(
            destination,
            "PDF_EDITOR_PREVIEW_FILE" to file,
        )
    }

    private fun doPhotoPrint(file: File) = runCatching {
        PreviewFragment.newInstance(file.path).show(
            fragment.childFragmentManager,
            PreviewManager::class.simpleName
        )
    }
}
