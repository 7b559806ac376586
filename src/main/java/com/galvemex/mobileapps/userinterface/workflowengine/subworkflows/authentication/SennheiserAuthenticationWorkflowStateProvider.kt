/*
 * Supplies the sign-in state machine that the workflow manager drives.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.authentication

interface SennheiserAuthenticationWorkflowStateProvider {
    val state: SennheiserAuthenticationWorkflowState
}
