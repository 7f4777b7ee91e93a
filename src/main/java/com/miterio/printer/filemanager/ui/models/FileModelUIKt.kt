/*
 * Turns directory listings into the flat list the file adapter displays. mapAndInsertSections
 * filters the files, wraps each in a FileModelUI with an icon from getFileTypeIcon and a summary
 * text, then splits them into folders and everything else. Each non-empty group gets a titled
 * FileSectionModel header, followed by its items sorted by name. updatePosition then marks each
 * item's place in its group, so the first and last rows can be drawn differently.
 */
@file:JvmName("FileModelUIKt")

package com.miterio.printer.filemanager.ui.models

import android.content.Context
import android.icu.text.SimpleDateFormat
import androidx.annotation.DrawableRes
import com.miterio.printer.core.extensions.getFormatAsFileSize
import com.miterio.printer.core.extensions.getQuantityStringSafety
import com.miterio.printer.filemanager.R
import com.miterio.printer.filemanager.extensions.filterConsideringHiddenFiles
import com.miterio.printer.filemanager.extensions.getFileExtension
import com.miterio.printer.filemanager.extensions.getSizeConsideringHiddenFiles
import java.io.File
import java.util.Date
import java.util.Locale

/**
 * The summary reads "<item count or size> | dd/MM/yyyy HH:mm": a folder shows a count from its
 * listing, anything else its formatted byte length, and the date uses the default locale.
 */
fun File.toFileModelUI(iconRes: Int, context: Context) = FileModelUI(
    file = this,
    iconRes = iconRes,
    formattedDate = "${
        if (this.isDirectory) context.getQuantityStringSafety(
            R.plurals.file_manager_items_text,
            this.listFiles().getSizeConsideringHiddenFiles(false)
        )
        else { this.length().getFormatAsFileSize() }
    } | ${SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(Date(this.lastModified()))}"
)

// Sizes below one fall back to MIDDLE
fun FileModelUI.updatePosition(index: Int, size: Int) = FileModelUI(
    file = this.file,
    iconRes = this.iconRes,
    formattedDate = this.formattedDate,
    position = if (size == 1) RecyclerItemPosition.ALONE
        else if (size > 1) {
            // With size 3, index 0 gives START, 1 gives MIDDLE and 2 gives END; size 1 gives ALONE
            // whatever the index.
            if (index == 0) RecyclerItemPosition.START
            else if (index == size - 1) RecyclerItemPosition.END
            else RecyclerItemPosition.MIDDLE
        }
        else RecyclerItemPosition.MIDDLE
)

fun List<File>.mapAndInsertSections(context: Context)
        = this.toTypedArray().mapAndInsertSections(context = context)

/**
 * partition puts directories first and everything else, including paths that do not exist, second;
 * toList then makes it[0] the folders and it[1] the files.
 */
fun Array<File>.mapAndInsertSections(context: Context)
        = this.filterConsideringHiddenFiles(false)
            .map { it.toFileModelUI(it.absolutePath.getFileTypeIcon(), context) }
            .partition { it.file.isDirectory }
            .toList()
            .let {

                val outputList = mutableListOf<Any>()

                // An empty group gets no header, so an empty input yields an empty list.
                if (it[0].isNotEmpty()) {
                    val sectionTitle = context.resources.getString(R.string.file_manager_section_folders)
                    val section = FileSectionModel(sectionTitle)
                    outputList.add(0, section)
                    // Inside forEachIndexed, it is the group pair again, so it[0].size is the
                    // folder count and positions are counted within this group only. Names are
                    // compared as plain strings, so uppercase names sort before lowercase ones.
                    it[0].sortedBy { it.file.name }
                        .forEachIndexed { index, fileModelUI ->
                            outputList.add(fileModelUI.updatePosition(index, it[0].size))
                        }
                }
                if (it[1].isNotEmpty()) {
                    val sectionTitle = context.resources.getString(R.string.file_manager_section_files)
                    val section = FileSectionModel(sectionTitle)
                    outputList.add(section)
                    it[1].sortedBy { it.file.name }
                        .forEachIndexed { index, fileModelUI ->
                            outputList.add(fileModelUI.updatePosition(index, it[1].size))
                        }
                }

                // Returns a read-only copy holding only FileSectionModel and FileModelUI items,
                // the two types the adapter binds.
                return@let outputList.toList()

            }

@DrawableRes
fun String.getFileTypeIcon(): Int {
    // The string is treated as a path and checked on disk, so it is recognised as a directory only
    // if it exists.
    val file = File(this)

    if (file.isDirectory) return R.drawable.ic_folder_file_manager

    // Matching is exact string equality on a dot plus whatever getFileExtension returns. Several
    // extensions share one icon, such as .gz and .jar with the .rar icon, and any unlisted
    // extension gets the generic file icon.
    return when(".${file.name.getFileExtension()}") {
        ".3ds" -> R.drawable.ic_3ds_file_manager
        ".ai" -> R.drawable.ic_ai_file_manager
        ".aac" -> R.drawable.ic_aac_file_manager
        ".apk" -> R.drawable.ic_apk_file_manager
        ".avi" -> R.drawable.ic_avi_file_manager
        ".bmp" -> R.drawable.ic_bmp_file_manager
        ".cad" -> R.drawable.ic_cad_file_manager
        ".cdr" -> R.drawable.ic_cdr_file_manager
        ".css" -> R.drawable.ic_css_file_manager
        ".dat" -> R.drawable.ic_dat_file_manager
        ".dll" -> R.drawable.ic_dll_file_manager
        ".dmg" -> R.drawable.ic_dmg_file_manager
        ".doc" -> R.drawable.ic_doc_file_manager
        ".docx" -> R.drawable.ic_doc_file_manager
        ".eps" -> R.drawable.ic_eps_file_manager
        ".fla" -> R.drawable.ic_fla_file_manager
        ".flv" -> R.drawable.ic_flv_file_manager
        ".gif" -> R.drawable.ic_gif_file_manager
        ".gz" -> R.drawable.ic_rar_file_manager
        ".indd" -> R.drawable.ic_indd_file_manager
        ".iso" -> R.drawable.ic_iso_file_manager
        ".html" -> R.drawable.ic_html_file_manager
        ".htm" -> R.drawable.ic_html_file_manager
        ".jar" -> R.drawable.ic_rar_file_manager
        ".jpg" -> R.drawable.ic_jpg_file_manager
        ".jpeg" -> R.drawable.ic_jpg_file_manager
        ".js" -> R.drawable.ic_js_file_manager
        ".mov" -> R.drawable.ic_mov_file_manager
        ".midi" -> R.drawable.ic_midi_file_manager
        ".mp3" -> R.drawable.ic_mp3_file_manager
        ".mp4" -> R.drawable.ic_mp4_file_manager
        ".mpg" -> R.drawable.ic_mpg_file_manager
        ".ogg" -> R.drawable.ic_ogg_file_manager
        ".pdf" -> R.drawable.ic_pdf_file_manager
        ".php" -> R.drawable.ic_php_file_manager
        ".png" -> R.drawable.ic_png_file_manager
        ".ppt" -> R.drawable.ic_ppt_file_manager
        ".pptx" -> R.drawable.ic_ppt_file_manager
        ".ps" -> R.drawable.ic_ps_file_manager
        ".psd" -> R.drawable.ic_psd_file_manager
        ".rar" -> R.drawable.ic_rar_file_manager
        ".raw" -> R.drawable.ic_raw_file_manager
        ".sql" -> R.drawable.ic_sql_file_manager
        ".svg" -> R.drawable.ic_svg_file_manager
        ".tif" -> R.drawable.ic_tif_file_manager
        ".txt" -> R.drawable.ic_txt_file_manager
        ".wave" -> R.drawable.ic_wav_file_manager
        ".wav" -> R.drawable.ic_wav_file_manager
        ".wmv" -> R.drawable.ic_wmv_file_manager
        ".xlsx" -> R.drawable.ic_xls_file_manager
        ".xls" -> R.drawable.ic_xls_file_manager
        ".xml" -> R.drawable.ic_xml_file_manager
        ".zip" -> R.drawable.ic_zip_file_manager
        else -> R.drawable.ic_file_file_manager
    }
}

/**
 * The receiver is the group size. It agrees with updatePosition for sizes of one or more, but with
 * size zero index 0 gives START where updatePosition gives MIDDLE. Example: 4.getItemPosition(3)
 * is END.
 */
fun Int.getItemPosition(index: Int) =
    if (this == 1) RecyclerItemPosition.ALONE
    else if (index == 0) RecyclerItemPosition.START
    else if (index == this - 1) RecyclerItemPosition.END
    else RecyclerItemPosition.MIDDLE
