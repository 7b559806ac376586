/*
 * Declares Base64 decoding as an interface, so callers depend on it rather than on the platform
 * class directly.
 */
package com.galvemex.firmwareupdate

interface Base64Wrapper {
    fun decode(string: String, flags: Int): ByteArray
}
