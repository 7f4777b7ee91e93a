package com.miterio.printer.core.di.module

import androidx.lifecycle.ViewModelProvider
import com.miterio.printer.core.di.viewmodel.ViewModelFactory
import dagger.Binds
import dagger.Module

/** Screens ask for a ViewModelProvider.Factory; the one they get is the map-backed ViewModelFactory. */
@Module
abstract class ViewModelFactoryModule {

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
