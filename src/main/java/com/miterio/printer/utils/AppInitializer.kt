/*
 * Contract for components that do setup work through a single no-argument init call.
 */
package com.miterio.printer.utils

interface AppInitializer {
    fun init()
}
