/*
 * Keeps IDP and identity tokens in a TokenManager as pairs of entries: the token string under one
 * key and a UTC expiry timestamp, in ZonedDateTime string form, under a companion key.
 * extractIdentityTokenInfo copies the token endpoint's JSON fields into an Account, and
 * storeIdentityTokens then caches the identity and refresh tokens from that Account and drops the
 * IDP token. Expiry checks parse the stored timestamp back and compare it with the current time,
 * so each token's value and expiry keys are written together through cacheToken.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.utility

import com.galvemex.mobileapps.platformabstraction.HttpResponse
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.authenticationworkflow.Account

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

import org.json.JSONObject

/**
 * Serves as the caching mechanism for storing and retrieving all necessary tokens (IDP/Identity/Client)
 * from Identity.Coach workflows
 */
object AuthenticationHelper {
    private const val emptyString: String = ""
    private const val oneMinuteInSeconds: Int = 60
    /**
     * Refresh tokens get this fixed 30-day lifetime of 2,592,000 seconds rather than a lifetime
     * read from the response.
     */
    private const val identityRefreshTokenExpiryInSeconds: Long = 30 /* days */ * 24 /* hours */ * 60 /* minutes */ * 60 /* seconds */

    /**
     * Expiry strings are written in this zone and the epoch default is built in it, so every
     * stored timestamp has the same form.
     */
    private val utcZoneId: ZoneId = ZoneId.of("UTC")
    private const val idpTokenValueKey = "idpTokenValue"
    private const val idpTokenExpiryDateKey = "idpTokenExpiryDate"
    private const val identityTokenValueKey = "identityTokenValue"
    private const val identityTokenExpiryDateKey = "identityTokenExpiryDate"
    private const val identityRefreshTokenValueKey = "identityRefreshTokenValue"
    private const val identityRefreshTokenExpiryDateKey = "identityRefreshTokenExpiryDate"
    private const val clientTokenValueKey = "clientTokenValue"
    private const val clientTokenExpiryDateKey = "clientTokenExpiryDate"

    /**
     * JSON field names that extractIdentityTokenInfo reads from the token response body.
     */
    private const val WEB_RESPONSE_ACCESS_TOKEN = "access_token"
    private const val WEB_RESPONSE_EXPIRES_IN = "expires_in"
    private const val WEB_RESPONSE_REFRESH_TOKEN = "refresh_token"

    fun isIdpTokenExpired(cache: TokenManager): Boolean {
        return hasTokenExpired(idpTokenExpiryDateKey, cache)
    }

    fun isIdentityTokenExpired(cache: TokenManager): Boolean {
        return hasTokenExpired(identityTokenExpiryDateKey, cache)
    }

    fun isIdentityRefreshTokenExpired(cache: TokenManager): Boolean {
        return hasTokenExpired(identityRefreshTokenExpiryDateKey, cache)
    }

    /**
     * The given lifetime is shortened by one minute before the expiry is stored; see
     * getTokenExpiryAsStringAfterSeconds.
     */
    fun storeIdpToken(cache: TokenManager, token: String, expiryDurationInSeconds: Long) {
        cacheToken(token, idpTokenValueKey, expiryDurationInSeconds, idpTokenExpiryDateKey, cache)
    }

    fun storeIdentityTokens(cache: TokenManager, account: Account) {
        val identityToken = account.identityToken ?: emptyString
        val identityTokenExpiryInSeconds = account.identityTokenExpiryInSeconds ?: 0L
        val identityRefreshToken =  account.identityRefreshToken ?: emptyString

        // All three values must be present and the lifetime nonzero, or nothing is cached; a null
        // Account field falls back to empty or zero and so blocks caching, yet the IDP token below
        // is still cleared.
        if (identityToken.isNotEmpty() && identityTokenExpiryInSeconds != 0L && identityRefreshToken.isNotEmpty()) {
            cacheToken(identityToken, identityTokenValueKey, identityTokenExpiryInSeconds, identityTokenExpiryDateKey, cache)
            // The refresh token's expiry comes from the 30-day constant, not from the Account.
            cacheToken(identityRefreshToken, identityRefreshTokenValueKey, identityRefreshTokenExpiryInSeconds, identityRefreshTokenExpiryDateKey, cache)
        }

        // Once an IDP token has been utilized to log in, it should be cleared
        clearIdpToken(cache)
    }

    /**
     * JSONObject throws JSONException if the body is not a JSON object or a field is missing or
     * cannot be converted; fields are assigned in order, so a failure on a later field leaves the
     * earlier ones already set on the Account.
     */
    fun extractIdentityTokenInfo(httpResponse: HttpResponse, account: Account) {
        val responseBody = JSONObject(httpResponse.responseData)
        account.identityToken = responseBody.getString(WEB_RESPONSE_ACCESS_TOKEN)
        account.identityTokenExpiryInSeconds = responseBody.getLong(WEB_RESPONSE_EXPIRES_IN)
        account.identityRefreshToken = responseBody.getString(WEB_RESPONSE_REFRESH_TOKEN)
    }

    /**
     * Returns an empty string when nothing is cached and does not look at expiry, which
     * isIdpTokenExpired checks separately.
     */
    fun getIdpToken(cache: TokenManager): String {
        return cache.retrieveString(idpTokenValueKey, emptyString)
    }

    fun getIdentityToken(cache: TokenManager): String {
        return cache.retrieveString(identityTokenValueKey, emptyString)
    }

    fun getIdentityRefreshToken(cache: TokenManager): String {
        return cache.retrieveString(identityRefreshTokenValueKey, emptyString)
    }

    /**
     * Removes the value and expiry entry for each token kind, so afterwards the getters return
     * empty strings and every expiry check reports expired.
     */
    fun clearTokens(cache: TokenManager) {
        cache.removeKey(clientTokenExpiryDateKey)
        cache.removeKey(clientTokenValueKey)
        cache.removeKey(identityRefreshTokenExpiryDateKey)
        cache.removeKey(identityRefreshTokenValueKey)
        cache.removeKey(identityTokenExpiryDateKey)
        cache.removeKey(identityTokenValueKey)
        cache.removeKey(idpTokenExpiryDateKey)
        cache.removeKey(idpTokenValueKey)
    }

    /**
     * hasTokenExpired reads only the expiry key, so a token counts as valid exactly as long as
     * this computed timestamp allows.
     */
    private fun cacheToken(token: String, tokenKey: String, expiryDurationInSeconds: Long, expiryKey: String, cache: TokenManager ) {
        cache.storeString(tokenKey, token)
        cache.storeString(expiryKey, getTokenExpiryAsStringAfterSeconds(expiryDurationInSeconds))
    }

    private fun clearIdpToken(cache: TokenManager) {
        cache.removeKey(idpTokenValueKey)
        cache.removeKey(idpTokenExpiryDateKey)
    }

    // Expiry is set one minute early, never before the current time
    private fun getTokenExpiryAsStringAfterSeconds(tokenExpiryInSeconds: Long): String {
        // Example: a lifetime of 3600 gives now plus 3540 seconds; a lifetime of 30 gives 30 - 60
        // = -30, raised to 0, so the expiry is the current instant and any later check reports
        // expired.
        return ZonedDateTime.now().withZoneSameInstant(utcZoneId).plusSeconds(0L.coerceAtLeast(tokenExpiryInSeconds - oneMinuteInSeconds)).toString()
    }

    // A missing expiry date defaults to the epoch, so the token counts as expired
    private fun hasTokenExpired(tokenKey: String, cache: TokenManager): Boolean {
        val utcEpochTime = ZonedDateTime.ofInstant(Instant.EPOCH, utcZoneId).toString()
        val currentUtcTime = ZonedDateTime.now().withZoneSameInstant(utcZoneId)
        // ZonedDateTime.parse reads back the toString form written by
        // getTokenExpiryAsStringAfterSeconds; a stored value in another format would throw
        // DateTimeParseException.
        val tokenExpiryAsZonedDateTime = ZonedDateTime.parse(cache.retrieveString(tokenKey, utcEpochTime))
        // isAfter compares instants, so a check made at exactly the expiry instant still counts as
        // unexpired.
        return currentUtcTime.isAfter(tokenExpiryAsZonedDateTime)
    }
}
