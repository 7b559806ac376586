/*
 * Reads product versions and info item strings from a SQLite database file named
 * MobileInfoData.sqlite3, through one provider built at construction. Version lookups return an
 * empty list when no product key is given. Item lookups wrap either the result or an error message
 * in a StringResultOrError instead of throwing.
 */
package com.galvemex.mobileapps.application.impl

import android.content.Context

import com.galvemex.mobileapps.application.InfoAccessPoint
import com.galvemex.mobileapps.application.StringResultOrError
import com.galvemex.sqliteinfodbprovider.SqLiteInfoDbProvider

import java.util.ArrayList

class DefaultInfoAccessPoint constructor(context: Context) : InfoAccessPoint() {
    private val filename = "MobileInfoData"
    private val fileExtension = "sqlite3"
    private val infoDbProvider = SqLiteInfoDbProvider(context, "$filename.$fileExtension")

    override fun getProductVersions(optionalProductKey: String?): ArrayList<String> {
        // A null key yields an empty list without querying the provider.
        if (optionalProductKey == null) return arrayListOf()
        return infoDbProvider.getProductVersions(optionalProductKey)
    }

    override fun getInfoItemString(optionalProductKey: String?,
                                   optionalProductVersion: String?,
                                   optionalItemKey: String?): StringResultOrError {
        // Any exception, including the null checks below, ends up as an error message with a null
        // result.
        return try {
            if (optionalProductKey == null) throw NullPointerException("product key is null")
            if (optionalProductVersion == null) throw NullPointerException("product version is null")
            if (optionalItemKey == null) throw NullPointerException("itemKey is null")

            val infoItemString = infoDbProvider.getInfoItemString(optionalProductKey, optionalProductVersion, optionalItemKey)
            StringResultOrError(infoItemString, null)
        } catch (e: Exception) {
            StringResultOrError(null, e.message)
        }
    }
}
