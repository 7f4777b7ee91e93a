/*
 * Dagger module that builds the two PDF editor repositories as singletons from an injected
 * context, file helpers and a resource provider, so everything injected from the same component
 * shares one instance of each.
 */
package com.miterio.printer.pdfeditor.di.module

import android.content.Context

import com.miterio.printer.core.utils.ResourceProvider
import com.miterio.printer.filemanager.repository.FileManagerRepository
import com.miterio.printer.filemanager.utils.FileManagerHelper
import com.miterio.printer.pdfeditor.repository.PDFEditorRepositoryNew
import com.miterio.printer.pdfeditor.repository.PdfEditorRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class PdfEditorModule {

    @Provides
    @Singleton
    fun providePdfEditorRepository(
        context: Context,
        fileManagerHelper: FileManagerHelper,
        resourceProvider: ResourceProvider,
        fileManagerRepository: FileManagerRepository,
    ): PdfEditorRepository {
        // The constructor takes the repository before the resource provider, unlike this method's
        // parameter order; Dagger matches parameters by type, so their order here does not matter.
        return PdfEditorRepository(context, fileManagerHelper, fileManagerRepository, resourceProvider)
    }

    @Provides
    @Singleton
    fun providePDFEditorRepositoryNew(
        context: Context,
        resourceProvider: ResourceProvider,
        fileManagerHelper: FileManagerHelper,
    ): PDFEditorRepositoryNew {
        return PDFEditorRepositoryNew(context, resourceProvider, fileManagerHelper)
    }
}
