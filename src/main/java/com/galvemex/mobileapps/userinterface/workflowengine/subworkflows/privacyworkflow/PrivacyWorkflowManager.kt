/*
 * Drives the privacy consent screens by turning UI callbacks into events for a
 * PrivacyWorkflowState and carrying out the commands it returns: saving consent, logging
 * analytics, showing screens, or handing control back through the base class. The state object
 * alone decides which screen is shown. It is taken from the provider at construction and again on
 * a reset. start must run first, so that the finish and previous-workflow callbacks are registered
 * before any command can call them.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.privacyworkflow

import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.applicationstaterepository.UserConsent
import com.galvemex.mobileapps.userinterface.requiredinterface.PrivacyPolicyProvider
import com.galvemex.mobileapps.userinterface.workflowengine.SubWorkflowManagerBase
import com.galvemex.mobileapps.userinterface.workflowengine.SubWorkflowType
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.NavigationDirection
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.WorkflowScreen
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.WorkflowScreenControllable
import com.galvemex.mobileapps.userinterface.workflowengine.services.WorkflowService

open class PrivacyWorkflowManager(
    private val screenController: WorkflowScreenControllable,
    private val userConsent: UserConsent,
    private val workflowService: WorkflowService,
    private val privacyPolicyProvider: PrivacyPolicyProvider,
    private val analyticsLogger: AnalyticsLogger,
    private val privacyWorkflowStateProvider: PrivacyWorkflowStateProvider
) : SubWorkflowManagerBase() {

    /**
     * Only this class or a subclass can replace it; its inner state advances through handleEvent
     * in executeEvent.
     */
    open var workflowState: PrivacyWorkflowState = privacyWorkflowStateProvider.getState()
        protected set

    override fun canStart(): Boolean {
        // Privacy workflow can only be started if the privacy policy has not been accepted yet.
        return !privacyPolicyProvider.isPrivacyPolicyAccepted()
    }

    override fun start(
        reset: Boolean,
        onFinish: () -> Unit,
        onPreviousWorkflowRequested: () -> Unit,
        onSubWorkflowRequested: (SubWorkflowType, Boolean, NavigationDirection) -> Unit,
        initialNavigationDirection: NavigationDirection
    ) {
        setOnFinish(onFinish)
        setOnPreviousWorkflowRequested(onPreviousWorkflowRequested)

        // Without a reset the manager resumes the state left by an earlier run, for example still
        // on the license agreement screen.
        if (reset) {
            resetWorkflow()
        }

        updateScreen(delayInSeconds = 0, navigationDirection = initialNavigationDirection)
    }

    override fun updateScreen(
        delayInSeconds: Int,
        navigationDirection: NavigationDirection
    ) {
        // Both permission states share the notice screen and differ only in what follows
        // acceptance. FINALIZED has no screen, so nothing is shown.
        val screen = when (workflowState.getState()) {
            PrivacyWorkflowState.State.REQUEST_PERMISSION, PrivacyWorkflowState.State.REQUEST_PERMISSION_NO_THANKS -> WorkflowScreen.PRIVACY_NOTICE
            PrivacyWorkflowState.State.THANK_USER -> WorkflowScreen.PRIVACY_ACCEPTANCE_THANK_YOU
            PrivacyWorkflowState.State.LICENSE_AGREEMENT -> WorkflowScreen.LICENSE_AGREEMENT
            PrivacyWorkflowState.State.PRIVACY_POLICY -> WorkflowScreen.PRIVACY_POLICY
            else -> return
        }
        screenController.showScreen(screen, delayInSeconds, navigationDirection)
    }

    override fun resetWorkflow() {
        workflowState = privacyWorkflowStateProvider.getState()
    }

    /**
     * handleEvent has already moved the state, so UPDATE_SCREEN or NAVIGATE_BACK shows the new
     * state's screen. Commands run in array order: for ACCEPTED_ALL from REQUEST_PERMISSION, data
     * sharing is saved first, then privacy, then the thank-you screen is shown.
     */
    private fun executeEvent(event: PrivacyWorkflowState.Event) {
        val commands = workflowState.handleEvent(event)
        for (command in commands) {
            when (command) {
                PrivacyWorkflowState.Command.SAVE_PRIVACY_ACCEPTED -> privacyPolicyProvider.setPrivacyPolicyIsAccepted()
                PrivacyWorkflowState.Command.SAVE_DATA_SHARING_ACCEPTED -> {
                    analyticsLogger.logEvent(com.galvemex.mobileapps.analytics.impl.Event.dataAgreementAccepted, null)
                    userConsent.setOptOutEnabled(false)
                }
                PrivacyWorkflowState.Command.NAVIGATE_BACK -> updateScreen(0, NavigationDirection.BACKWARDS)
                PrivacyWorkflowState.Command.FINISH_WORKFLOW -> finish()
                PrivacyWorkflowState.Command.UPDATE_SCREEN -> updateScreen(0, NavigationDirection.FORWARD)
                PrivacyWorkflowState.Command.SHOW_PREVIOUS_WORKFLOW -> showPreviousWorkflow()
            }
        }
    }

    fun onNextButtonClick(privacyAccepted: Boolean, dataSharingAccepted: Boolean) {
        // Nothing happens unless privacy is accepted, so data sharing is never recorded on its
        // own.
        if (!privacyAccepted) {
            return
        } else if (dataSharingAccepted) {
            executeEvent(PrivacyWorkflowState.Event.ACCEPTED_ALL)
        } else {
            executeEvent(PrivacyWorkflowState.Event.ACCEPTED_PRIVACY_ONLY)
        }
    }

    fun onPreviousButtonClick() {
        executeEvent(PrivacyWorkflowState.Event.PREVIOUS_BUTTON_CLICK)
    }

    /**
     * This has an effect only in THANK_USER, where it finishes the workflow; every other state
     * ignores it.
     */
    fun onThankYouDelayElapsed() {
        executeEvent(PrivacyWorkflowState.Event.THANK_YOU_ANIMATION_ELAPSED)
    }

    fun onOpenLicenseAgreement() {
        executeEvent(PrivacyWorkflowState.Event.SHOW_LICENSE_AGREEMENT)
    }

    fun onOpenPrivacyPolicy() {
        executeEvent(PrivacyWorkflowState.Event.SHOW_PRIVACY_POLICY)
    }
}
