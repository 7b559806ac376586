/*
 * Contract for sign-in, profile editing, account deletion and logout; interactive results arrive
 * through callbacks, while the authentication check and user data are suspend calls.
 */
package com.galvemex.mobileapps.userinterface.auth

interface SennheiserAuthenticationService {

    fun logout(onComplete: suspend () -> Unit)

    suspend fun isAuthenticated(): Boolean

    suspend fun getUserData(refreshToken: Boolean = true): SennheiserUser?

    fun signIn(onComplete: (AuthenticationResult) -> (Unit))

    fun manageAccount(onComplete: (AuthenticationResult) -> (Unit))

    fun deleteAccount(onComplete: (AuthenticationResult) -> (Unit))
}
