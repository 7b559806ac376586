package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.utility

import com.galvemex.mobileapps.platformabstraction.KeyValueStore

/**
 * Keeps the tokens in the app's persistent key-value store, so they outlive the process.
 */
class TokenManagerImpl(private val keyValueStore: KeyValueStore) : TokenManager {
    override fun storeString(key: String, value: String) {
        keyValueStore.storeString(key, value)
    }

    override fun retrieveString(key: String, defaultValue: String): String =
        keyValueStore.retrieveString(key, defaultValue)

    override fun removeKey(key: String) {
        keyValueStore.removeKey(key)
    }
}
