package com.galvemex.mobileapps.platformabstraction

/** Read-only contents shipped inside the app (its assets). */
interface EmbeddedContentsProvider {
    /** The file at path, or null when the app holds none there. */
    fun getContents(path: String): ByteArray?
}
