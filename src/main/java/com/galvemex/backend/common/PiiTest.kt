package com.galvemex.backend.common

/**
 * All fields but correlationId are required and non-null, and none other has a default value.
 */
data class PiiTest(
    val schemaId: String,
    val dispatcher: Dispatcher,
    val correlationId: String? = null,
    val id: String,
    val redactedField: String,
    val yearOfBirth: Int,
    val userData: UserDataPiTest
)
