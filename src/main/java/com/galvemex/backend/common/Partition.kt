/*
 * Links an integer key to a string blob; both fields are required.
 */
package com.galvemex.backend.common

data class Partition(
    val key: Int,
    val blob: String
)
