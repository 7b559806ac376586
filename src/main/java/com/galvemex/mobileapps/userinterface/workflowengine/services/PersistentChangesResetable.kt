/*
 * Contract for resetting persisted changes, with completion reported through OnFinishedReceiver.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.services

import com.galvemex.mobileapps.application.OnFinishedReceiver

interface PersistentChangesResetable {
    fun resetPersistentChanges(onFinishedCallback: OnFinishedReceiver)
}
