/*
 * Wraps the backend's subscription endpoints: accepting an invite by code or by signed id,
 * declining, listing the current user's subscriptions, linking one to the user, and cancelling.
 * Each method builds a URL from the formatted base and picks a BackendRequestHelper entry point by
 * the expected reply: a typed object, a list of objects, or no payload. It also passes the
 * caller's bearer token and the stored API key. Every exception is caught and reported as a
 * GenericError holding its message, or an empty string if there is none. The suspend variants run
 * the same blocking calls without changing thread.
 */
package com.galvemex.backend.manager

import com.google.gson.GsonBuilder
import com.galvemex.backend.common.ErrorResponse
import com.galvemex.backend.common.InviteData
import com.galvemex.backend.common.ResponseResult
import com.galvemex.backend.common.SubscriptionData

class SubscriptionRequest(baseUrl: String, apiKey: String, loggingFacility: LoggingFacility? = null) : com.galvemex.backend.common.SubscriptionRequest {

    /**
     * Formatted once at construction; the paths below are concatenated without an added separator,
     * so they depend on the form format returns.
     */
    val baseUrl = BackendRequestHelper.format(baseUrl)
    val apiKey = apiKey
    val loggingFacility: LoggingFacility? = loggingFacility

    override fun acceptSubscriptionByInviteCode(
        bearerToken: String,
        inviteCode: String
    ): ResponseResult<InviteData> {
        return try {
            // The invite code becomes the last path segment as given; code "AB12" gives base +
            // "subscription/accept/AB12".
            BackendRequestHelper.doRequest(
                endpointUrl = baseUrl + "subscription/accept/" + inviteCode,
                requestType = RequestType.GET.name,
                bearerToken = bearerToken,
                apiKey = apiKey,
                returnType = InviteData::class.java,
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

    override suspend fun acceptSubscriptionByInviteCodeSusp(
        bearerToken: String,
        inviteCode: String
    ): ResponseResult<InviteData> {
        // Suspends only in name: the request blocks the caller's thread.
        return acceptSubscriptionByInviteCode(bearerToken, inviteCode)
    }

    override fun acceptSubscriptionByMagicLink(
        bearerToken: String,
        signedSubscriptionId: String
    ): ResponseResult<InviteData> {
        return try {
            // The signed id travels as a query parameter appended as is; id "x9" gives base +
            // "subscription/accept?signedSubscriptionId=x9". It shares the InviteData reply type
            // with the invite-code path, so callers can handle both results the same way.
            BackendRequestHelper.doRequest(
                endpointUrl = baseUrl + "subscription/accept?signedSubscriptionId=" + signedSubscriptionId,
                requestType = RequestType.GET.name,
                bearerToken = bearerToken,
                apiKey = apiKey,
                returnType = InviteData::class.java,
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

    override suspend fun acceptSubscriptionByMagicLinkSusp(
        bearerToken: String,
        signedSubscriptionId: String
    ): ResponseResult<InviteData> {
        return acceptSubscriptionByMagicLink(bearerToken, signedSubscriptionId)
    }

    override fun declineSubscriptionInvitation(
        bearerToken: String,
        signedSubscriptionId: String
    ): ResponseResult<Unit> {
        return try {
            // Declining uses GET with the same query form as the magic-link accept and returns no
            // payload, only success or an error result.
            BackendRequestHelper.doRequestUnit(
                endpointUrl = baseUrl + "subscription/decline?signedSubscriptionId=" + signedSubscriptionId,
                requestType = RequestType.GET.name,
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

    override suspend fun declineSubscriptionInvitationSusp(
        bearerToken: String,
        signedSubscriptionId: String
    ): ResponseResult<Unit> {
        return declineSubscriptionInvitation(bearerToken, signedSubscriptionId)
    }

    override fun getUserSubscriptions(bearerToken: String): ResponseResult<List<SubscriptionData>> {
        return try {
            // Only the element class SubscriptionData is passed; the helper builds the
            // List<SubscriptionData> result from it.
            BackendRequestHelper.doRequestListResult(
                endpointUrl = baseUrl + "users/current/subscription",
                requestType = RequestType.GET.name,
                bearerToken = bearerToken,
                apiKey = apiKey,
                returnType = SubscriptionData::class.java,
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

    override suspend fun getUserSubscriptionsSusp(bearerToken: String): ResponseResult<List<SubscriptionData>> {
        return getUserSubscriptions(bearerToken)
    }

    override fun linkSubscriptionWithUser(
        bearerToken: String,
        signedSubscriptionId: String,
        devicePairingStatus: Int
    ): ResponseResult<Unit> {
        return try {

            // Both values are wrapped in a LinkSubscription, which Gson serialises as the PUT
            // body; devicePairingStatus is sent as the integer given.
            val linkSubscription = LinkSubscription(
                signedSubscriptionId = signedSubscriptionId,
                devicePairingStatus = devicePairingStatus
            )
            // Serialising inside the try means a Gson failure also ends as a GenericError instead
            // of escaping to the caller.
            val json = GsonBuilder().setPrettyPrinting().create().toJson(linkSubscription)

            BackendRequestHelper.doRequestUnit(
                endpointUrl = baseUrl + "subscription/onboard/user/current",
                requestType = RequestType.PUT.name,
                bearerToken = bearerToken,
                apiKey = apiKey,
                body = json,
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

    override suspend fun linkSubscriptionWithUserSusp(
        bearerToken: String,
        signedSubscriptionId: String,
        devicePairingStatus: Int
    ): ResponseResult<Unit> {
        // Delegates directly, so all three arguments reach the blocking call unchanged.
        return linkSubscriptionWithUser(bearerToken, signedSubscriptionId, devicePairingStatus)
    }

    override fun cancelSubscription(
        bearerToken: String,
        subscriptionId: String
    ): ResponseResult<Unit> {
        return try {
            // POST with no body; the id sits between "subscription/" and "/cancel", so id "42"
            // gives base + "subscription/42/cancel".
            BackendRequestHelper.doRequestUnit(
                endpointUrl = baseUrl + "subscription/" + subscriptionId + "/cancel",
                requestType = RequestType.POST.name,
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

    override suspend fun cancelSubscriptionSusp(
        bearerToken: String,
        subscriptionId: String
    ): ResponseResult<Unit> {
        return cancelSubscription(bearerToken, subscriptionId)
    }
}
