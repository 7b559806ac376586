/*
 * Receives the full current list of matched device names on each change.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.services

interface HIDevicesBluetoothConnectionListener {
    fun onConnectionChange(devices: List<String>)
}
