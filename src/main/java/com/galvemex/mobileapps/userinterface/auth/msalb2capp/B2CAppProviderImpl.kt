/*
 * Builds the multiple-account MSAL client application on the first call and caches it for later
 * calls. That first call gets the configuration file from the configuration provider. It then
 * suspends until MSAL's creation callback reports success or failure.
 */
package com.galvemex.mobileapps.userinterface.auth.msalb2capp

import android.app.Application
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.exception.SennheiserServerCommunicationException
import com.galvemex.mobileapps.userinterface.util.logMessageFromException
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal class B2CAppProviderImpl(
    private val application: Application,
    private val platformLogger: PlatformLogger,
    private val b2CConfigurationProvider: B2CConfigurationProvider
) : B2CAppProvider {

    /**
     * Stays uninitialised until creation succeeds, so after a failed attempt the next call tries
     * again.
     */
    private lateinit var b2cApp: IMultipleAccountPublicClientApplication

    override suspend fun getB2CApp(): IMultipleAccountPublicClientApplication {
        if (!::b2cApp.isInitialized) {
            // The file is requested with refresh set to true, and only on this creation path.
            val configFile: File = b2CConfigurationProvider.getB2CConfigurationFile(true)
            // suspendCoroutine turns the listener callback into a suspending result, resuming with
            // the created application or an exception.
            b2cApp = suspendCoroutine { continuation ->
                PublicClientApplication.createMultipleAccountPublicClientApplication(
                    application,
                    configFile,
                    object : IPublicClientApplication.IMultipleAccountApplicationCreatedListener {
                        override fun onCreated(application: IMultipleAccountPublicClientApplication) {
                            continuation.resume(application)
                        }

                        override fun onError(exception: MsalException) {
                            val message = logMessageFromException(
                                B2CAppProviderImpl::class.java.name,
                                exception
                            )
                            platformLogger.log(LogLevel.ERROR, message)
                            // The MSAL error is logged with its details, then replaced by a
                            // generic server-communication exception for callers.
                            continuation.resumeWithException(SennheiserServerCommunicationException())
                        }
                    }
                )
            }
        }
        return b2cApp
    }
}
