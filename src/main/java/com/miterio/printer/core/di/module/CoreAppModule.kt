/*
 * Supplies the app-wide singletons, all built from the one Context passed in at construction.
 * Providers that take a Context or Gson parameter get them from provideContext and provideGson
 * through the graph, so every consumer shares those instances.
 */
package com.miterio.printer.core.di.module

import android.content.Context
import com.google.gson.Gson
import com.miterio.printer.core.utils.CoroutineDispatchers
import com.miterio.printer.core.utils.ObjectToStringConverter
import com.miterio.printer.core.utils.PreferencesManager
import com.miterio.printer.core.utils.ResourceProvider
import com.miterio.printer.core.utils.TrialLimitsManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers

/**
 * The app-wide core bindings. It is given the Application, so every singleton that needs a
 * Context holds the application's and never an activity's.
 */
@Module
class CoreAppModule(private val context: Context) {

    /**
     * Other providers here take Context as a parameter and receive this same instance through
     * Dagger; they never read the field directly.
     */
    @Provides
    @Singleton
    fun provideContext(): Context = context

    @Provides
    @Singleton
    fun providePreferencesManager(context: Context): PreferencesManager = PreferencesManager(context)

    /**
     * The four dispatchers are passed by position, so reordering the constructor's parameters
     * means reordering these arguments.
     */
    @Provides
    @Singleton
    fun provideCoroutineDispatchers(): CoroutineDispatchers =
        CoroutineDispatchers(Dispatchers.Main, Dispatchers.IO, Dispatchers.Default, Dispatchers.Unconfined)

    /**
     * TrialLimitsManager gets the singleton PreferencesManager, so its state goes through the same
     * preferences object as every other user.
     */
    @Provides
    @Singleton
    fun provideTrialLimitsManager(preferencesManager: PreferencesManager): TrialLimitsManager =
        TrialLimitsManager(preferencesManager)

    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    @Provides
    @Singleton
    fun provideObjectToStringConverter(gson: Gson): ObjectToStringConverter = ObjectToStringConverter(gson)

    @Provides
    @Singleton
    fun provideResourceProvider(context: Context): ResourceProvider = ResourceProvider(context)
}
