package com.galvemex.sqliteinfodbprovider

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import java.io.File

/**
 * Reads the product info database that ships in the app's assets under fileName. The asset is
 * copied to the app's database folder on first use, since SQLite opens files only; each lookup
 * opens it read-only and closes it again.
 */
class SqLiteInfoDbProvider(private val context: Context, private val fileName: String) {

    private val path: String by lazy {
        val file = context.getDatabasePath(fileName)
        file.parentFile?.mkdirs()
        val copy = File.createTempFile(fileName, null, file.parentFile)
        context.assets.open(fileName).use { input -> copy.outputStream().use { input.copyTo(it) } }
        copy.renameTo(file)
        file.path
    }

    private fun <T> query(sql: String, arguments: Array<String>, read: (Cursor) -> T): T =
        SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY or SQLiteDatabase.NO_LOCALIZED_COLLATORS).use { database ->
            database.rawQuery(sql, arguments).use(read)
        }

    /** The product's versions in the order they were added; none for an unknown product. */
    fun getProductVersions(productKey: String): ArrayList<String> =
        query("SELECT ProductVersion FROM ProductVersion WHERE ProductKey = ? ORDER BY rowid", arrayOf(productKey)) { cursor ->
            ArrayList<String>().apply { while (cursor.moveToNext()) add(cursor.getString(0)) }
        }

    /** @throws NoSuchElementException when the product version has no such item. */
    fun getInfoItemString(productKey: String, productVersion: String, itemKey: String): String =
        query("SELECT Value FROM InfoItem WHERE ProductKey = ? AND ProductVersion = ? AND ItemKey = ?", arrayOf(productKey, productVersion, itemKey)) { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else throw NoSuchElementException("No item '$itemKey' for $productKey $productVersion")
        }
}
