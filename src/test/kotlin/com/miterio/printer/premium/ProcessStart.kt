package com.miterio.printer.premium

import android.content.Context

/**
 * Android creates the manifest's content providers before the app runs, and androidx.startup's
 * provider starts the process lifecycle, whose ON_CREATE builds the billing client. Robolectric
 * creates a provider only when it is first asked for, so a test asks for it as the phone would
 * have started it.
 */
fun startProcessLifecycle(context: Context) {
    context.contentResolver.acquireContentProviderClient("${context.packageName}.androidx-startup")?.close()
}
