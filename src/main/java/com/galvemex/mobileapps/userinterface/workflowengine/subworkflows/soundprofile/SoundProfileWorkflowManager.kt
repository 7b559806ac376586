/*
 * Drives the sound profile step, which can start only in the refitting onboarding configuration.
 * start stores the callbacks and direction, clears two readiness flags and asks the metadata
 * service for the self fitting state and the fitting type. Each reply stores its value, sets its
 * flag and tries to show the screen, so the introduction screen appears once, after whichever
 * reply arrives second. The adjust button then either finishes or returns to the previous
 * workflow, depending on the loaded self fitting state.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.soundprofile

import com.galvemex.mobileapps.userinterface.workflowengine.SubWorkflowManagerBase
import com.galvemex.mobileapps.userinterface.workflowengine.SubWorkflowType
import com.galvemex.mobileapps.userinterface.workflowengine.filesystem.fittingstate.metadata.FittingStateMetaDataService
import com.galvemex.mobileapps.userinterface.workflowengine.filesystem.fittingstate.metadata.FittingType
import com.galvemex.mobileapps.userinterface.workflowengine.filesystem.fittingstate.metadata.SelfFittingEnabledState
import com.galvemex.mobileapps.userinterface.workflowengine.onboardingmanagers.OnboardingConfiguration
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.NavigationDirection
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.WorkflowScreen
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.WorkflowScreenControllable
import com.galvemex.mobileapps.userinterface.workflowengine.services.WorkflowService

class SoundProfileWorkflowManager(
    private val screenController: WorkflowScreenControllable,
    private val workflowService: WorkflowService,
    private val fittingStateMetaDataService: FittingStateMetaDataService
) : SubWorkflowManagerBase() {
    /** Self fitting state of the device, null until it has been loaded or after a reset. */
    var selfFittingEnabledState: SelfFittingEnabledState? = null
        private set

    /**
     * Each flag is set by its load callback, and both must be true before the screen is shown.
     */
    private var fittingStateReady = false
    var fittingType: FittingType? = null
        private set
    private var fittingTypeReady = false
    private lateinit var initialNavigationDirection: NavigationDirection


    override fun start(
        reset: Boolean,
        onFinish: () -> Unit,
        onPreviousWorkflowRequested: () -> Unit,
        onSubWorkflowRequested: (SubWorkflowType, Boolean, NavigationDirection) -> Unit,
        initialNavigationDirection: NavigationDirection
    ) {
        setOnFinish(onFinish)
        setOnPreviousWorkflowRequested(onPreviousWorkflowRequested)

        // Assigned before the loads start, since a callback that answers at once reads this
        // lateinit field through updateScreenIfAllowed and would otherwise throw.
        this.initialNavigationDirection = initialNavigationDirection

        // Cleared on every start so a rerun waits for fresh replies instead of showing the screen
        // after only one.
        fittingStateReady = false
        fittingTypeReady = false
        // The screen is shown once both the self fitting state and the fitting type are loaded
        fittingStateMetaDataService.getSelfFittingEnabledState {
            this.selfFittingEnabledState = it
            fittingStateReady = true
            updateScreenIfAllowed()
        }
        fittingStateMetaDataService.getFittingType {
            this.fittingType = it
            fittingTypeReady = true
            updateScreenIfAllowed()
        }
    }

    override fun canStart() = workflowService.onboardingConfiguration == OnboardingConfiguration.REFITTING

    /**
     * Always shows the same introduction screen; only the delay and direction vary.
     */
    override fun updateScreen(delayInSeconds: Int, navigationDirection: NavigationDirection) {
        val screen = WorkflowScreen.SOUND_PROFILE_INTRODUCTION

        screenController.showScreen(screen, delayInSeconds, navigationDirection)
    }

    override fun resetWorkflow() {
        selfFittingEnabledState = null
    }

    private fun updateScreenIfAllowed() {
        if (fittingStateReady && fittingTypeReady) {
            updateScreen(0, initialNavigationDirection)
        }
    }

    // actions
    fun onAdjustSoundProfileButtonClick() {
        // Only ENABLED finishes. Any other value, or null before loading completes or after
        // resetWorkflow, goes back to the previous workflow.
        when (selfFittingEnabledState) {
            SelfFittingEnabledState.ENABLED -> finish()
            else -> onPreviousButtonClick()
        }
    }

    fun onPreviousButtonClick() {
        showPreviousWorkflow()
    }
}
