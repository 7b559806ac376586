package com.galvemex.mobileapps.userinterface.workflowengine.onboardingmanagers

import com.galvemex.mobileapps.userinterface.workflowengine.SubWorkflowManager
import com.galvemex.mobileapps.userinterface.workflowengine.SubWorkflowType
import com.galvemex.mobileapps.userinterface.workflowengine.onboardingmanagers.OnboardingConfiguration.REFITTING
import com.galvemex.mobileapps.userinterface.workflowengine.onboardingmanagers.OnboardingConfiguration.RETRYING_PLACEMENT
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.NavigationDirection
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.NavigationDirection.BACKWARDS
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.NavigationDirection.FORWARD
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.WorkflowScreen.HEARING_AID_SETTINGS
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.WorkflowScreen.REMOTE_CONTROL_SCREEN
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.WorkflowScreenControllable
import com.galvemex.mobileapps.userinterface.workflowengine.services.WorkflowService

/**
 * Base class of the onboarding workflow managers, which chain the [SubWorkflowManager]s of their
 * [subworkflowManagers] map.
 */
abstract class OnboardingWorkflowManagerBase(protected val screenControllable: WorkflowScreenControllable,
                                             protected val workflowService: WorkflowService) {

    /**
     * Insertion order sets the onboarding sequence: the next and previous lookups walk this map by
     * position, so reordering entries reorders the sub workflows.
     */
    protected abstract var subworkflowManagers: LinkedHashMap<SubWorkflowType, SubWorkflowManager>
    /**
     * Set only when a sub workflow's canStart passes, so it names the last one actually started,
     * never one that was skipped.
     */
    protected abstract var currentActiveWorkflow: SubWorkflowType

    /**
     * True while [finishWorkflow] is starting the current sub workflow again.
     */
    private var isRestartingSubWorkflow = false

    /**
     * Called when the onboarding workflow must be started.
     */
    abstract fun startOnboarding()

    /**
     * Called when the "Retry Hearing Check" button is pressed during the self-fitting process.
     */
    abstract fun restartSelfFitting()

    /**
     * Called when the "Retry Placement" or "Reset" (if used in refitting) button is pressed during the placement
     * workflow.
     */
    abstract fun restartPlacement()

    /**
     * Called when the "Retry Pairing" button is pressed during the search pairing workflow.
     */
    abstract fun unpairAndRestartOnboarding()

    /**
     * Called to reset the user data.
     */
    abstract fun resetUserData()

    /**
     * Called in some screen when an optional button is available to go back to the previous workflow.
     */
    abstract fun onPreviousButtonClick()

    /**
     * Depending if the onboarding process is over or not, starts a new sub workflow or leave the onboarding process
     * and goes back to the main workflow.
     */
    protected fun finishWorkflow() {
        // Without binaural paired devices onboarding can't end, so the current sub workflow is
        // started again, backwards and without reset.
        // If that restart itself comes back here, no sub workflow could start, so the flow stays as it is.
        if (!workflowService.hasBinauralPairedDevices) {
            if (!isRestartingSubWorkflow) {
                isRestartingSubWorkflow = true
                try {
                    startSubWorkflow(currentActiveWorkflow, false, BACKWARDS)
                } finally {
                    isRestartingSubWorkflow = false
                }
            }
            return
        }

        // True for the same two configurations that show the settings screen below, so that screen
        // opens outside the onboarding flow.
        val isStandalone = workflowService.onboardingConfiguration == REFITTING
            || workflowService.onboardingConfiguration == RETRYING_PLACEMENT

        // Every configuration other than REFITTING and RETRYING_PLACEMENT lands on the remote
        // control screen.
        val screenToShow = when (workflowService.onboardingConfiguration) {
            REFITTING, RETRYING_PLACEMENT -> HEARING_AID_SETTINGS
            else -> REMOTE_CONTROL_SCREEN
        }

        workflowService.stop()
        screenControllable.showScreen(screenToShow, 0, BACKWARDS, isStandalone)
    }

    /**
     * Starts the given [SubWorkflowType] calling to the matching [SubWorkflowManager] .canStart and
     * .start functions.
     * If the [SubWorkflowManager] can't start it will continue to iterate through next and previous
     * workflows until finding a suitable workflow.
     * If every workflow can't start or if [getNextSubWorkflowType] or [getPreviousSubWorkflowType] return null it will
     * finish the workflow.
     *
     * @param subWorkflowType The subWorkflow type that desires to be started
     * @param reset Passed on to [SubWorkflowManager].start and to the sub workflows started after this one
     * @param navigationDirection In which direction the next onboarding screens are going to continue navigating,
     * either forward or backwards
     */
    protected fun startSubWorkflow(subWorkflowType: SubWorkflowType, reset: Boolean,
                                   navigationDirection: NavigationDirection = FORWARD) {

        // Lets a sub workflow jump to any type in the map, with its own reset flag and direction.
        val startNextWorkflowCallback = { subWorkflowTypeToStart: SubWorkflowType, forceStartWorkflow: Boolean,
                                          direction: NavigationDirection ->
            startSubWorkflow(subWorkflowTypeToStart, forceStartWorkflow, direction)
        }

        // Resolved once here; the callbacks below capture these values instead of looking them up
        // when invoked.
        val nextWorkFlowType = getNextSubWorkflowType(subWorkflowType)
        val previousWorkFlowType = getPreviousSubWorkflowType(subWorkflowType)
        val finishWorkflowCallback = {
            if (nextWorkFlowType != null) {
                // Finishing moves forward and keeps this call's reset flag; the previous callback
                // always goes BACKWARDS with reset false.
                startSubWorkflow(nextWorkFlowType, reset)
            } else {
                finishWorkflow()
            }
        }
        val previousWorkflowCallback = {
            if (previousWorkFlowType != null) {
                startSubWorkflow(previousWorkFlowType, false, BACKWARDS)
            } else {
                finishWorkflow()
            }
        }

        // If the subworkflow type isn't configured for this onboarding manager, finish the workflow
        if (subworkflowManagers.isEmpty() || subworkflowManagers.keys.none { it == subWorkflowType }) {
            // This also ends the onboarding when the map is empty.
            finishWorkflow()
            return
        }
        val subWorkflow = subworkflowManagers.entries.firstOrNull { it.key == subWorkflowType }
        if (subWorkflow == null) {
            finishWorkflow()
        } else{
            // A sub workflow that can't start is skipped in the current direction, recursing until
            // one starts or the map's end is reached, which finishes the workflow.
            if(subWorkflow.value.canStart()) {
                this.currentActiveWorkflow = subWorkflowType
                subWorkflow.value.start(reset, finishWorkflowCallback, previousWorkflowCallback,
                    startNextWorkflowCallback, navigationDirection)
            } else if (navigationDirection == FORWARD && nextWorkFlowType != null) {
                startSubWorkflow(nextWorkFlowType, reset, navigationDirection)
            } else if (navigationDirection == BACKWARDS && previousWorkFlowType != null) {
                startSubWorkflow(previousWorkFlowType, reset, navigationDirection)
            } else {
                finishWorkflow()
            }
        }
    }

    /**
     * Gets the next subWorkFlowType in the current subworkflow manager map or null in case that this [subWorkflowType]
     * it's not in the map, or it's the last subWorkFlowManager and there isn't a next one
     */
    protected fun getNextSubWorkflowType(subWorkflowType: SubWorkflowType?) : SubWorkflowType? {
        if (subWorkflowType == null) {
            return null
        }
        val subworkflowManagersAsPairList = subworkflowManagers.toList()
        // indexOfFirst gives -1 for a type not in the map, so nextIndex is 0, which the range
        // below rejects. With three entries, the last (index 2) gives 3, also null.
        val currentIndex = subworkflowManagersAsPairList.indexOfFirst { it.first == subWorkflowType }
        val nextIndex = currentIndex + 1
        return if (nextIndex in 1 until subworkflowManagers.size) {
            subworkflowManagersAsPairList[nextIndex].first
        } else null
    }

    /**
     * Gets the previous subWorkFlowType in the current subworkflow manager map or null in case that this
     * [subWorkflowType] it's not in the map, or it's the first subWorkFlowManager and there isn't a previous one
     */
    protected fun getPreviousSubWorkflowType(subWorkflowType: SubWorkflowType?) : SubWorkflowType? {
        if (subWorkflowType == null) {
            return null
        }
        val subworkflowManagersList = subworkflowManagers.toList()
        val currentIndex = subworkflowManagersList.indexOfFirst { it.first == subWorkflowType }
        // An absent type gives -2 and the first entry gives -1, both outside the range, so null.
        // With three entries, index 2 gives entry 1.
        val nextIndex = currentIndex - 1
        return if (nextIndex in 0 until subworkflowManagers.size) {
            subworkflowManagersList[nextIndex].first
        } else null
    }

}
