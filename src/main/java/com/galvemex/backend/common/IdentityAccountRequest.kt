/*
 * Declares password validation for a bearer token and an operation intent. It comes in a blocking
 * form and a suspending form, and both return the same ResponseResult type.
 */
package com.galvemex.backend.common

interface IdentityAccountRequest {
    fun validatePassword(
        bearerToken: String,
        validPassword: String,
        operationIntent: OperationIntent
    ): ResponseResult<ValidatePasswordData>

    suspend fun validatePasswordSusp(
        bearerToken: String,
        validPassword: String,
        operationIntent: OperationIntent
    ): ResponseResult<ValidatePasswordData>
}
