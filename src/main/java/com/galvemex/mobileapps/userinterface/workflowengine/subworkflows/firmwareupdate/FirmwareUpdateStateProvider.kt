/*
 * Persists firmware-update progress in the injected key-value store under two fixed keys: the
 * version number of the image in use, and the class name of the workflow's current state. The
 * stored class name is later passed to FirmwareUpdateWorkflowState.State.getInterruptedState, so
 * storeState must run before retrieveLastInterruptedFirmwareUpdateState has anything to read.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.firmwareupdate

import com.galvemex.mobileapps.platformabstraction.KeyValueStore
import com.galvemex.mobileapps.userinterface.requiredinterface.firmwareupdate.FirmwareVersion

/**
 * This class encapsulates knowledge about the state of a firmware update:
 * Possible states and the data to store in such cases
 */
class FirmwareUpdateStateProvider(private val keyValueStore: KeyValueStore) {

    private val lastFirmwareUpdateStateKey = "lastFirmwareUpdateState"
    private val lastFirmwareVersionKey = "lastFirmwareVersionKey"

    fun storeUsedFirmwareImageVersion(newVersion: FirmwareVersion?) {
        // A null version does nothing, and the previously stored version is kept.
        newVersion?.let {
            keyValueStore.storeString(lastFirmwareVersionKey, newVersion.versionNumber)
        }

    }

    fun clearUsedFirmwareImageVersion() {
        keyValueStore.removeKey(lastFirmwareVersionKey);
    }

    fun retrieveUsedFirmwareImageVersion(): String {
        // An empty string is passed as the default, for when nothing was stored or the key was
        // cleared.
        return keyValueStore.retrieveString(lastFirmwareVersionKey, "")
    }

    fun storeState(workflowState: FirmwareUpdateWorkflowState) {
        // Only the runtime class name of the nested state is written, not any data it carries.
        keyValueStore.storeString(lastFirmwareUpdateStateKey, workflowState.state::class.java.name)
    }

    fun retrieveLastInterruptedFirmwareUpdateState(): FirmwareUpdateWorkflowState.InterruptedState {
        return FirmwareUpdateWorkflowState.State.getInterruptedState(
                keyValueStore.retrieveString(lastFirmwareUpdateStateKey, "")
        )
    }
}
