/*
 * A Dagger singleton component built from CoreAppModule and ContactsModule. It hands the contacts
 * repository and the PDF builder to code outside the graph, one scoped instance of each per
 * component.
 */
package com.miterio.printer.contacts.di

import com.miterio.printer.contacts.di.module.ContactsModule
import com.miterio.printer.contacts.repository.ContactsRepository
import com.miterio.printer.contacts.utils.ContactPdfBuilder
import com.miterio.printer.core.di.module.CoreAppModule
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [CoreAppModule::class, ContactsModule::class])
interface ContactsComponent {
    fun provideContactsRepository(): ContactsRepository

    fun provideContactsPdfBuilder(): ContactPdfBuilder
}
