/*
 * Supplies the state machine the privacy workflow manager starts and resets with.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.privacyworkflow

interface PrivacyWorkflowStateProvider {
    fun getState(): PrivacyWorkflowState
}
