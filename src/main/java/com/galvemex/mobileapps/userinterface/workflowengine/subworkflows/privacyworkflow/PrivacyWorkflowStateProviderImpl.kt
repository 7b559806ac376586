/*
 * Each call builds a fresh state machine that skips the thank-you screen.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.privacyworkflow

class PrivacyWorkflowStateProviderImpl() : PrivacyWorkflowStateProvider {
    override fun getState(): PrivacyWorkflowState {
        return PrivacyWorkflowState(false)
    }
}
