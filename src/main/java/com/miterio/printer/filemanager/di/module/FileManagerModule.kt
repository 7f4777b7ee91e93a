/*
 * Dagger module that builds the file manager helper and repository from a Context, passing the
 * singleton helper into the repository. The component's modules must bind that Context, and both
 * objects share the component's singleton scope.
 */
package com.miterio.printer.filemanager.di.module

import android.content.Context
import com.miterio.printer.filemanager.repository.FileManagerRepository
import com.miterio.printer.filemanager.utils.FileManagerHelper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class FileManagerModule() {

    @Singleton
    @Provides
    fun provideFileManagerRepository(
        context: Context,
        fileManagerHelper: FileManagerHelper
    ): FileManagerRepository = FileManagerRepository(
        context = context,
        fileManagerHelper = fileManagerHelper
    )

    @Singleton
    @Provides
    fun provideFileManagerHelper(context: Context): FileManagerHelper = FileManagerHelper(context)
}
