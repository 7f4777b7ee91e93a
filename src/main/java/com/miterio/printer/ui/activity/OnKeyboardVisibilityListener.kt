/*
 * Single-method callback contract that receives a boolean visibility flag.
 */
package com.miterio.printer.ui.activity

interface OnKeyboardVisibilityListener {
    fun onVisibilityChanged(visible: Boolean)
}
