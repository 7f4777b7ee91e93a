/*
 * Base activity that builds its activity component from itself, then runs an overridable hook, and
 * only after both calls the superclass onCreate.
 */
package com.miterio.printer.ui.base

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import com.miterio.printer.core.base.ViewBindingBaseActivity
import com.miterio.printer.di.component.ActivityComponent
import com.miterio.printer.di.utils.DaggerUtils

abstract class DaggerBaseActivity<VB : ViewBinding> : ViewBindingBaseActivity<VB>() {

    /**
     * Assigned at the start of onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activityComponent: ActivityComponent

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        activityComponent = DaggerUtils.injectIntoBaseNewActivityInstance(this)
        // Runs before super.onCreate, so subclass overrides can already use activityComponent and
        // injected members there.
        onDaggerInitialized(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    @CallSuper
    open fun onDaggerInitialized(savedInstanceState: Bundle?) {
    }
}
