package com.miterio.printer.core.di.module

import android.app.Activity
import com.miterio.printer.core.di.scopes.ActivityScope
import com.miterio.printer.core.utils.PermissionsManager
import dagger.Module
import dagger.Provides

/** The core bindings that live as long as one activity; the activity itself comes from ActivityModule. */
@Module
class CoreActivityModule {

    @Provides
    @ActivityScope
    fun providePermissionsManager(activity: Activity): PermissionsManager = PermissionsManager(activity)
}
