/*
 * Hashes bytes with SHA-256 and returns the 32-byte digest as 64 lowercase hex characters.
 */
package com.galvemex.mobileapps.platformabstraction.hashing.impl

import java.security.MessageDigest

class HashFactory : com.galvemex.mobileapps.platformabstraction.HashFactory {

    override fun sha256(data: ByteArray): String =
        MessageDigest.getInstance("SHA-256").digest(data).joinToString("") { "%02x".format(it) }
}
