/*
 * Immutable pairing of an integer id with a string blob.
 */
package com.galvemex.backend.common

data class File(
        val id: Int,
        val blob: String
)
