/*
 * Tells Dagger how to build the contacts objects. The repository needs only the Context, and the
 * PDF builder gets that same repository along with Context and FileManagerHelper from the graph.
 */
package com.miterio.printer.contacts.di.module

import android.content.Context
import com.miterio.printer.contacts.repository.ContactsRepository
import com.miterio.printer.contacts.utils.ContactPdfBuilder
import com.miterio.printer.filemanager.utils.FileManagerHelper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ContactsModule {

    @Singleton
    @Provides
    fun provideContactsRepository(context: Context): ContactsRepository {
        return ContactsRepository(context)
    }

    /**
     * Because of the singleton scope, the builder and every other consumer share one repository
     * instance.
     */
    @Singleton
    @Provides
    fun provideContactPdfBuilder(
        context: Context,
        repository: ContactsRepository,
        fileManagerHelper: FileManagerHelper
    ): ContactPdfBuilder {
        return ContactPdfBuilder(context, repository, fileManagerHelper)
    }
}
