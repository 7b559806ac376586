/*
 * Implements Base64Wrapper by passing the string and flags unchanged to Android's Base64.decode.
 */
package com.galvemex.firmwareupdate

import android.util.Base64

class Base64WrapperImpl() : Base64Wrapper {
    override fun decode(string: String, flags: Int): ByteArray{
        return Base64.decode(string, flags)
    }
}
