package com.galvemex.localFirmwareImageProvider

import android.content.Context
import java.io.File

open class EmbeddedImageContentProvider(
        private val context: Context
) {

    val EMBEDDED_RESOURCE = "EmbeddedResources"

    /**
     * Paths are relative to EmbeddedResources in the app assets. Any failure, including a missing
     * entry, gives null. Only the folder's own entries are given, also where the asset manager
     * lists the files of its subfolders (Robolectric's does).
     */
    open fun getDirectoryContents(path: String): List<String>? {
        return try {
            context.assets.list(EMBEDDED_RESOURCE + File.separator + path)?.map { it.substringBefore(File.separator) }?.distinct()
        } catch (error: Exception) {
            null
        }
    }

    open fun getFileContents(path: String): String? {
        return try {
            context.assets.open(EMBEDDED_RESOURCE + File.separator + path)
                    .bufferedReader().use { it.readText() }
        } catch (error: Exception) {
            null
        }
    }
}
