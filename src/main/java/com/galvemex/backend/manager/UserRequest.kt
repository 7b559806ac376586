/*
 * Creates, reads, updates and deletes the current user, and onboards a new one, through the
 * backend's users and subscription endpoints. Request bodies are Gson pretty-printed JSON of the
 * given object or map, sent with the bearer token and the stored API key through
 * BackendRequestHelper. Replies come back as UserData or, for delete and onboarding, as no
 * payload. Each method catches any exception and returns it as a GenericError, and each suspend
 * variant calls its blocking method directly.
 */
package com.galvemex.backend.manager

import com.google.gson.GsonBuilder
import com.galvemex.backend.common.ErrorResponse
import com.galvemex.backend.common.OnboardNewUserData
import com.galvemex.backend.common.ResponseResult
import com.galvemex.backend.common.UserData

class UserRequest(baseUrl: String, apiKey: String, loggingFacility: LoggingFacility? = null) : com.galvemex.backend.common.UserRequest {

    /**
     * Formatted once at construction; every path below is appended to this value.
     */
    val baseUrl = BackendRequestHelper.format(baseUrl)
    val apiKey = apiKey
    val loggingFacility: LoggingFacility? = loggingFacility

    override fun createUser(bearerToken: String, userData: UserData): ResponseResult<UserData> {
        return try {
            // body is named but the class and loggingFacility after it are positional; Kotlin
            // accepts this only while each sits at its declared parameter position, so reordering
            // doRequest's parameters breaks this call.
            BackendRequestHelper.doRequest(
                endpointUrl = baseUrl + "users",
                requestType = RequestType.POST.name,
                bearerToken = bearerToken,
                apiKey = apiKey,
                body = GsonBuilder().setPrettyPrinting().create().toJson(userData),
                UserData::class.java,
                loggingFacility
            )
        } catch (e: Exception) {
            // The stack trace goes to standard error; the caller sees only the message inside the
            // GenericError.
            e.printStackTrace()
            ResponseResult.GenericError(
                errorResponse = ErrorResponse(
                    message = e.message ?: ""
                )
            )
        }
    }

    override suspend fun createUserSusp(bearerToken: String, userData: UserData): ResponseResult<UserData> {
        // No dispatcher change: the request blocks the coroutine's thread.
        return createUser(bearerToken, userData)
    }

    override fun getCurrentUser(bearerToken: String): ResponseResult<UserData> {
        return try {
            // This method alone in the class prefixes "Bearer " itself; token "t1" reaches the
            // helper as "Bearer t1", while the other methods pass the token unchanged.
            BackendRequestHelper.doRequest(
                endpointUrl = baseUrl + "users/current",
                requestType = RequestType.GET.name,
                bearerToken = "Bearer $bearerToken",
                apiKey = apiKey,
                returnType = UserData::class.java,
                loggingFacility = loggingFacility
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ResponseResult.GenericError(
                errorResponse = ErrorResponse(
                    message = e.message ?: ""
                )
            )
        }
    }

    override suspend fun getCurrentUserSusp(bearerToken: String): ResponseResult<UserData> {
        return getCurrentUser(bearerToken)
    }

    override fun updateCurrentUser(bearerToken: String, userData: UserData): ResponseResult<UserData> {
        return try {
            // Sends the whole UserData as a PATCH; Gson leaves out null fields by default, so
            // unset fields are not sent.
            BackendRequestHelper.doRequest(
                endpointUrl = baseUrl + "users/current",
                requestType = RequestType.PATCH.name,
                bearerToken = bearerToken,
                apiKey = apiKey,
                body = GsonBuilder().setPrettyPrinting().create().toJson(userData),
                UserData::class.java,
                loggingFacility
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ResponseResult.GenericError(
                errorResponse = ErrorResponse(
                    message = e.message ?: ""
                )
            )
        }
    }

    override suspend fun updateCurrentUserSusp(bearerToken: String, userData: UserData): ResponseResult<UserData> {
        return updateCurrentUser(bearerToken, userData)
    }

    /**
     * Overload for partial updates: only the map's keys are sent, so mapOf("name" to "Ana")
     * becomes {"name": "Ana"}, with each value serialised by its runtime type.
     */
    override fun updateCurrentUser(
        bearerToken: String,
        params: Map<String, Any>
    ): ResponseResult<UserData> {
        return try {
            BackendRequestHelper.doRequest(
                endpointUrl = baseUrl + "users/current",
                requestType = RequestType.PATCH.name,
                bearerToken = bearerToken,
                apiKey = apiKey,
                body = GsonBuilder().setPrettyPrinting().create().toJson(params),
                UserData::class.java,
                loggingFacility
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ResponseResult.GenericError(
                errorResponse = ErrorResponse(
                    message = e.message ?: ""
                )
            )
        }
    }

    override suspend fun updateCurrentUserSusp(
        bearerToken: String,
        params: Map<String, Any>
    ): ResponseResult<UserData> {
        return updateCurrentUser(bearerToken, params)
    }

    override fun deleteCurrentUser(bearerToken: String): ResponseResult<Unit> {
        return try {
            // DELETE with no body; the result carries only success or an error.
            BackendRequestHelper.doRequestUnit(
                endpointUrl = baseUrl + "users/current",
                requestType = RequestType.DELETE.name,
                bearerToken = bearerToken,
                apiKey = apiKey,
                loggingFacility = loggingFacility
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ResponseResult.GenericError(
                errorResponse = ErrorResponse(
                    message = e.message ?: ""
                )
            )
        }
    }

    override suspend fun deleteCurrentUserSusp(bearerToken: String): ResponseResult<Unit> {
        return deleteCurrentUser(bearerToken)
    }

    override fun onboardNewUser(
        bearerToken: String,
        onboardNewUserData: OnboardNewUserData
    ): ResponseResult<Unit> {
        return try {
            // Posts to the subscription onboarding path rather than under users; loggingFacility
            // is passed by position after named arguments, which ties this call to doRequestUnit's
            // parameter order.
            BackendRequestHelper.doRequestUnit(
                endpointUrl = baseUrl + "subscription/onboard/user",
                requestType = RequestType.POST.name,
                bearerToken = bearerToken,
                apiKey = apiKey,
                body = GsonBuilder().setPrettyPrinting().create().toJson(onboardNewUserData),
                loggingFacility
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ResponseResult.GenericError(
                errorResponse = ErrorResponse(
                    message = e.message ?: ""
                )
            )
        }
    }

    override suspend fun onboardNewUserSusp(
        bearerToken: String,
        onboardNewUserData: OnboardNewUserData
    ): ResponseResult<Unit> {
        return onboardNewUser(bearerToken, onboardNewUserData)
    }
}
