/*
 * Reads details out of a DeviceDescriptor: the two parts of its semicolon-separated product id,
 * and its main brand as a name string. Each returns null wherever the value is absent or
 * unmatched.
 */
@file:JvmName("DeviceKt")

package com.galvemex.firmwareupdate.extensions

import com.galvemex.mobilecore.DeviceDescriptor
import com.galvemex.mobilecore.DeviceMainBrand

// The product id has the form "<deviceType>;<version>"; without a separator neither part is known
fun DeviceDescriptor.getDeviceType(): String?
    {
        val parts: List<String> = this.productId.split(";")
        val value: String? = parts.getOrNull(0)
        // Without a separator, split returns the whole id as its only part, so the comparison
        // yields null; "ABC;2" gives "ABC", and an empty id gives null.
        return if(value == this.productId) null else value
    }

fun DeviceDescriptor.getVersion(): String?
    {
        val parts: List<String> = this.productId.split(";")
        // Only the second part is returned, so "A;B;C" gives "B"; with no separator the index is
        // missing and getOrNull already gives null.
        val value: String? = parts.getOrNull(1)
        return if(value == this.productId) null else value
    }

fun DeviceDescriptor.getMainBrandName(): String?
    {
        // Brand values without a branch map to null.
        return when(this.mainBrand){
            DeviceMainBrand.Undefined -> "Undefined"
            DeviceMainBrand.Phonak -> "Phonak"
            DeviceMainBrand.Unitron -> "Unitron"
            DeviceMainBrand.AdvancedBionics -> "AdvancedBionics"
            DeviceMainBrand.Hansaton -> "Hansaton"
            DeviceMainBrand.Vista -> "Vista"
            DeviceMainBrand.Sennheiser -> "Sennheiser"
            DeviceMainBrand.Unknown -> "Unknown"
            else -> null
        }
    }
