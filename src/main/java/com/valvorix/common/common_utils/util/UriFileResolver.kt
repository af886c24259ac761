/*
 * Copies the content behind a Uri into a file in the app's external cache and deletes such local
 * files later. copyUriToTempFile reads the display name to choose an extension, then streams the
 * content into tempFile.<ext> and returns that path, or null on failure. Every call that yields
 * the same extension writes to the same file and overwrites its previous content.
 */
package com.valvorix.common.common_utils.util

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import com.valvorix.common.common_utils.logger.Logger
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class UriFileResolver(private val context: Context) {

    @Suppress("NestedBlockDepth")
    fun copyUriToTempFile(uri: Uri): String? {
        // A Uri without an authority yields null before any stream is opened.
        val authority = uri.authority ?: return null

        return try {
            context.contentResolver.openInputStream(uri).use { inputStream ->
                val displayName = getDisplayName(uri)
                val fileExtension = getFileExtension(displayName)
                copyStreamToCacheFile(
                    context = context,
                    stream = inputStream,
                    tempFileName = "tempFile.$fileExtension"
                )?.path
            }
        } catch (e: Exception) {
            // Any failure while opening, querying or copying is logged and turned into null.
            Logger.logError(error = e)
            null
        }
    }

    fun deleteLocalFile(filePath: String?) {
        // Null or empty paths are ignored.
        if (filePath.isNullOrEmpty()) return
        val file = File(filePath)
        file.delete()
        // If the plain delete leaves the file in place, the code retries through the canonical
        // path. It then asks the Context to delete a private file with the bare name.
        if (file.exists()) {
            file.canonicalFile.delete()
            if (file.exists()) {
                context.deleteFile(file.name)
            }
        }
    }

    /**
     * For example, "report.pdf" gives "pdf". If MimeTypeMap returns empty, the text after the last
     * dot is used, and a name without a dot is returned whole by substringAfterLast. "unknown" is
     * used only when there is no name.
     */
    private fun getFileExtension(displayName: String?): String =
        displayName
            ?.let { MimeTypeMap.getFileExtensionFromUrl(it) }
            ?.takeIf { it.isNotEmpty() }
            ?: run {
                displayName
                    ?.substringAfterLast(".")
                    ?.takeIf { it.isNotEmpty() }
                    ?: "unknown"
            }

    private fun getDisplayName(uri: Uri): String? {
        // Only content Uris are queried, so other schemes produce no name and the extension
        // "unknown".
        return when (uri.scheme) {
            "content" -> {
                context.contentResolver.query(
                    uri,
                    null,
                    null,
                    null,
                    null
                )?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
                    } else {
                        null
                    }
                }
            }

            else -> null
        }
    }

    private fun copyStreamToCacheFile(
        context: Context,
        stream: InputStream?,
        tempFileName: String
    ): File? {
        if (stream == null) {
            return null
        }

        val cachedFile = File(context.externalCacheDir, tempFileName)

        // Both streams are closed by use even if copyTo throws.
        stream.use { input ->
            cachedFile.outputStream().use { output ->
                input.copyTo(output)
            }
        }

        return cachedFile
    }
}
