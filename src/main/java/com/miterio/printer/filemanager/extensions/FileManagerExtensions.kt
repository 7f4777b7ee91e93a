/*
 * File manager helpers that clean names to find extensions, filter directory listings by hidden
 * files, load thumbnails with Glide, turn paths into display text, read names and text from Uris,
 * and create folders marked with .nomedia. Both thumbnail loaders first try generatePDFThumbnail,
 * which uses getFileExtension to decide whether a file is a PDF. Failures in PDF rendering, folder
 * creation and text reading are caught and turned into null or false.
 */
package com.miterio.printer.filemanager.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.shockwave.pdfium.PdfiumCore
import java.io.File
import java.util.Locale

/**
 * Whitespace goes first, then anything but ASCII letters, digits, spaces and dots; "my file
 * (1).PDF" becomes "myfile1.PDF".
 */
fun String.removeAllSpacesAndNonAlphanumericChars() = filter {
    !it.isWhitespace()
}.let {
    it.replace("[^A-Za-z0-9 .]".toRegex(), "")
}

/**
 * The name is cleaned first so MimeTypeMap can read the suffix; the non-null assertion throws if
 * it returns null.
 */
fun String.getFileExtension() = MimeTypeMap.getFileExtensionFromUrl(removeAllSpacesAndNonAlphanumericChars())!!

/**
 * A null array gives an empty list; a hidden file is one whose name starts with a dot.
 */
fun Array<File>?.filterConsideringHiddenFiles(includeHidden: Boolean): List<File> {
    return if (includeHidden) {
        this?.toList() ?: emptyList()
    } else {
        this?.filterNot { it.name.startsWith(".") } ?: emptyList()
    }
}

fun Array<File>?.getSizeConsideringHiddenFiles(includeHidden: Boolean): Int {
    return this?.filterConsideringHiddenFiles(includeHidden)?.size ?: 0
}

/**
 * Directories show the placeholder directly; other files load the rendered first PDF page when
 * there is one, otherwise the file itself.
 */
fun ImageView.setThumbnail(@DrawableRes placeholder: Int, file: File) {
    if (file.isDirectory) {
        setImageResource(placeholder)
        return
    }

    Glide.with(this)
        .asBitmap()
        .load(file.generatePDFThumbnail(context) ?: file)
        .placeholder(placeholder)
        .into(this)
}

/**
 * Here no placeholder is set; the callback gets the bitmap before it is put on the view, and
 * clearing the target does nothing.
 */
inline fun ImageView.setThumbnail(
    file: File,
    crossinline callback: (Bitmap) -> Unit = {},
) {
    Glide.with(this)
        .asBitmap()
        .load(file.generatePDFThumbnail(context) ?: file)
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                callback(resource)
                this@setThumbnail.setImageBitmap(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) = Unit
        })
}

/**
 * Only names whose cleaned extension is pdf in any case are rendered; a non-PDF, or any exception
 * inside runCatching, gives null.
 */
fun File.generatePDFThumbnail(context: Context) = if (name.getFileExtension().lowercase(Locale.ROOT) == "pdf") context.runCatching {
    val pdfiumCore = PdfiumCore(this)
    val fileUri: Uri = Uri.parse("file://${absolutePath}")
    // The descriptor is closed here only when newDocument throws.
    val fd = contentResolver.openFileDescriptor(fileUri, "r")
    val pdfDocument = try {
        pdfiumCore.newDocument(fd)
    } catch (e: Throwable) {
        fd?.close()
        throw e
    }
    // The finally closes the document whether rendering succeeds or throws.
    try {
        pdfiumCore.openPage(pdfDocument, 0)
        val width = pdfiumCore.getPageWidthPoint(pdfDocument, 0)
        val height = pdfiumCore.getPageHeightPoint(pdfDocument, 0)
        // The bitmap matches the page size in points, so a 612 by 792 page gives an ARGB bitmap of
        // about 1.9 MB.
        val bmp = Bitmap.createBitmap(
            pdfiumCore.getPageWidthPoint(pdfDocument, 0),
            pdfiumCore.getPageHeightPoint(pdfDocument, 0),
            Bitmap.Config.ARGB_8888
        )
        pdfiumCore.renderPageBitmap(pdfDocument, bmp, 0, 0, 0, width, height)
        bmp
    } finally {
        pdfiumCore.closeDocument(pdfDocument) // important!
    }
}.getOrNull() else null

/**
 * With rootDir "/data/app/files", "/data/app/files/docs/a.pdf" loses "/data/app/" and becomes
 * "Files ▶ docs ▶ a.pdf".
 */
fun String.parsePathToLine(rootDir: String): String {
    return replace(rootDir.removeSuffix("files"), "")
        .let { if (it.startsWith("/")) it.drop(1) else it }
        .replace("/", " ▶ ")
        .replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(
                Locale.getDefault()
            ) else it.toString()
        }
}

fun String.parsePathToTitle(): String {
    return File(this).name
}

/**
 * "/a/b" gives "/a"; a string with no slash makes lastIndexOf return -1, so substring throws.
 */
fun String.extractPreviousPath(): String {
    return this.substring(0, this.lastIndexOf("/"))
}

/**
 * A null Uri gives null; for content Uris the display name of the first row is used, otherwise the
 * text after the last slash of the path.
 */
fun Uri?.getFileName(context: Context): String? = this?.run {
    var result: String? = null

    if (scheme == "content") {
        result = context.contentResolver.query(
            this,
            null,
            null,
            null,
            null,
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
            } else null
        }
    }

    if (result == null) {
        result = path
        val cut = result?.lastIndexOf('/')
        if (cut != null && cut != -1) {
            result = result?.substring(cut + 1)
        }
    }

    result
}

/**
 * Folder creation runs only when nothing exists at the path, and its result is ignored.
 */
fun String?.createFolderIfNeed() {
    this?.run {
        val folder = File(this)

        if (!folder.exists() &&
            !folder.isDirectory
        ) {
            createFolderContent()
        }
    }
}

/**
 * This returns createNewFile's result, so it is true only when .nomedia is newly made; mkdirs'
 * result is ignored, and a null path or any exception gives false.
 */
fun String?.createFolderContent() = this?.run {
    val folder = File(this)

    kotlin.runCatching {
        folder.mkdirs()
        val noMediaFile = File("$this/.nomedia")
        noMediaFile.createNewFile()
    }.getOrDefault(false)
} ?: false

/**
 * A null Uri, null context, failed open or read error gives null.
 */
fun Context?.readTxtFromUri(uri: Uri?): String? {
    uri ?: return null
    return runCatching {
        val inputStream = this?.contentResolver?.openInputStream(uri)
        inputStream?.bufferedReader()?.use {
            it.readText()
        }.also {
            inputStream?.close()
        }
    }.getOrNull()

}
