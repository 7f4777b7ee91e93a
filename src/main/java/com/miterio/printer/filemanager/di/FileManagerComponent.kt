/*
 * Dagger singleton component that exposes the file manager repository and helper built by its
 * modules, so each is created once per component instance and shared by every caller.
 */
package com.miterio.printer.filemanager.di

import com.miterio.printer.core.di.module.CoreAppModule
import com.miterio.printer.filemanager.di.module.FileManagerModule
import com.miterio.printer.filemanager.repository.FileManagerRepository
import com.miterio.printer.filemanager.utils.FileManagerHelper
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [CoreAppModule::class, FileManagerModule::class])
interface FileManagerComponent {

    fun provideFileManagerRepository(): FileManagerRepository

    fun provideFileManagerHelper(): FileManagerHelper
}
