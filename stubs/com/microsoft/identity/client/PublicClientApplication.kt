/*
 * Stand-in for the Microsoft Authentication Library (com.microsoft.identity.client:msal), which no
 * reachable registry serves; the B2C sign-in service behind it is not rebuilt. Only the members the
 * app calls. It opens no browser: an interactive sign-in signs in the account that the setting
 * (system property) msal.standin.account names, as "Display Name <email>", and keeps it, like
 * MSAL's cache, in the app's private preferences. The setting msal.standin.outcome picks another
 * outcome: "cancel" (the user closes the sign-in) or "server_error" (the service refuses to set
 * the application up).
 */
package com.microsoft.identity.client

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.microsoft.identity.client.exception.MsalException
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.UUID

interface IPublicClientApplication {
    interface IMultipleAccountApplicationCreatedListener {
        fun onCreated(application: IMultipleAccountPublicClientApplication)
        fun onError(exception: MsalException)
    }
}

interface IMultipleAccountPublicClientApplication : IPublicClientApplication {
    /** The signed-in accounts, most recent last. */
    val accounts: List<IAccount>

    /** Interactive: the outcome goes to the parameters' callback on the main thread. */
    fun acquireToken(parameters: AcquireTokenParameters)

    /** Blocking: a fresh token for an account already signed in, or an [MsalException]. */
    fun acquireTokenSilent(parameters: AcquireTokenSilentParameters): IAuthenticationResult

    fun removeAccount(account: IAccount): Boolean
}

interface IAccount {
    val claims: Map<String, *>?
    val idToken: String?
}

interface IAuthenticationResult {
    val account: IAccount
}

interface AuthenticationCallback {
    fun onSuccess(authenticationResult: IAuthenticationResult)
    fun onError(exception: MsalException)
    fun onCancel()
}

enum class Prompt { LOGIN, WHEN_REQUIRED }

class AcquireTokenParameters private constructor(val authority: String?, val callback: AuthenticationCallback?, val prompt: Prompt) {
    class Builder {
        private var authority: String? = null
        private var callback: AuthenticationCallback? = null
        private var prompt = Prompt.WHEN_REQUIRED

        fun startAuthorizationFromActivity(activity: Activity) = this
        fun fromAuthority(authority: String) = apply { this.authority = authority }
        fun withScopes(scopes: List<String>) = this
        fun withCallback(callback: AuthenticationCallback) = apply { this.callback = callback }
        fun withPrompt(prompt: Prompt) = apply { this.prompt = prompt }
        fun withLoginHint(loginHint: String) = this
        fun build() = AcquireTokenParameters(authority, callback, prompt)
    }
}

class AcquireTokenSilentParameters private constructor(val account: IAccount?) {
    class Builder {
        private var account: IAccount? = null

        fun fromAuthority(authority: String) = this
        fun withScopes(scopes: List<String>) = this
        fun forAccount(account: IAccount) = apply { this.account = account }
        fun build() = AcquireTokenSilentParameters(account)
    }
}

class PublicClientApplication private constructor(context: Context, private val authorities: List<String>) :
    IMultipleAccountPublicClientApplication {

    private class Account(override val claims: Map<String, *>, override val idToken: String) : IAccount

    private class Result(override val account: IAccount) : IAuthenticationResult

    private val preferences = context.getSharedPreferences("msal_standin_accounts", Context.MODE_PRIVATE)
    private val mainHandler = Handler(Looper.getMainLooper())

    override val accounts: List<IAccount>
        get() = storedAccounts().map { toAccount(it) }

    override fun acquireToken(parameters: AcquireTokenParameters) {
        val callback = parameters.callback ?: return
        mainHandler.post {
            when {
                parameters.authority !in authorities ->
                    callback.onError(MsalException("authority_not_configured", "Unknown authority ${parameters.authority}"))
                setting(OUTCOME_PROPERTY) == "cancel" -> callback.onCancel()
                else -> callback.onSuccess(Result(signIn(parameters.prompt)))
            }
        }
    }

    override fun acquireTokenSilent(parameters: AcquireTokenSilentParameters): IAuthenticationResult {
        val email = parameters.account?.claims?.get("email")
        val claims = storedAccounts().firstOrNull { it.getString("email") == email }
            ?: throw MsalException("no_account_found", "The account is not signed in")
        return Result(toAccount(claims))
    }

    @Synchronized
    override fun removeAccount(account: IAccount): Boolean {
        val remaining = storedAccounts().filter { it.getString("email") != account.claims?.get("email") }
        val removed = remaining.size != storedAccounts().size
        store(remaining)
        return removed
    }

    /**
     * LOGIN signs in the account the setting names; any other prompt renews the most recent
     * account's sign-in, or signs the named account in when there is none.
     */
    @Synchronized
    private fun signIn(prompt: Prompt): IAccount {
        val setting = setting(ACCOUNT_PROPERTY) ?: DEFAULT_ACCOUNT
        val match = Regex("(.*?)\\s*<(.+)>").matchEntire(setting.trim())
        val named = JSONObject()
            .put("name", match?.groupValues?.get(1) ?: setting)
            .put("email", match?.groupValues?.get(2) ?: "")
        val previous = storedAccounts()
        val signedIn = if (prompt == Prompt.LOGIN) named else previous.lastOrNull() ?: named
        val name = signedIn.getString("name")
        signedIn.put("given_name", name.substringBefore(' '))
            .put("family_name", name.substringAfter(' ', ""))
            .put("sub", UUID.nameUUIDFromBytes(signedIn.getString("email").toByteArray()).toString())
            .put("auth_time", System.currentTimeMillis() / 1000)
        store(previous.filter { it.getString("email") != signedIn.getString("email") } + signedIn)
        return toAccount(signedIn)
    }

    private fun storedAccounts(): List<JSONObject> {
        val stored = JSONArray(preferences.getString(ACCOUNTS_KEY, "[]"))
        return (0 until stored.length()).map { stored.getJSONObject(it) }
    }

    private fun store(accounts: List<JSONObject>) {
        preferences.edit().putString(ACCOUNTS_KEY, JSONArray(accounts).toString()).commit()
    }

    /** The ID token carries the claims, unsigned, in the JWT form. */
    private fun toAccount(json: JSONObject): IAccount {
        val claims = json.keys().asSequence().associateWith { json.get(it) }
            .mapValues { (_, value) -> if (value is Int) value.toLong() else value }
        val encode = { text: String -> Base64.encodeToString(text.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP) }
        return Account(claims, encode("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + encode(json.toString()) + ".")
    }

    companion object {
        private const val ACCOUNTS_KEY = "accounts"
        private const val ACCOUNT_PROPERTY = "msal.standin.account"
        private const val OUTCOME_PROPERTY = "msal.standin.outcome"
        private const val DEFAULT_ACCOUNT = "Alex Example <alex.example@example.com>"

        private fun setting(name: String): String? = System.getProperty(name)?.takeIf { it.isNotBlank() }

        /**
         * Reads the configuration file MSAL is given; its authorities are the ones tokens may be
         * acquired from.
         */
        @JvmStatic
        fun createMultipleAccountPublicClientApplication(
            context: Context,
            configFile: File,
            listener: IPublicClientApplication.IMultipleAccountApplicationCreatedListener
        ) {
            if (setting(OUTCOME_PROPERTY) == "server_error") {
                listener.onError(MsalException("service_not_available", "The sign-in service answered with an error"))
                return
            }
            val authorities = try {
                val array = JSONObject(configFile.readText()).getJSONArray("authorities")
                (0 until array.length()).map { array.getJSONObject(it).getString("authority_url") }
            } catch (exception: Exception) {
                listener.onError(MsalException("invalid_configuration", "Unreadable configuration: ${exception.message}"))
                return
            }
            listener.onCreated(PublicClientApplication(context.applicationContext, authorities))
        }
    }
}
