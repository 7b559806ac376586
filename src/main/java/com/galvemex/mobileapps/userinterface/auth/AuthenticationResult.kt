/*
 * Outcomes an authentication flow reports: success, user cancellation, or an error with its
 * exception.
 */
package com.galvemex.mobileapps.userinterface.auth

sealed class AuthenticationResult {
    object Success : AuthenticationResult()
    object Cancelled : AuthenticationResult()
    class Error(val message: String? = null, val exception: Exception) : AuthenticationResult()
}
