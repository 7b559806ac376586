/*
 * Wraps one required, non-null operation identifier string as a data class.
 */
package com.galvemex.backend.common

data class OperationIdData(
    val operationId: String
)
