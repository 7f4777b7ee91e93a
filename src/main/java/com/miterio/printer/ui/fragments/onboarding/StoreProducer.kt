/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving that owner on the first call
 * only.
 */
package com.miterio.printer.ui.fragments.onboarding

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
