/*
 * Checks a user's password against the backend's identity account endpoint and returns the parsed
 * ValidatePasswordData in a ResponseResult. The password and operation intent are serialised as
 * CheckPasswordData and posted through BackendRequestHelper.doRequestIdentityAccount. Unlike
 * HealthRequest, no apiKey is sent. The suspend variant just calls the blocking method, and any
 * exception becomes a GenericError.
 */
package com.galvemex.backend.manager

import com.google.gson.GsonBuilder
import com.galvemex.backend.common.CheckPasswordData
import com.galvemex.backend.common.ErrorResponse
import com.galvemex.backend.common.OperationIntent
import com.galvemex.backend.common.ResponseResult
import com.galvemex.backend.common.ValidatePasswordData

/**
 * Implementation of the RESTful interface to access the identity
 * account APIs on the backend
 */
class IdentityAccountRequest(baseUrl: String, val loggingFacility: LoggingFacility? = null): com.galvemex.backend.common.IdentityAccountRequest {
    val baseUrl: String = BackendRequestHelper.format(baseUrl)

    override fun validatePassword(
        bearerToken: String,
        validPassword: String,
        operationIntent: OperationIntent
    ): ResponseResult<ValidatePasswordData> {
        return try {
            // The intent is sent as its enum constant name, so renaming a constant changes the
            // value the backend receives.
            val body = GsonBuilder().setPrettyPrinting().create().toJson(CheckPasswordData(validPassword, operationIntent.name))
            // The path is appended with no separator of its own and relies on the formatted
            // baseUrl.
            BackendRequestHelper.doRequestIdentityAccount("${baseUrl}Account/ValidatePassword", RequestType.POST.name,
                bearerToken, body, ValidatePasswordData::class.java, loggingFacility)
        } catch (e: Exception) {
            e.printStackTrace()
            ResponseResult.GenericError(errorBody = ErrorResponse(details = e.message ?: ""))
        }
    }

    override suspend fun validatePasswordSusp(
        bearerToken: String,
        validPassword: String,
        operationIntent: OperationIntent
    ): ResponseResult<ValidatePasswordData> = validatePassword(bearerToken, validPassword, operationIntent)
}
