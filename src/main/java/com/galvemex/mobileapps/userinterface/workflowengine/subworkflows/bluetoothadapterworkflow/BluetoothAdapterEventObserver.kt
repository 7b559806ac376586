package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.bluetoothadapterworkflow

/**
 * Told by BluetoothAdapterWorkflowManager the adapter's status on registering and on each change.
 */
interface BluetoothAdapterEventObserver {
    fun onStateChanged(status: BluetoothAdapterStatus)
}
