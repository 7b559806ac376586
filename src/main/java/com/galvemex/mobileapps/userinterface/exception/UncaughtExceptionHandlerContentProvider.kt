/*
 * Uses provider creation, which Android runs for registered providers when the app process starts,
 * to install a process-wide uncaught exception handler. The remaining provider operations are
 * empty stubs because the provider exists only for this start-up hook.
 */
package com.galvemex.mobileapps.userinterface.exception

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

/**
 * Installs the global uncaught exception handler when the provider is created.
 */
class UncaughtExceptionHandlerContentProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        val context = this.context
        // Reads the current default handler before replacing it, so the new handler is given the
        // one it replaces.
        Thread.setDefaultUncaughtExceptionHandler(
            context?.let { CaliforniaExceptionHandler(context, Thread.getDefaultUncaughtExceptionHandler()) }
        )
        // Returning true tells the platform the provider loaded.
        return true
    }

    // The provider holds no data; these operations do nothing.
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        return 0
    }
}
