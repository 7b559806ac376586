package com.galvemex.mobileapps.userinterface.auth.msalb2capp

import com.microsoft.identity.client.IMultipleAccountPublicClientApplication

/**
 * Supplies the MSAL multiple-account client application used for B2C sign-in.
 */
internal interface B2CAppProvider {
    /**
     * When not available initiates creating the MSAL application and returns it
     */
    suspend fun getB2CApp(): IMultipleAccountPublicClientApplication
}
