package com.galvemex.mobileapps.platformabstraction

/**
 * Values that survive a restart of the app. A retrieve of a missing key gives the default; the
 * store methods return whether the value was written.
 */
interface KeyValueStore {
    fun storeBool(key: String, value: Boolean): Boolean
    fun retrieveBool(key: String, defaultValue: Boolean): Boolean
    fun storeString(key: String, value: String): Boolean
    fun retrieveString(key: String, defaultValue: String): String
    fun storeDouble(key: String, value: Double): Boolean
    fun retrieveDouble(key: String, defaultValue: Double): Double
    fun hasKey(key: String): Boolean
    fun removeKey(key: String)
}
