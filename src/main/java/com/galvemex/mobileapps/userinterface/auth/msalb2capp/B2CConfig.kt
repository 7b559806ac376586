/*
 * Holds the B2C endpoints and the requested scopes as one value.
 */
package com.galvemex.mobileapps.userinterface.auth.msalb2capp

internal data class B2CConfig(
    val endpoints: B2CEndpoints,
    val scopes: List<String>
)
