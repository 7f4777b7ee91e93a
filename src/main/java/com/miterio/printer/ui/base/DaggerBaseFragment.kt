/*
 * Base fragment that passes itself to the injection helper in onCreate before calling the
 * superclass onCreate, so that injection finishes before the superclass creation steps run.
 */
package com.miterio.printer.ui.base

import android.os.Bundle
import androidx.annotation.CallSuper
import com.miterio.printer.core.base.ViewBindingBaseFragment
import androidx.viewbinding.ViewBinding
import com.miterio.printer.di.utils.DaggerUtils

abstract class DaggerBaseFragment<VB : ViewBinding> : ViewBindingBaseFragment<VB>() {

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerUtils.injectIntoBaseNewFragmentInstance(this)
        super.onCreate(savedInstanceState)
    }
}
