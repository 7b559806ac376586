package com.galvemex.mobileapps.userinterface.auth.msalb2capp

/**
 * The B2C user flows the app starts: sign-in, editing the profile and deleting the account.
 */
internal data class B2CEndpoints(
    val signIn: B2CEndpoint,
    val editProfile: B2CEndpoint,
    val deleteAccount: B2CEndpoint
) {
    data class B2CEndpoint(val authorityUrl: String)
}
