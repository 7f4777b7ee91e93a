/*
 * Holds one font entry's display text, typeface, default index and size.
 */
package com.miterio.printer.core.models

import android.graphics.Typeface

data class FontsModel(
    val text: String,
    val textTypeface: Typeface?,
    val defaultItemIndex: Int,
    val defaultItemSize: Float
)
