/*
 * Stand-in for Printooth (com.github.mazenrashed:Printooth, JitPack only, not served), a library
 * for Bluetooth thermal printers. The app only uses its device discovery (utilities.Bluetooth), so
 * there is nothing to set up here: no paired printer is stored.
 */
package com.mazenrashed.printooth

import android.content.Context

object Printooth {
    @Suppress("UNUSED_PARAMETER")
    fun init(context: Context) = Unit
}
