/*
 * Holds one value, path and op triple, all as strings.
 */
package com.galvemex.backend.common

data class RequestPropertyData(
    val value: String,
    val path: String,
    val op: String
)
