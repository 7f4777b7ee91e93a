/*
 * Hides the navigation button when the icon is cleared and shows it when one is set.
 */
package com.miterio.printer.toolbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.MaterialToolbar

class FixedToolbar(context: Context, attrs: AttributeSet?) : MaterialToolbar(context, attrs) {
    companion object {
        /**
         * Fetched by reflection once, because the base Toolbar keeps its navigation button view
         * private.
         */
        private val navButtonViewField = Toolbar::class.java.getDeclaredField("mNavButtonView").also {
            it.isAccessible = true
        }
    }

    override fun setNavigationIcon(icon: Drawable?) {
        super.setNavigationIcon(icon)

        // This is null when no button view exists yet, and then nothing changes.
        val mNavButtonView = navButtonViewField.get(this) as? View
        mNavButtonView?.visibility = if (icon == null) GONE else VISIBLE
    }
}
