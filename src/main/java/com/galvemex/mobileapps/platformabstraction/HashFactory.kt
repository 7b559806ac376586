package com.galvemex.mobileapps.platformabstraction

interface HashFactory {
    /** The SHA-256 digest of data, as lower-case hex. */
    fun sha256(data: ByteArray): String
}
