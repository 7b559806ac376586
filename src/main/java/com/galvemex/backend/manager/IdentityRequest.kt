/*
 * Requests tokens from an OAuth 2.0-style identity service and can revoke them. Each method builds
 * a form-encoded body and posts it to "connect/token", or to "connect/revocation" for revocation,
 * through BackendRequestHelper. Any exception is turned into a GenericError instead of being
 * thrown. User-facing grants use clientId/clientSecret, while the anonymous and rid grants use the
 * M2M pair. Each Susp variant calls its blocking twin directly, on the caller's coroutine context.
 */
package com.galvemex.backend.manager

import android.util.Base64
import com.galvemex.backend.common.AuthorizationData
import com.galvemex.backend.common.ErrorResponse
import com.galvemex.backend.common.ResponseResult
import java.net.URLEncoder
import org.json.JSONObject

/**
 * Two separate client credential pairs are held: clientId/clientSecret go with the password,
 * refresh, revocation and custom JWT grants, and clientIdM2M/clientSecretM2M go with the
 * client_credentials grants.
 */
class IdentityRequest(
    baseUrl: String,
    private val clientId: String,
    private val clientSecret: String,
    private val clientIdM2M: String,
    private val clientSecretM2M: String,
    val loggingFacility: LoggingFacility? = null,
) : com.galvemex.backend.common.IdentityRequest {

    /**
     * Endpoint paths are joined to this value by plain string concatenation, so whatever format
     * returns is used as the prefix exactly as is.
     */
    val baseUrl = BackendRequestHelper.format(baseUrl)

    override fun decodeExp(accessToken: String): String {
        // A JWT reads header.payload.signature, so index 1 is the payload: for "h.p.s" the string
        // "p" is URL-safe Base64 decoded. A token with no dot throws IndexOutOfBoundsException
        // here, and nothing in this method catches it.
        val decodedString = String(Base64.decode(accessToken.split('.')[1], Base64.URL_SAFE))
        // JSONObject.getString turns a numeric exp claim into its decimal text, and it throws
        // JSONException if the claim is missing.
        return JSONObject(decodedString).getString("exp")
    }

    override suspend fun decodeExpSusp(accessToken: String): String = decodeExp(accessToken)

    override fun getAnonymousToken(): ResponseResult<AuthorizationData> {
        return try {
            // Anonymous access uses the client_credentials grant with the M2M pair. The values are
            // inserted without URL-encoding.
            val body = "grant_type=client_credentials&client_id=$clientIdM2M&client_secret=$clientSecretM2M"

            BackendRequestHelper.doRequest(
                requestUrl = baseUrl + "connect/token",
                requestType = RequestType.POST.name,
                body = body,
                responseClassType = AuthorizationData::class.java,
                loggingFacility = loggingFacility
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // A null exception message becomes an empty detail, so callers always get a non-null
            // string.
            ResponseResult.GenericError(errorResponse = ErrorResponse(detail = e.message ?: ""))
        }
    }

    override suspend fun getAnonymousTokenSusp(): ResponseResult<AuthorizationData> = getAnonymousToken()

    override fun getToken(username: String, password: String): ResponseResult<AuthorizationData> {
        return try {
            // Username and password are URL-encoded as UTF-8, so a password such as "a&b=c" is
            // sent as "a%26b%3Dc" and cannot split into extra form fields. Spaces become "+".
            val body = "username=${URLEncoder.encode(username, "utf-8")}&" +
                    "password=${URLEncoder.encode(password, "utf-8")}&" +
                    "grant_type=password&" +
                    "client_id=$clientId&" +
                    "client_secret=$clientSecret"

            BackendRequestHelper.doRequest(
                requestUrl = baseUrl + "connect/token",
                requestType = RequestType.POST.name,
                body = body,
                responseClassType = AuthorizationData::class.java,
                loggingFacility = loggingFacility
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ResponseResult.GenericError(errorResponse = ErrorResponse(detail = e.message ?: ""))
        }
    }

    override suspend fun getTokenSusp(username: String, password: String): ResponseResult<AuthorizationData> = getToken(username, password)

    override fun getToken(loginHash: String): ResponseResult<AuthorizationData> {
        return try {
            // This is a custom grant type that sends the login hash as the token with the user
            // client pair. The hash is not URL-encoded.
            val body = "grant_type=urn:galvemex:issuer:phonak-b2c-delegated:type:jwt&" +
                    "client_id=$clientId&" +
                    "client_secret=$clientSecret&" +
                    "token=$loginHash"

            BackendRequestHelper.doRequest(
                requestUrl = baseUrl + "connect/token",
                requestType = RequestType.POST.name,
                body = body,
                responseClassType = AuthorizationData::class.java,
                loggingFacility = loggingFacility
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ResponseResult.GenericError(errorResponse = ErrorResponse(detail = e.message ?: ""))
        }
    }

    override suspend fun getTokenSusp(loginHash: String): ResponseResult<AuthorizationData> = getToken(loginHash)

    override fun getTokenRid(rid: String): ResponseResult<AuthorizationData> {
        return try {
            // The rid goes as the token field of a client_credentials request authenticated with
            // the M2M pair, not the user pair.
            val body = "token=$rid&" +
                    "grant_type=client_credentials&" +
                    "client_id=$clientIdM2M&" +
                    "client_secret=$clientSecretM2M"

            BackendRequestHelper.doRequest(
                requestUrl = baseUrl + "connect/token",
                requestType = RequestType.POST.name,
                body = body,
                responseClassType = AuthorizationData::class.java,
                loggingFacility = loggingFacility
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ResponseResult.GenericError(errorResponse = ErrorResponse(detail = e.message ?: ""))
        }
    }

    override suspend fun getTokenRidSusp(rid: String): ResponseResult<AuthorizationData> = getTokenRid(rid)

    override fun getTokenRefresh(refreshToken: String): ResponseResult<AuthorizationData> {
        return try {
            // A standard refresh_token grant, sent with the user client pair.
            val body = "grant_type=refresh_token&" +
                    "client_id=$clientId&" +
                    "client_secret=$clientSecret&" +
                    "refresh_token=$refreshToken"

            BackendRequestHelper.doRequest(
                requestUrl = baseUrl + "connect/token",
                requestType = RequestType.POST.name,
                body = body,
                responseClassType = AuthorizationData::class.java,
                loggingFacility = loggingFacility
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ResponseResult.GenericError(errorResponse = ErrorResponse(detail = e.message ?: ""))
        }
    }

    override suspend fun getTokenRefreshSusp(refreshToken: String): ResponseResult<AuthorizationData> = getTokenRefresh(refreshToken)

    override fun revokeToken(refreshToken: String): ResponseResult<Unit> {
        return try {
            // token_type_hint tells the revocation endpoint that the token is a refresh token.
            // doRequestUnit is used because no response body is parsed, so success is only a
            // ResponseResult<Unit>.
            val body = "token_type_hint=refresh_token&" +
                    "client_id=$clientId&" +
                    "client_secret=$clientSecret&" +
                    "token=$refreshToken"

            BackendRequestHelper.doRequestUnit(
                requestUrl = baseUrl + "connect/revocation",
                requestType = RequestType.POST.name,
                body = body,
                loggingFacility = loggingFacility
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ResponseResult.GenericError(errorResponse = ErrorResponse(detail = e.message ?: ""))
        }
    }

    override suspend fun revokeTokenSusp(refreshToken: String): ResponseResult<Unit> = revokeToken(refreshToken)

    override fun exchangeToken(token: String): ResponseResult<AuthorizationData> {
        return try {
            // Has the same shape as getToken(loginHash) but uses a different custom grant type.
            // The incoming token is sent unencoded.
            val body = "grant_type=urn:galvemex:issuer:phonak-b2c-v2:type:jwt&" +
                    "client_id=$clientId&" +
                    "client_secret=$clientSecret&" +
                    "token=$token"

            BackendRequestHelper.doRequest(
                requestUrl = baseUrl + "connect/token",
                requestType = RequestType.POST.name,
                body = body,
                responseClassType = AuthorizationData::class.java,
                loggingFacility = loggingFacility
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ResponseResult.GenericError(errorResponse = ErrorResponse(detail = e.message ?: ""))
        }
    }

    override suspend fun exchangeTokenSusp(token: String): ResponseResult<AuthorizationData> = exchangeToken(token)
}
