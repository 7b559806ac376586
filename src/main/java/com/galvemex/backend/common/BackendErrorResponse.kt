/*
 * Holds an error's name, description and optional code, defaulting to empty text and null.
 */
package com.galvemex.backend.common

data class BackendErrorResponse(
    val name: String = "",
    val description: String = "",
    val errorCode: String? = null
)
