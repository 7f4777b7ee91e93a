/*
 * Sets one click listener, or clears it with null, on every view that a ConstraintLayout Group
 * references.
 */
package com.miterio.printer.core.extensions

import android.view.View
import androidx.constraintlayout.widget.Group

fun Group.setAllOnClickListener(listener: View.OnClickListener?) {
    referencedIds.forEach { id ->
        rootView.findViewById<View>(id).setOnClickListener(listener)
    }
}
