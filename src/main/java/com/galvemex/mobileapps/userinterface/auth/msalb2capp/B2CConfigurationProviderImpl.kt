package com.galvemex.mobileapps.userinterface.auth.msalb2capp

import android.content.Context
import com.galvemex.mobileapps.userinterface.R
import org.json.JSONObject
import java.io.File

/**
 * The B2C configuration ships with the app (res/raw/b2c_configuration.json, in the form MSAL
 * reads). It is copied to the app's files, where MSAL is given it; refresh copies it again.
 */
internal class B2CConfigurationProviderImpl(private val context: Context) : B2CConfigurationProvider {

    private var b2cConfig: B2CConfig? = null

    override suspend fun getB2CConfiguration(refresh: Boolean): B2CConfig {
        b2cConfig?.takeIf { !refresh }?.let { return it }
        val json = JSONObject(getB2CConfigurationFile(refresh).readText())
        // Each authority names the user flow (policy) it serves.
        val authorities = json.getJSONArray("authorities")
        val urls = (0 until authorities.length()).map { authorities.getJSONObject(it) }
            .associate { it.getString("policy") to B2CEndpoints.B2CEndpoint(it.getString("authority_url")) }
        val scopes = json.getJSONArray("scopes")
        return B2CConfig(
            B2CEndpoints(urls.getValue("sign_in"), urls.getValue("edit_profile"), urls.getValue("delete_account")),
            (0 until scopes.length()).map { scopes.getString(it) }
        ).also { b2cConfig = it }
    }

    override suspend fun getB2CConfigurationFile(refresh: Boolean): File {
        val file = File(context.filesDir, FILE_NAME)
        if (refresh || !file.exists()) {
            context.resources.openRawResource(R.raw.b2c_configuration).use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
        }
        return file
    }

    private companion object {
        const val FILE_NAME = "b2c_configuration.json"
    }
}
