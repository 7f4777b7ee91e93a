/*
 * Contract for any object that hands out the file manager Dagger component.
 */
package com.miterio.printer.filemanager.di.provider

import com.miterio.printer.filemanager.di.FileManagerComponent

interface FileManagerComponentProvider {

    val fileManagerComponent: FileManagerComponent
}
