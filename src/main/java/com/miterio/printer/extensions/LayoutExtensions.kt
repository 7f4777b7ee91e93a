/*
 * When state is false, dims the given layouts to 20% opacity and disables them and the switches;
 * when state is true, restores both. The ScrollView itself is left untouched.
 */
package com.miterio.printer.extensions

import android.widget.ScrollView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout

fun ScrollView.setVisibleState(
    state: Boolean,
    layouts: List<ConstraintLayout>,
    switches: List<SwitchCompat>,
) {
    layouts.forEach {
        it.alpha = if (state) 1f else 0.2f
        it.isEnabled = state
    }
    switches.forEach {
        it.isEnabled = state
    }
}
