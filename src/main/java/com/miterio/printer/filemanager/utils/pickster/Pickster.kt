package com.miterio.printer.filemanager.utils.pickster

import android.app.Activity
import android.content.ClipData
import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import com.miterio.printer.filemanager.extensions.getFileName
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Turns the URIs that a picker or a share hands over into files the app can read by path. Every
 * URI is copied into the app's storage (the "pickster" folder of its cache), since a content URI
 * gives no readable path from Android 10 on, and a file URI is the sender's own file, which the
 * caller may delete once it is done. Copying runs off the main thread; the listener hears back on
 * the main thread.
 */
class Pickster(
    private val listener: PicksterListener,
    private val activity: Activity?
) {
    private val scope = MainScope()

    /**
     * apiLevel is the caller's SDK level; every level is served the same way, by copying.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getPath(uri: Uri?, apiLevel: Int) = resolve(listOfNotNull(uri))

    fun getMultiplePaths(clip: ClipData) =
        resolve((0 until clip.itemCount).mapNotNull { clip.getItemAt(it).uri })

    private fun resolve(uris: List<Uri>) {
        listener.onUriReturned()
        val context = activity
        if (context == null || uris.isEmpty()) {
            listener.onComplete(null, false, false, false, "No file was picked")
            return
        }
        val isDriveFile = uris.any { it.isDriveFile() }
        val isUnknownProvider = uris.any {
            it.scheme == ContentResolver.SCHEME_CONTENT && !it.isDriveFile() && it.authority !in KNOWN_AUTHORITIES
        }
        listener.onStart()

        scope.launch {
            val result = withContext(Dispatchers.IO) { runCatching { copyAll(uris, context) } }
            listener.onComplete(
                result.getOrNull(),
                isDriveFile,
                isUnknownProvider,
                result.isSuccess,
                result.exceptionOrNull()?.let { it.message ?: it.toString() }
            )
        }
    }

    private suspend fun copyAll(uris: List<Uri>, context: Activity): List<String> {
        val resolver = context.contentResolver
        // The sizes make the progress a share of all bytes; an unknown size counts as nothing
        // until the end.
        val total = uris.sumOf { it.size(context) }
        var copied = 0L
        var reported = -1
        val used = mutableSetOf<String>()
        return uris.map { uri ->
            val folder = File(context.cacheDir, FOLDER_NAME).apply { mkdirs() }
            // Only the last segment of the offered name is kept, so a copy never leaves the folder.
            val base = uri.getFileName(context)?.let { File(it).name }?.takeIf { it.isNotBlank() }
                ?: DEFAULT_FILE_NAME
            // Files of one pick that share a name each get their own copy.
            var name = base
            var n = 1
            while (!used.add(name)) name = "${n++}_$base"
            val target = File(folder, name)
            val input = resolver.openInputStream(uri) ?: error("Cannot read $uri")
            input.use { source ->
                target.outputStream().use { output ->
                    val buffer = ByteArray(8 * 1024)
                    var read = source.read(buffer)
                    while (read != -1) {
                        output.write(buffer, 0, read)
                        copied += read
                        val percentage = if (total > 0) (copied * 100 / total).toInt().coerceAtMost(100) else 0
                        if (percentage != reported) {
                            reported = percentage
                            withContext(Dispatchers.Main) { listener.onProgressUpdated(percentage) }
                        }
                        read = source.read(buffer)
                    }
                }
            }
            target.path
        }
    }

    private fun Uri.isDriveFile() = authority?.startsWith(DRIVE_AUTHORITY) == true

    private fun Uri.size(context: Activity): Long =
        if (scheme != ContentResolver.SCHEME_CONTENT) 0L
        else runCatching {
            context.contentResolver.query(this, arrayOf(OpenableColumns.SIZE), null, null, null)?.use {
                if (it.moveToFirst() && !it.isNull(0)) it.getLong(0) else 0L
            }
        }.getOrNull() ?: 0L

    private companion object {
        const val FOLDER_NAME = "pickster"
        const val DEFAULT_FILE_NAME = "picked_file"
        const val DRIVE_AUTHORITY = "com.google.android.apps.docs"
        val KNOWN_AUTHORITIES = setOf(
            "media",
            "com.android.providers.media.documents",
            "com.android.providers.downloads.documents",
            "com.android.externalstorage.documents"
        )
    }
}
