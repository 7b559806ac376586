/*
 * Pairs a user id with a login hash, both as plain strings.
 */
package com.galvemex.backend.common

data class RegisterUserResponseData(
    val userId: String,
    val loginHash: String
)
