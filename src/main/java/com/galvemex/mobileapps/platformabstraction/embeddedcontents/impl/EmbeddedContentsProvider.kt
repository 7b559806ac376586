/*
 * Reads a file bundled in the app's assets by path and returns all of its bytes, closing the
 * stream afterwards.
 */
package com.galvemex.mobileapps.platformabstraction.embeddedcontents.impl

import android.content.Context
import java.io.FileNotFoundException

class EmbeddedContentsProvider(private val context: Context) : com.galvemex.mobileapps.platformabstraction.EmbeddedContentsProvider {

    override fun getContents(path: String): ByteArray? = try {
        context.assets.open(path).use { it.readBytes() }
    } catch (exception: FileNotFoundException) {
        // A missing asset gives null, but any other I/O error still propagates to the caller.
        null
    }
}
