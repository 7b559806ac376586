/*
 * Persists a set of FirmwareItem as one Gson JSON string under a single SharedPreferences key.
 * Each operation reads the whole set through getAllItem and changes it in memory. add and remove
 * then write the full set back synchronously with commit. Entries are unique per serial number and
 * new version, following FirmwareItem.equals.
 */
package com.galvemex.firmwareupdate

import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class FirmwareStorage(private val sharedPref: SharedPreferences) {

    /**
     * Returns null only when nothing was ever saved; after every item is removed, an empty set is
     * stored instead.
     */
    fun getAllItem() : Set<FirmwareItem>? {
        val json = sharedPref.getString(KEY_SAVED_FIRMWARE, null) ?: return null
        val type = object : TypeToken<Set<FirmwareItem>>() { }.type

        return Gson().fromJson(json, type)
    }

    fun add(items: Set<FirmwareItem>){
        //Retrieve existing all items
        val existingItems = getAllItem()?.toMutableSet() ?: mutableSetOf()

        //Add new items which will overwrite old ones
        items.forEach { newItem ->
            existingItems.remove(newItem)
            // Removing first matters because a set's add keeps an existing equal element, so
            // without it the stored oldVersion and firmware data would never be replaced.
            existingItems.add(newItem)
        }

        with(sharedPref.edit()) {
            this.putString(KEY_SAVED_FIRMWARE, Gson().toJson(existingItems))
            this.commit()
        }
    }

    fun remove(items: Set<FirmwareItem>){
        //Retrieve existing all items
        val existingItems = getAllItem()?.toMutableSet() ?: return

        //remove items
        existingItems.removeAll(items)

        with(sharedPref.edit()) {
            this.putString(KEY_SAVED_FIRMWARE, Gson().toJson(existingItems))
            this.commit()
        }
    }

    fun getItem(serialNumber: String, newVersion: String): FirmwareItem?{
        val allItems = getAllItem() ?: return null

        return allItems.find { it.serialNumber == serialNumber && it.newVersion == newVersion }
    }

    companion object {
        private val KEY_SAVED_FIRMWARE = "SavedFirmware"
    }
}
