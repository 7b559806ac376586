/*
 * Callback that receives a ready flag whenever the Bluetooth status changes.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.classicbluetoothworkflow

interface HIBluetoothStatusListener {
    fun onStatusChange(ready: Boolean)
}
