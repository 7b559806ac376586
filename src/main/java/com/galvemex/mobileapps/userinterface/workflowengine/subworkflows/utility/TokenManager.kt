/*
 * Minimal string key-value contract that AuthenticationHelper uses to persist tokens and their
 * expiry timestamps.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.utility

interface TokenManager {
    fun storeString(key: String, value: String)

    fun retrieveString(key: String, defaultValue: String): String

    fun removeKey(key: String)
}
