package com.galvemex.mobileapps.platformabstraction.embeddedcontents

/** Files the app writes and reads back in its private storage. */
interface FileProvider {
    /** The file's bytes, or null when there is no such file. */
    fun read(name: String): ByteArray?
    fun write(name: String, data: ByteArray): Boolean
}
