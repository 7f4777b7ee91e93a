/*
 * Empty Dagger module that adds no bindings to any component that includes it.
 */
package com.miterio.printer.printer.di.module

import dagger.Module

@Module
class PrinterActivityModule
