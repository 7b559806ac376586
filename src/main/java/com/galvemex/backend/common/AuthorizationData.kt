package com.galvemex.backend.common

/**
 * Answer of the token endpoint. Read with LOWER_CASE_WITH_UNDERSCORES, so accessToken comes from
 * "access_token". expiresIn is in seconds.
 */
data class AuthorizationData(
    val accessToken: String,
    val tokenType: String,
    val expiresIn: Int,
    val refreshToken: String? = null
)
