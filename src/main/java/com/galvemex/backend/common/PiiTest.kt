package com.galvemex.backend.common

/**
 * All six fields are required and non-null, and none has a default value.
 */
data class PiiTest(
    val schemaId: String,
    val dispatcher: Dispatcher,
    val id: String,
    val redactedField: String,
    val yearOfBirth: Int,
    val userData: UserDataPiTest
)
