/*
 * Dagger module built with a Fragment; it exposes that fragment, its child FragmentManager and a
 * PreviewManager built on it, each cached once per fragment component.
 */
package com.miterio.printer.di.modules.fragmentscope

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.miterio.printer.core.di.scopes.FragmentScope
import com.miterio.printer.utils.PreviewManager
import dagger.Module
import dagger.Provides

@Module
class FragmentModule(val fragment: Fragment) {

    @FragmentScope
    @Provides
    fun provideFragment(): Fragment = fragment

    @FragmentScope
    @Provides
    fun provideChildFragmentManager(): FragmentManager = fragment.childFragmentManager

    @FragmentScope
    @Provides
    fun providePreviewManager(fragment: Fragment): PreviewManager {
        return PreviewManager(fragment)
    }


}
