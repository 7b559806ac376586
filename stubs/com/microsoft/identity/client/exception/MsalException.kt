/*
 * Stand-in for MSAL's exception type (com.microsoft.identity.client:msal, not served by a reachable
 * registry); see PublicClientApplication.kt beside the client package. Only what the app uses.
 */
package com.microsoft.identity.client.exception

/**
 * A failed MSAL operation; [errorCode] tells which.
 */
open class MsalException(val errorCode: String, message: String) : Exception(message)
