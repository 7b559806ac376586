/*
 * Finds firmware upgrades in assets laid out as FirmwareImages/<productId>/<old>-><new>/, where
 * each folder holds info.json and image.json. getNextVersion reads the folder names and picks the
 * highest target version reachable from the given version. getImageInfo and getImageContents then
 * read that pair's files as text. Every lookup goes through EmbeddedImageContentProvider, and a
 * missing folder or file gives null.
 */
package com.galvemex.localFirmwareImageProvider

import java.io.File

class LocalFirmwareImageProvider(
        private val embeddedImageContentProvider: EmbeddedImageContentProvider
) {

    private val FIRMWARE_IMAGES_FOLDER = "FirmwareImages"
    private val IMAGE_INFO_FILE_NAME = "info.json"
    private val IMAGE_CONTENTS_FILE_NAME = "image.json"
    private val FOLDER_NAME_SEPARATOR = "->"


    fun getNextVersion(productId: String, oldVersion: String): String? {
        // Folder names that do not split into exactly two parts on the separator are skipped. An
        // empty or missing product folder returns null.
        val firmwareVersions =
                embeddedImageContentProvider.getDirectoryContents(FIRMWARE_IMAGES_FOLDER + File.separator + productId)
                        ?.takeUnless { it.isEmpty() }
                        ?.mapNotNull { it.split(FOLDER_NAME_SEPARATOR).let { parts -> if (parts.size == 2) parts[0] to parts[1] else null } }
                        ?: return null

        return firmwareVersions
                .filter { it.first == oldVersion }
                .map { it.second }
                .takeUnless { it.isEmpty() }?.let { sortVersions(it).last() }
    }

    private fun sortVersions(versions: List<String>): List<String> {
        // Versions with fewer than four dot parts are padded with zeros, so "1.2" sorts as
        // 1.2.0.0. Non-numeric parts compare as null, which sorts first.
        return versions.map { version -> version to version.split(".").let {
            if (it.size < 4) {
                mutableListOf("0", "0", "0", "0").apply {
                    it.forEachIndexed { index, value -> set(index, value) }
                }
            } else {
                it
            }
        } }.sortedWith(compareBy({ it.second[0].toLongOrNull() }, { it.second[1].toLongOrNull() }, { it.second[2].toLongOrNull() }, { it.second[3].toLongOrNull() })).map { it.first }
    }

    fun getImageInfo(productId: String, oldVersion: String, newVersion: String): String? {
        return embeddedImageContentProvider.getFileContents(getFirmwareFile(productId, oldVersion, newVersion) + IMAGE_INFO_FILE_NAME)
    }

    fun getImageContents(productId: String, oldVersion: String, newVersion: String): String? {
        return embeddedImageContentProvider.getFileContents(getFirmwareFile(productId, oldVersion, newVersion) + IMAGE_CONTENTS_FILE_NAME)
    }

    private fun getFirmwareFile(productId: String, oldVersion: String, newVersion: String): String {
        return FIRMWARE_IMAGES_FOLDER + File.separator + productId + File.separator + oldVersion + FOLDER_NAME_SEPARATOR + newVersion + File.separator
    }
}
