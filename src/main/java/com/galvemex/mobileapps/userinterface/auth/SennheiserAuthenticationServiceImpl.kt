/*
 * Drives sign-in, profile editing, account deletion, logout and user-data lookup through MSAL's
 * multiple-account public client app. The client app and B2C configuration are fetched from their
 * providers on first use and then cached. Each interactive flow stores the caller's callback in
 * one shared field, launches work on a Default-dispatcher scope, and starts acquireToken on the
 * main thread; MSAL later reports through an AuthenticationCallback. Failures thrown before MSAL
 * takes over go to the flow's own catch block or to the scope's exception handler. Since only one
 * pending callback is held, starting sign-in, profile editing or deletion replaces any earlier
 * one.
 */
package com.galvemex.mobileapps.userinterface.auth

import android.app.Activity

import com.microsoft.identity.client.AcquireTokenParameters
import com.microsoft.identity.client.AcquireTokenSilentParameters
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.Prompt
import com.microsoft.identity.client.exception.MsalException
import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.platformabstraction.WebConnectivity
import com.galvemex.mobileapps.userinterface.auth.msalb2capp.B2CAppProvider
import com.galvemex.mobileapps.userinterface.auth.msalb2capp.B2CConfig
import com.galvemex.mobileapps.userinterface.auth.msalb2capp.B2CConfigurationProvider
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.exception.NoNetworkException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SennheiserAuthenticationServiceImpl internal constructor(
    private val activityManager: ActivityManager,
    private val b2CAppProvider: B2CAppProvider,
    private val b2CConfigurationProvider: B2CConfigurationProvider,
    private val webConnectivity: WebConnectivity,
    private val platformLogger: PlatformLogger
) : SennheiserAuthenticationService {

    /**
     * Claim whose value getUserAccount compares to pick the most recently signed-in account.
     */
    private val responseAuthTimeKey = "auth_time"
    /**
     * Filled on first use by getB2CApp and reused afterwards; read it only through that method.
     */
    private lateinit var b2cApp: IMultipleAccountPublicClientApplication
    /**
     * Filled on first use by getB2CConfiguration, so the provider is asked once per instance.
     */
    private lateinit var b2cConfig: B2CConfig
    /**
     * Callback of the interactive flow in progress; authenticationCallback invokes and clears it,
     * and exceptionHandler sends uncaught failures to it.
     */
    private var callback: ((AuthenticationResult) -> Unit)? = null
    /**
     * Set true on a successful sign-in and false after logout or a successful deletion;
     * isAuthenticated() recomputes it from the account list.
     */
    private var isAuthenticated = false
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        // Exceptions are wrapped into the AuthenticationResult class if occurred inside the scoped coroutines
        // Every failure is forwarded to the pending callback
        // Delivered on the main thread through a new MainScope, because the failing coroutine
        // runs on Default.
        MainScope().launch { callback?.invoke(AuthenticationResult.Error(exception = exception as? Exception ?: Exception(exception))) }
    }

    /**
     * Each call builds a fresh scope tied to no lifecycle; failures a coroutine does not catch go
     * to exceptionHandler.
     */
    private fun getScope(dispatcher: CoroutineDispatcher = Dispatchers.Default) =
        CoroutineScope(dispatcher + exceptionHandler)

    override fun signIn(
        callback: (AuthenticationResult) -> Unit
    ) {
        with(activityManager) {
            currentActivity.let { activity ->
                this@SennheiserAuthenticationServiceImpl.callback = callback
                // The callback is stored before this launch so authenticationCallback can reach it
                // when MSAL reports the result.
                getScope().launch {
                    try {
                        val application = getB2CApp()
                        // Returns once the flow has started; the outcome arrives later through
                        // authenticationCallback.
                        showAuthenticationScreen(
                            activity = activity,
                            application = application
                        )
                    } catch (e: Exception) {
                        withContext(Dispatchers.Main) {
                            callback.invoke(AuthenticationResult.Error(exception = e))
                        }
                        // Cleared after an early failure so no later MSAL event reports to this
                        // caller again.
                        this@SennheiserAuthenticationServiceImpl.callback = null
                    }
                }
            }
        }
    }

    /**
     * Returns null when there is no account or it has no claims; a missing claim becomes an empty
     * string, so claims without phone_number give phoneNumber "". With refreshToken true, a
     * NoNetworkException from getUserIdToken propagates out of this method.
     */
    override suspend fun getUserData(refreshToken: Boolean): SennheiserUser? {
        getUserAccount()?.let { account ->

            account.claims?.let { claims ->

                return SennheiserUser(
                    firstName = (claims["given_name"] ?: "") as String,
                    lastName = (claims["family_name"] ?: "") as String,
                    displayName = (claims["name"] ?: "") as String,
                    email = (claims["email"] ?: "") as String,
                    phoneNumber = (claims["phone_number"] ?: "") as String,
                    userIdToken = getUserIdToken(refreshToken)
                )
            }
        }
        return null
    }

    private suspend fun getUserAccount(): IAccount? {
        // Picks the account with the largest auth_time claim: for values 100 and 250 the second
        // account wins, and an empty list gives null.
        return getB2CApp().accounts.maxByOrNull {
            it.claims?.get(responseAuthTimeKey) as Long
        }
    }

    /**
     * Gets user ID token, silently refreshing it first
     * @param forceRefresh if true, a missing network connection is rethrown instead of returning the stored token
     * @throws [NoNetworkException] network unavailable
     * @return user ID token
     */
    private suspend fun getUserIdToken(forceRefresh: Boolean): String {
        getUserAccount()?.let { account ->
            try {
                // Failures other than no network are logged inside the refresh and swallowed, so
                // they never stop this method.
                refreshUserAuthTokenSilently(account)
            } catch (e: NoNetworkException) {
                platformLogger.log(LogLevel.ERROR, e.stackTraceToString())
                if (forceRefresh)
                    throw e
            }
        }

        // The account is read again after the refresh so its current ID token is returned; no
        // account or no token gives an empty string.
        return getUserAccount()?.idToken ?: ""
    }

    override suspend fun isAuthenticated(): Boolean {
        // The account list is read on the IO dispatcher and the answer also cached in the field.
        withContext(Dispatchers.IO) {
            isAuthenticated = getB2CApp().accounts.isNotEmpty()
        }
        return isAuthenticated
    }

    override fun manageAccount(
        callback: (AuthenticationResult) -> Unit
    ) {
        // Stored as in signIn, but MSAL results go to the separate callback built below, so they
        // bypass this field.
        this.callback = callback
        getScope().launch {
            try {
                val authorityUrl = getB2CConfiguration().endpoints.editProfile.authorityUrl

                // Forwards MSAL results straight to the caller without updating isAuthenticated.
                val authenticationCallback = createAuthenticationCallback(callback)

                showWebView(
                    endpoint = authorityUrl,
                    callback = authenticationCallback
                )
            } catch (e: Exception) {
                // Failures before the web view starts, such as NoNetworkException, reach the
                // caller on the main thread.
                withContext(Dispatchers.Main) {
                    callback.invoke(AuthenticationResult.Error(exception = e))
                }
            }
        }
    }

    override fun logout(callback: suspend () -> Unit) {
        getScope().launch {
            // runCatching swallows removal failures, so the callback below runs either way;
            // isAuthenticated is only cleared when every removal succeeds.
            runCatching {
                getB2CApp().accounts.forEach {
                    getB2CApp().removeAccount(it)
                }
                isAuthenticated = false
            }

            withContext(Dispatchers.Main) {
                callback.invoke()
            }
        }
    }

    override fun deleteAccount(callback: (AuthenticationResult) -> Unit) {

        // Marks the user signed out only on Success, then hands the result to the caller on the
        // main thread.
        val deleteCallback: (AuthenticationResult) -> Unit = { authResult: AuthenticationResult ->
            if (authResult is AuthenticationResult.Success)
                isAuthenticated = false

            getScope().launch(Dispatchers.Main) {
                callback.invoke(authResult)
            }
        }
        this.callback = callback
        // No catch here: an exception goes to exceptionHandler, which reports it to the stored
        // caller callback directly, bypassing deleteCallback.
        getScope().launch {

            val authorityUrl = getB2CConfiguration().endpoints.deleteAccount.authorityUrl

            val authenticationCallback = createAuthenticationCallback(deleteCallback)

            showWebView(
                endpoint = authorityUrl,
                callback = authenticationCallback
            )
        }
    }

    internal suspend fun getB2CApp(): IMultipleAccountPublicClientApplication {
        if (!::b2cApp.isInitialized) {
            b2cApp = b2CAppProvider.getB2CApp()
        }
        return b2cApp
    }

    internal suspend fun getB2CConfiguration(): B2CConfig {
        if (!::b2cConfig.isInitialized) {
            b2cConfig = b2CConfigurationProvider.getB2CConfiguration(false)
        }
        return b2cConfig
    }

    /**
     * Unlike the authenticationCallback field, this maps each MSAL outcome to the given callback
     * and touches no shared state.
     */
    private fun createAuthenticationCallback(
        callback: (AuthenticationResult) -> Unit
    ) = object : AuthenticationCallback {
        override fun onSuccess(authenticationResult: IAuthenticationResult) {
            callback.invoke(AuthenticationResult.Success)
        }

        override fun onError(exception: MsalException) {
            callback.invoke(
                AuthenticationResult.Error(
                    message = exception.localizedMessage,
                    exception = exception
                )
            )
        }

        override fun onCancel() {
            callback.invoke(AuthenticationResult.Cancelled)
        }
    }

    private suspend fun showWebView(endpoint: String, callback: AuthenticationCallback) {

        // Checked before any UI starts, so offline callers get NoNetworkException instead of an
        // MSAL error.
        if (!webConnectivity.isConnectedToInternet)
            throw NoNetworkException()

        // The first account's name claim becomes the login hint for the web flow.
        val userName = getB2CApp().accounts[0].claims?.get("name") as String

        withContext(Dispatchers.Main) {

            activityManager.currentActivity.let {

                // Prompt.WHEN_REQUIRED asks for credentials only when MSAL needs them, unlike the
                // forced login in showAuthenticationScreen.
                val builder =
                    AcquireTokenParameters.Builder()
                        .startAuthorizationFromActivity(it)
                        .fromAuthority(endpoint)
                        .withCallback(callback)
                        .withPrompt(Prompt.WHEN_REQUIRED)
                        .withLoginHint(userName)

                val parameters = builder.withScopes(getB2CConfiguration().scopes).build()

                getB2CApp().acquireToken(parameters)
            }
        }
    }

    private suspend fun showAuthenticationScreen(
        activity: Activity,
        application: IMultipleAccountPublicClientApplication
    ) {
        if (!webConnectivity.isConnectedToInternet)
            throw NoNetworkException()

        val b2Config = getB2CConfiguration()

        // Prompt.LOGIN makes the user enter credentials each time; results go to the shared
        // authenticationCallback, which updates isAuthenticated and clears the stored callback.
        val parameters =
            AcquireTokenParameters.Builder()
                .startAuthorizationFromActivity(activity)
                .fromAuthority(b2Config.endpoints.signIn.authorityUrl)
                .withScopes(b2Config.scopes)
                .withPrompt(Prompt.LOGIN)
                .withCallback(authenticationCallback)
                .build()

        // Only the acquireToken call switches to the main thread; the parameters are built on the
        // caller's dispatcher.
        withContext(Dispatchers.Main) {
            application.acquireToken(parameters)
        }
    }

    /**
     * Refreshes current signed in user token if expired
     * @param account User account instance
     * @throws [NoNetworkException] network unavailable
     */
    private suspend fun refreshUserAuthTokenSilently(account: IAccount) {
        // Only the offline case throws; every other failure is logged below.
        if (!webConnectivity.isConnectedToInternet)
            throw NoNetworkException()

        val builder =
            AcquireTokenSilentParameters.Builder()
                .withScopes(getB2CConfiguration().scopes)

        val parameters = builder
            .fromAuthority(getB2CConfiguration().endpoints.signIn.authorityUrl)
            .forAccount(account).build()

        try {
            // The returned result is discarded; getUserIdToken reads the refreshed token back from
            // the account.
            getB2CApp().acquireTokenSilent(parameters)
        } catch (e: Exception) {
            // Logged and swallowed, so the caller falls back to the stored ID token.
            platformLogger.log(
                LogLevel.ERROR,
                "SennheiserAuthenticationService token silent refresh error: ${e.localizedMessage}"
            )
        }
    }

    /**
     * @see AuthenticationCallback
     */
    private val authenticationCallback: AuthenticationCallback =
        object : AuthenticationCallback {

            /**
             * Success event will get triggered
             */
            override fun onSuccess(authenticationResult: IAuthenticationResult) {
                // Each outcome reaches the stored callback at most once and then clears it; only
                // success also sets isAuthenticated.
                callback?.invoke(AuthenticationResult.Success)
                // Set after the callback runs, so code inside the callback still sees the previous
                // field value.
                isAuthenticated = true
                callback = null
            }

            /**
             * Called when MSAL fails to process the submitted request
             */
            override fun onError(exception: MsalException) {
                callback?.invoke(
                    AuthenticationResult.Error(
                        message = exception.localizedMessage,
                        exception = exception
                    )
                )
                callback = null
            }

            /**
             * User has cancelled the flow
             */
            override fun onCancel() {
                callback?.invoke(AuthenticationResult.Cancelled)
                callback = null
            }
        }
}
