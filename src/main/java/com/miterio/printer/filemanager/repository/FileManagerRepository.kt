/*
 * Manages documents on device storage: it lists and searches folders, copies content-uri files
 * into a folder under non-clashing names, builds A4 PDFs from images, and moves, copies or deletes
 * paths. Most work runs in one shared scope with a SupervisorJob on Dispatchers.Default, so one
 * failing job does not cancel the others; byte copying switches to IO in doLoadFile. Incoming
 * files go from a uri through createCachedFile or createFile into doLoadFile, and isInside rejects
 * any name that resolves outside the target folder. Naming a file calls getAllFiles, which first
 * deletes zero-length files under the docs root.
 */
package com.miterio.printer.filemanager.repository

import android.content.Context
import android.net.Uri
import android.util.Log
import com.miterio.printer.filemanager.extensions.createFolderContent
import com.miterio.printer.filemanager.extensions.createFolderIfNeed
import com.miterio.printer.filemanager.extensions.getFileName
import com.miterio.printer.filemanager.ui.models.mapAndInsertSections
import com.miterio.printer.filemanager.utils.FileManagerHelper
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
class FileManagerRepository @Inject constructor(
    private val context: Context,
    private val fileManagerHelper: FileManagerHelper
) {
    /**
     * This scope is never cancelled in this class, so jobs started here last as long as the
     * singleton does.
     */
    private val fileManagerCoroutineContext = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * The folder is created first, so a new path lists as empty; listFiles gives null if the path
     * is not a readable directory.
     */
    suspend fun getFolderContent(path: String): List<Any>? {
        path.createFolderIfNeed()
        return File(path)
            .listFiles()
            ?.mapAndInsertSections(context)
    }

    /**
     * Cleanup always covers the whole docs root, whatever path is given; only the folder for path
     * is then listed.
     */
    suspend fun getAllFiles(path: String): Array<File>? {
        val rootPath = fileManagerHelper.getDocsDir()
        removeCorruptedFilesWithZeroLength(rootPath)
        return fileManagerHelper.getDocsFolder(path).listFiles()
    }

    // Appends the number of existing files with the same name so the new name doesn't clash
    suspend fun getFileName(uri: Uri?, path: String): String {
        // The result is an empty string when the uri yields no name.
        return uri.getFileName(context)?.let { fullName ->
            val extensionIndex = fullName.lastIndexOf(".")
            // The split is at the last dot, so "a.b.pdf" gives name "a.b" and extension "pdf".
            if (extensionIndex != -1) {
                val name = fullName.substring(0, extensionIndex)
                val extension = fullName.substring(extensionIndex + 1)
                val allFiles = getAllFiles(path)
                val sameNameFiles = allFiles?.filter {
                    it.nameWithoutExtension == name
                }
                // Once an exact base-name match exists, the suffix counts every file whose base
                // name starts with name. With "report.pdf" and "report (1).pdf" present, adding
                // "report.pdf" gives "report (2).pdf". A number already taken is passed over, so
                // no existing file is overwritten.
                if (!sameNameFiles.isNullOrEmpty()) {
                    val filesByName = allFiles?.filter {
                        it.nameWithoutExtension.take(
                            name.length
                        ) == name
                    }
                    var number = filesByName?.size ?: 1
                    while (allFiles?.any { it.name == "$name ($number).$extension" } == true) number++
                    return "$name ($number).${extension}"
                }
                return fullName
            } else {
                // Without a dot, only exact name matches are counted: with "notes" present, adding
                // "notes" gives "notes (1)".
                val allFiles = getAllFiles(path)
                allFiles?.filter {
                    it.nameWithoutExtension == fullName
                }?.let {
                    if (it.isNotEmpty()) {
                        var number = it.size
                        while (allFiles.any { f -> f.name == "$fullName ($number)" }) number++
                        return "$fullName ($number)"
                    }
                }

                return fullName
            }
        } ?: ""
    }

    /**
     * Walks the whole tree from the root, the root included, matching names only and ignoring
     * case; an empty query matches every entry.
     */
    suspend fun getFilesBySearch(query: String): List<Any> {
        val rootPath = fileManagerHelper.getRootDir()
        rootPath.createFolderIfNeed()
        return (File(rootPath.plus("/")).walkTopDown()
            .filter { file -> file.name.contains(query, ignoreCase = true) }
            .toList())
            .mapAndInsertSections(context)
    }

    /**
     * mkdirs also creates missing parents and returns false if the directory already exists or
     * cannot be made.
     */
    fun addFile(filePath: String): Boolean {
        val addedFile = File(filePath)
        return runCatching {
            addedFile.mkdirs()
        }.getOrDefault(false)
    }

    /**
     * Runs on IO in the shared scope and returns its Job. Any uri that cannot be copied into the
     * cache is skipped, and the PDF is built from the remaining copies.
     */
    fun onCreateListOfCachedImagesToGeneratePDF(
        list: ArrayList<String>,
        createdPDFCallback: (File) -> Unit
    ) = fileManagerCoroutineContext
        .launch(Dispatchers.IO) {
            val files = arrayListOf<String>()
            list.forEach {
                val uri = Uri.parse(it)
                val file = createCachedFile(uri, fileManagerHelper.getCacheDir())
                file?.let { files.add(it.path) }
            }
            buildPDFFromImages(files, createdPDFCallback)
        }

    suspend fun buildPDFFromImages(
        imageUris: ArrayList<String>,
        createdPDFCallback: (File) -> Unit
    ): Result<Unit> = withContext(fileManagerCoroutineContext.coroutineContext) {
        val document = PDDocument()
        // The PDF is written to the cache directory, so clearCache removes it as well.
        val pdfFile = File(fileManagerHelper.getCacheDir(), "${System.currentTimeMillis()}.pdf")

        runCatching {
            Log.d("PDFEditorPreview", "handled ${imageUris.size} pages to generate PDF in repository")

            imageUris.forEach { imagePath ->
                Log.d("PDFEditorPreview", "started generating page for PDF with image from path $imagePath")
                // Each image is stretched to fill the whole A4 page, whatever its aspect ratio.
                val page = PDPage(PDRectangle.A4)
                document.addPage(page)

                val pdImage = PDImageXObject.createFromFile(imagePath, document)
                PDPageContentStream(document, page, PDPageContentStream.AppendMode.APPEND, false, false).apply {
                    drawImage(pdImage, 0f, 0f, PDRectangle.A4.width, PDRectangle.A4.height)
                    close()
                }
                // The file is saved after each page and again on success, so it already holds the
                // pages added so far if a later image fails.
                document.save(pdfFile)
                Log.d("PDFEditorPreview", "generated page for PDF")
            }
        }.onFailure { e ->
            Log.d("PDFEditorPreview", "failure in generate PDF: ${e.message}")
            // On failure the callback is not called and the returned Result carries the error.
            document.close()
        }.onSuccess {
            Log.d("PDFEditorPreview", "success in generate PDF")
            document.save(pdfFile)
            // The callback runs on the shared scope's Default thread, not on the caller's thread.
            createdPDFCallback(pdfFile)
            document.close()
            Log.d("PDFEditorPreview", "successfully generated PDF with ${pdfFile.totalSpace} weight in repository")
        }
    }

    /**
     * Each path gets its own runCatching, so a failure on one path does not stop the rest, and the
     * results are not reported.
     */
    suspend fun deleteFileOrFolder(paths: List<String>) {
        withContext(fileManagerCoroutineContext.coroutineContext) {
            paths.forEach { path ->
                runCatching {
                    File(path).deleteRecursively()
                }
            }
        }
    }

    /**
     * The cache directory itself is removed too; a partial delete gives success(false), and only
     * an exception gives failure.
     */
    suspend fun clearCache(): Result<Boolean> {
        return withContext(fileManagerCoroutineContext.coroutineContext) {
            Log.d("SALAM_DEBUG", "CLEARED CACHE")
            runCatching {
                File(fileManagerHelper.getCacheDir()).deleteRecursively()
            }
        }
    }

    /**
     * Each subfolder is handled by its own recursive call with its own runCatching, so an error
     * there does not stop its parent folder; empty folders are kept.
     */
    suspend fun removeCorruptedFilesWithZeroLength(path: String) {
        withContext(fileManagerCoroutineContext.coroutineContext) {
            runCatching {
                File(path).listFiles()?.forEach {
                    if (it.isDirectory) {
                        removeCorruptedFilesWithZeroLength(it.absolutePath)
                    } else if (it.length() == 0L) {
                        it.delete()
                    }
                }
            }
        }
    }

    /**
     * Returns the copied File, or null if the uri has no stream or name, if the name leaves
     * currentPath, or if anything throws.
     */
    suspend fun createCachedFile(
        uri: Uri?,
        currentPath: String
    ) = try {
        val inputStream = uri?.let { context.contentResolver.openInputStream(it) }
        val fileName = uri.getFileName(context)
        // A name such as "../x", or one that resolves to the folder itself, fails isInside and is
        // not written.
        val newFile = fileName?.let { File(currentPath, it) }?.takeIf { it.isInside(currentPath) }
        if (newFile != null && inputStream != null) inputStream.use { doLoadFile(newFile, it) } else {
            inputStream?.close()
            null
        }
    } catch (_: Throwable) {
        null
    }

    // Falls back to a file named after the uri, or to the target file once copying has started
    suspend fun createFile(uri: Uri?, currentPath: String, fileName: String? = null) = fileManagerCoroutineContext.async {
        // The caller gets a Deferred and has to await it.
        var resultFile = File(uri.toString())
        runCatching {
            val inputStream = uri?.let { context.contentResolver.openInputStream(it) }
            val uriFileName = uri.getFileName(context)
            // fileName replaces the uri's name, but only once the uri's own name resolves; if it
            // doesn't, nothing is copied.
            val newFile = uriFileName?.let { File(currentPath, fileName ?: it) }?.takeIf { it.isInside(currentPath) }
            if (newFile != null && inputStream != null) {
                resultFile = newFile
                // If the copy throws, runCatching swallows it and the target file, perhaps partly
                // written, is returned.
                return@async inputStream.use { doLoadFile(newFile, it) }
            }
            inputStream?.close()
        }
        resultFile
    }

    /**
     * Returns null when all paths succeed, or else the message of the first exception; the
     * remaining paths are skipped, and items already moved stay moved.
     */
    suspend fun moveOrCopy(paths: List<String>, destinationPath: String, isMoving: Boolean): String? {
        return withContext(fileManagerCoroutineContext.coroutineContext) {
            val errors = runCatching {
                paths.forEach { fullPath ->
                    val file = File(fullPath)
                    val name = file.name
                    // Moving an item into the folder it is already in leaves it there: a copy onto
                    // itself would delete the item first.
                    if (File(destinationPath, name).canonicalFile == file.canonicalFile) return@forEach
                    if (file.isDirectory) {
                        val path = "$destinationPath/$name"
                        path.createFolderContent()
                        // With TERMINATE, copyRecursively returns false on the first error, so the
                        // source folder is not deleted.
                        val copied = file.copyRecursively(File(path), true) { f, e ->
                            OnErrorAction.TERMINATE
                        }
                        if (!copied) return@forEach
                    } else {
                        // copyTo without overwrite throws if the target exists, which stops all
                        // remaining paths and is reported. Directory copies do overwrite.
                        file.copyTo(File("$destinationPath/$name"))
                    }
                    // The source is deleted only after its copy completed successfully.
                    if (isMoving) file.deleteRecursively()
                }
            }.exceptionOrNull()

            errors?.message
        }
    }

    private fun File.isInside(basePath: String): Boolean {
        // Both sides are canonical, so ".." and symlinks are resolved before the comparison.
        val baseDir = File(basePath, ".").canonicalFile
        val target = canonicalFile
        // Path.startsWith compares whole name elements, so "/a/bc" does not count as inside
        // "/a/b".
        return target != baseDir && target.toPath().startsWith(baseDir.toPath())
    }

    /**
     * Creates or truncates tempFile and copies in 4 KiB chunks on IO. The output stream is closed
     * here, but the input is not; callers close it with use.
     */
    suspend fun doLoadFile(tempFile: File, input: InputStream): File {
        return withContext(Dispatchers.IO) {
            FileOutputStream(tempFile).use { outputStream ->
                val buffer = ByteArray(4 * 1024)
                var byteRead: Int = input.read(buffer)
                while (byteRead != -1) {
                    outputStream.write(buffer, 0, byteRead)
                    byteRead = input.read(buffer)
                }
                outputStream.flush()
            }
            tempFile
        }
    }
}
