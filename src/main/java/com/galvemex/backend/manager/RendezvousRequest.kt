/*
 * Validates a rendezvous id and transfers it, each through one BackendRequestHelper.doRequestUnit
 * call that yields no payload, only success or an error result. The id forms the path segment
 * right after the formatted base URL, followed by "/valid" or "/phone". Both methods turn any
 * exception into a GenericError carrying its message, and their suspend variants only delegate to
 * the blocking calls.
 */
package com.galvemex.backend.manager

import com.galvemex.backend.common.ErrorResponse
import com.galvemex.backend.common.ResponseResult

class RendezvousRequest(baseUrl: String, apiKey: String, loggingFacility: LoggingFacility? = null) : com.galvemex.backend.common.RendezvousRequest {

    val baseUrl = BackendRequestHelper.format(baseUrl)
    val apiKey = apiKey
    val loggingFacility: LoggingFacility? = loggingFacility

    override fun validateRendezvousId(bearerToken: String, rendezvousId: String): ResponseResult<Unit> {
        return try {
            // GET with no body; rendezvous id "r7" gives base + "r7/valid", with the id inserted
            // as given.
            BackendRequestHelper.doRequestUnit(
                endpointUrl = baseUrl + rendezvousId + "/valid",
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

    override suspend fun validateRendezvousIdSusp(bearerToken: String, rendezvousId: String): ResponseResult<Unit> {
        // The blocking request runs on the calling coroutine's thread.
        return validateRendezvousId(bearerToken, rendezvousId)
    }

    override fun transferRendezvousId(bearerToken: String, rendezvousId: String): ResponseResult<Unit> {
        return try {
            // Unlike validateRendezvousId, this method prepends "Bearer " itself, so callers pass
            // the bare token; token "t1" reaches the helper as "Bearer t1".
            BackendRequestHelper.doRequestUnit(
                endpointUrl = baseUrl + rendezvousId + "/phone",
                requestType = RequestType.POST.name,
                bearerToken = "Bearer $bearerToken",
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

    override suspend fun transferRendezvousIdSusp(bearerToken: String, rendezvousId: String): ResponseResult<Unit> {
        // Delegates directly, so the thread stays blocked for the whole request.
        return transferRendezvousId(bearerToken, rendezvousId)
    }
}
