/*
 * Maps each self fitting workflow state to the screen it shows, and decides from the onboarding
 * configuration whether the setup complete screen is used.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.selffittingworkflow

import com.galvemex.mobileapps.userinterface.workflowengine.onboardingmanagers.OnboardingConfiguration
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.WorkflowScreen

internal fun SelfFittingWorkflowManager.updateScreenExtension(state: SelfFittingWorkflowState.State): WorkflowScreen {
    // Waiting for streaming reuses the introduction screen, and tilt shows the quality screen. Any
    // state not listed here throws IllegalStateException, so a new state needs its own branch
    // before it can be displayed.
    return when (state) {
        is SelfFittingWorkflowState.State.Introduction -> WorkflowScreen.SELF_FITTING_INTRODUCTION
        is SelfFittingWorkflowState.State.WaitingForStreamingDetected -> WorkflowScreen.SELF_FITTING_INTRODUCTION
        is SelfFittingWorkflowState.State.Loudness -> WorkflowScreen.SELF_FITTING_LOUDNESS
        is SelfFittingWorkflowState.State.Tilt -> WorkflowScreen.SELF_FITTING_QUALITY
        is SelfFittingWorkflowState.State.AcousticSwitching -> WorkflowScreen.SELF_FITTING_ACOUSTIC_SWITCHING
        is SelfFittingWorkflowState.State.RetrySaveSelfFitting -> WorkflowScreen.SELF_FITTING_FAILED_RETRY
        is SelfFittingWorkflowState.State.SetupComplete -> WorkflowScreen.SELF_FITTING_SETUP_COMPLETE
        else -> throw IllegalStateException("SelfFittingWorkflowState $state does not map to a screen")
    }
}

internal fun SelfFittingWorkflowManager.shouldShowSetupCompleted(): Boolean {
    // No setup complete screen is shown when the workflow runs with the refitting onboarding configuration.
    return workflowService.onboardingConfiguration != OnboardingConfiguration.REFITTING
}
