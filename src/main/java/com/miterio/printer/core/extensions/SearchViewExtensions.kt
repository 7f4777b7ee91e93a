/*
 * Clears a SearchView's query and hooks its close button so that this reset runs before the
 * caller's callback.
 */
package com.miterio.printer.core.extensions

import android.view.View
import androidx.appcompat.R
import androidx.appcompat.widget.SearchView

/**
 * The receiver is nullable, so a null view is ignored.
 */
fun SearchView?.setClearState(isSubmitAfter: Boolean = false, isClearFocus: Boolean = true) {
    this?.setQuery("", isSubmitAfter)
    if (isClearFocus) this?.clearFocus()
}

fun SearchView.setOnClearListener(isClearFocus: Boolean = true, result: () -> Unit) {
    this.findViewById<View>(R.id.search_close_btn).setOnClickListener {
        setClearState(isClearFocus = isClearFocus)
        result()
    }
}
