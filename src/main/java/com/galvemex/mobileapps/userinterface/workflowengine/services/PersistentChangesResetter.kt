/*
 * A reset that does no work and reports success at once, calling onFinished(true) synchronously
 * before returning.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.services

import com.galvemex.mobileapps.application.OnFinishedReceiver

class PersistentChangesResetter: PersistentChangesResetable {
    override fun resetPersistentChanges(onFinishedCallback: OnFinishedReceiver) {
        onFinishedCallback.onFinished(true)
    }
}
