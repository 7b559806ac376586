/*
 * Reads and writes whole files by name, opening each file afresh on every call and keeping no
 * state between calls.
 */
package com.galvemex.mobileapps.platformabstraction.embeddedcontents.impl

import android.content.Context
import java.io.File

/** The files live in the app's private files folder. */
class FileProvider(private val context: Context) : com.galvemex.mobileapps.platformabstraction.embeddedcontents.FileProvider {

    /**
     * Gives null when the name is missing or names a directory.
     */
    override fun read(name: String): ByteArray? = File(context.filesDir, name).takeIf { it.isFile }?.readBytes()

    /**
     * Replaces any earlier content, and any failure gives false instead of throwing.
     */
    override fun write(name: String, data: ByteArray): Boolean = runCatching { File(context.filesDir, name).writeBytes(data) }.isSuccess
}
