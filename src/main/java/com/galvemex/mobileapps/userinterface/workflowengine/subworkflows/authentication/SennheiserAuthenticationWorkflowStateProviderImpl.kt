/*
 * Supplies the authentication workflow state, building a new one fixed in SigningIn on every read.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.authentication

class SennheiserAuthenticationWorkflowStateProviderImpl : SennheiserAuthenticationWorkflowStateProvider {

    override val state
        get() = SennheiserAuthenticationWorkflowState(SennheiserAuthenticationWorkflowState.State.SigningIn)
}
