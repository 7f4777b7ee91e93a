/*
 * Composite initializer: init calls init on each injected AppInitializer, in the set's iteration
 * order.
 */
package com.miterio.printer.utils

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppInitializers @Inject constructor(
    private val initializers: @JvmSuppressWildcards Set<AppInitializer>,
) : AppInitializer {

    override fun init() {
        initializers.forEach { it.init() }
    }
}
