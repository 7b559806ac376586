/*
 * Validates password complexity with a bearer token, in blocking and suspending variants that
 * return the same result type.
 */
package com.galvemex.backend.common

interface PasswordRequest {

    fun validatePasswordComplexity(
        bearerToken: String,
        password: String
    ): ResponseResult<PasswordComplexityData>

    suspend fun validatePasswordComplexitySusp(
        bearerToken: String,
        password: String
    ): ResponseResult<PasswordComplexityData>
}
