package com.galvemex.mobileapps.platformabstraction.storage.impl

import android.content.Context

/** Keeps the values in a private SharedPreferences file; each store is written through at once. */
class KeyValueStore(context: Context) : com.galvemex.mobileapps.platformabstraction.KeyValueStore {

    private val preferences = context.getSharedPreferences("KeyValueStore", Context.MODE_PRIVATE)

    override fun storeBool(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).commit()

    override fun retrieveBool(key: String, defaultValue: Boolean) = preferences.getBoolean(key, defaultValue)

    override fun storeString(key: String, value: String) = preferences.edit().putString(key, value).commit()

    override fun retrieveString(key: String, defaultValue: String) = preferences.getString(key, defaultValue) ?: defaultValue

    // SharedPreferences has no double: its bits are kept in a long.
    override fun storeDouble(key: String, value: Double) = preferences.edit().putLong(key, value.toRawBits()).commit()

    override fun retrieveDouble(key: String, defaultValue: Double) =
        if (preferences.contains(key)) Double.fromBits(preferences.getLong(key, 0L)) else defaultValue

    override fun hasKey(key: String) = preferences.contains(key)

    override fun removeKey(key: String) {
        preferences.edit().remove(key).commit()
    }
}
