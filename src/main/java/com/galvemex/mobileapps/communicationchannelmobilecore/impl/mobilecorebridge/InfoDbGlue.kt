/*
 * Adapts a SQLite product-info database, opened from the given context, to the mobile core's
 * InfoAccessPoint interface. Lookups go straight to the provider. A null key gives an empty list
 * for versions, and an error result with a message instead of a value for item strings. It can
 * also build a product key from a bare product id.
 */
package com.galvemex.mobileapps.communicationchannelmobilecore.impl.mobilecorebridge

import android.content.Context
import com.galvemex.mobilecore.InfoAccessPoint
import com.galvemex.mobilecore.StringResultOrError
import com.galvemex.sqliteinfodbprovider.SqLiteInfoDbProvider

internal data class InfoDbGlue(val context : Context) : InfoAccessPoint{

    private val filename = "MobileInfoData"
    private val fileExtension = "sqlite3"
    /**
     * The provider is created once per instance, for the file name "MobileInfoData.sqlite3".
     */
    private val infoDbProvider : SqLiteInfoDbProvider = SqLiteInfoDbProvider(context, "$filename.$fileExtension")

    override fun getProductVersions(optionalProductKey: String?): ArrayList<String> {
        if (optionalProductKey == null) {
            return ArrayList()
        }
        return infoDbProvider.getProductVersions(optionalProductKey)
    }

    override fun getInfoItemString(optionalProductKey: String?, optionalProductVersion: String?, optionalItemKey: String?): StringResultOrError {
        return try {
            // Null arguments are thrown as exceptions so that the single catch below reports them
            // the same way as provider failures.
            if (optionalProductKey == null) {
                throw NullPointerException("product key is null")
            }
            if (optionalProductVersion == null) {
                throw NullPointerException("product version is null")
            }
            if (optionalItemKey == null) {
                throw NullPointerException("itemKey is null")
            }

            val value: String = infoDbProvider.getInfoItemString(optionalProductKey, optionalProductVersion, optionalItemKey)
            StringResultOrError(value, null)
        } catch (e: java.lang.Exception) {
            // Any exception, including one raised by the provider, becomes a result with a null
            // value and the exception's message as the error.
            StringResultOrError(null, e.message)
        }
    }

    /**
     * Returns the product versions from a [productId]
     *
     * @return list of product versions for [productId] or empty list.
     */
    fun getProductVersionsByProductId(productId: String): List<String> {
        // For example, productId "42" gives the key "InfoType=HiProductMobile | HiType=42".
        val key: String = "InfoType=HiProductMobile | HiType=" + productId
        return infoDbProvider.getProductVersions(key)

    }
}
