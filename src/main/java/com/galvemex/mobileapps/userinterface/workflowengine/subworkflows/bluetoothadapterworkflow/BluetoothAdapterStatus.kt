/*
 * Statuses that observers receive; UNKNOWN covers an adapter whose enabled flag is null.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.bluetoothadapterworkflow

enum class BluetoothAdapterStatus {
    UNKNOWN, INACTIVE, ACTIVATING, ACTIVATED
}
