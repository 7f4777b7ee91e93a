/*
 * Looks up string resources through the injected Context, so BillingUtils gets text without
 * holding a Context.
 */
package com.miterio.printer.utils

import android.content.Context
import androidx.annotation.StringRes
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ResourceProvider @Inject constructor(
    private val context: Context,
) {

    fun getString(@StringRes id: Int): String = context.getString(id)
}
