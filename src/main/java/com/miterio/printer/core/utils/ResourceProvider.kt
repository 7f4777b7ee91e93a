/*
 * Gives injected code access to app resources without holding a Context itself. Each method
 * forwards to the Resources of the Context passed at construction, so results follow that
 * Context's locale and configuration. An unknown id makes the underlying Resources call throw
 * Resources.NotFoundException.
 */
package com.miterio.printer.core.utils

import android.content.Context
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.Typeface
import androidx.annotation.AnimRes
import androidx.annotation.ArrayRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.FontRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ResourceProvider @Inject constructor(private val context: Context) {

    fun getString(@StringRes id: Int): String {
        return context.resources.getString(id)
    }

    fun getStringArray(@ArrayRes id: Int): Array<String> {
        return context.resources.getStringArray(id)
    }

    /**
     * Picks the plural form for quantity under the current locale's rules. The overload that takes
     * formatArgs also fills the chosen string's placeholders.
     */
    fun getQuantityString(
        @PluralsRes id: Int,
        quantity: Int
    ): String {
        return context.resources.getQuantityString(
            id,
            quantity
        )
    }

    fun getQuantityString(
        @PluralsRes id: Int,
        quantity: Int,
        vararg formatArgs: Any
    ): String {
        return context.resources.getQuantityString(
            id,
            quantity,
            *formatArgs
        )
    }

    fun getAnimation(@AnimRes id: Int): XmlResourceParser {
        return context.resources.getAnimation(id)
    }

    /**
     * A null theme means theme attributes inside the color resource are not resolved.
     */
    @ColorInt
    fun getColor(@ColorRes id: Int, theme: Resources.Theme?): Int {
        return context.resources.getColor(id, theme)
    }

    /**
     * Returns a pixel value already scaled by the display metrics.
     */
    fun getDimension(@DimenRes id: Int): Float {
        return context.resources.getDimension(id)
    }

    /**
     * ResourcesCompat returns null when the font cannot be loaded.
     */
    fun getFont(@FontRes id: Int): Typeface? {
        return ResourcesCompat.getFont(context, id)
    }
}
