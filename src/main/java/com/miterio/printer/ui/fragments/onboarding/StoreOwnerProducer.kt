/*
 * Wraps an owner-producing function and calls it again on each invoke, so the owner is never
 * cached.
 */
package com.miterio.printer.ui.fragments.onboarding

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
