/*
 * Reads the provider's shipped MobileInfoData.sqlite3 under Robolectric. It checks a product's
 * versions in the listed order, an item string for one version, an empty list for an unknown
 * HiType, and NoSuchElementException for an unknown item key.
 */
package com.galvemex.sqliteinfodbprovider

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SqLiteInfoDbProviderTest {
    private val db = SqLiteInfoDbProvider(RuntimeEnvironment.getApplication(), "MobileInfoData.sqlite3")
    private val product = "InfoType=HiProductMobile | HiType=EB1"

    @Test
    fun findsTheShippedProductsVersionsAndItems() {
        assertEquals(listOf("1.0.0.0", "1.1.0.0"), db.getProductVersions(product))
        assertEquals("EB1 earbuds", db.getInfoItemString(product, "1.1.0.0", "ProductName"))
        assertEquals(emptyList<String>(), db.getProductVersions("InfoType=HiProductMobile | HiType=XX"))
    }

    @Test
    fun anUnknownItemKeyIsAnError() {
        assertThrows(NoSuchElementException::class.java) { db.getInfoItemString(product, "1.0.0.0", "NoSuchItem") }
    }
}
