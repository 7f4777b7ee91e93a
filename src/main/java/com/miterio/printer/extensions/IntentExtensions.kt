/*
 * Gets an intent's URI: the data URI if present, otherwise the first clip item's URI, otherwise
 * null.
 */
package com.miterio.printer.extensions

import android.content.Intent
import android.net.Uri

fun Intent.extractFirstUri(): Uri? {
    data?.let { return it }
    var uri: Uri? = null
    val clipData = clipData
    if (clipData != null) {
        val item = clipData.getItemAt(0)
        if (item != null) uri = item.uri
    }
    return uri
}
