/*
 * Declares token operations: getting tokens by credentials, by login hash, by exchange, by refresh
 * or anonymously, revoking a refresh token, and decoding an access token's expiry. Each operation
 * comes as a blocking function and a suspend twin with the same parameters and result, so the
 * caller picks one by whether it runs inside a coroutine. Token results are wrapped in
 * ResponseResult, and only the decodeExp pair declares JSONException.
 */
package com.galvemex.backend.common

import org.json.JSONException

interface IdentityRequest {
    @Throws(JSONException::class)
    fun decodeExp(accessToken: String): String
    @Throws(JSONException::class)
    suspend fun decodeExpSusp(accessToken: String): String
    fun getToken(username: String, password: String): ResponseResult<AuthorizationData>
    fun exchangeToken(token: String): ResponseResult<AuthorizationData>
    /**
     * Overloads getToken with a single login hash in place of a username and password.
     */
    fun getToken(loginHash: String): ResponseResult<AuthorizationData>
    suspend fun getTokenSusp(username: String, password: String): ResponseResult<AuthorizationData>
    suspend fun getTokenSusp(loginHash: String): ResponseResult<AuthorizationData>
    suspend fun exchangeTokenSusp(token: String): ResponseResult<AuthorizationData>
    fun getTokenRefresh(refreshToken: String): ResponseResult<AuthorizationData>

    /**
     * [Deprecated] Get Token Rid no longer supported, instead use [getAnonymousToken]
     */
    @Deprecated(message = "Get Token Rid no longer supported, instead use getAnonymousToken")
    fun getTokenRid(rid: String): ResponseResult<AuthorizationData>
    fun getAnonymousToken(): ResponseResult<AuthorizationData>
    /**
     * Revoking returns no data, only success or failure inside ResponseResult<Unit>.
     */
    fun revokeToken(refreshToken: String): ResponseResult<Unit>
    suspend fun getTokenRefreshSusp(refreshToken: String): ResponseResult<AuthorizationData>

    /**
     * [Deprecated] Get Token Rid no longer supported, instead use [getAnonymousTokenSusp]
     */
    @Deprecated(message = "Get Token Rid no longer supported, instead use getAnonymousTokenSusp")
    suspend fun getTokenRidSusp(rid: String): ResponseResult<AuthorizationData>
    suspend fun getAnonymousTokenSusp(): ResponseResult<AuthorizationData>
    suspend fun revokeTokenSusp(refreshToken: String): ResponseResult<Unit>
}
