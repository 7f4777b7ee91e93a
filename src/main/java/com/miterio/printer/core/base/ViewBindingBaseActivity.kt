package com.miterio.printer.core.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * An activity whose content view is the ViewBinding that [bindingInflater] inflates. The binding
 * is created inside onCreate, so subclasses that set a theme must do so before calling super.
 */
abstract class ViewBindingBaseActivity<VB : ViewBinding> : AppCompatActivity() {

    /** Null until onCreate has run and again once the activity is destroyed. */
    var binding: VB? = null
        private set

    abstract val bindingInflater: (LayoutInflater) -> VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindingInflater(layoutInflater).also { setContentView(it.root) }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
