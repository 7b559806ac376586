/*
 * Drives the location workflow by feeding events into a LocationWorkflowState and carrying out the
 * commands it returns: show a screen, turn on location services, finish, or go back to the
 * previous workflow. start registers a location-services observer, replaces the state with a fresh
 * one, and sends the current enabled flag as the first event. Button handlers and observer
 * notifications then send further events. The observer is unregistered when a finish or
 * previous-workflow command runs, or when unregisterObservers is called directly. Observer
 * notifications are moved onto the main looper before they become events.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.locationworkflow

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper

import com.galvemex.mobileapps.platformabstraction.LocationServicesManager
import com.galvemex.mobileapps.platformabstraction.LocationServicesObserver
import com.galvemex.mobileapps.userinterface.workflowengine.SubWorkflowManagerBase
import com.galvemex.mobileapps.userinterface.workflowengine.SubWorkflowType
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.NavigationDirection
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.WorkflowScreen
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.WorkflowScreenControllable
import com.galvemex.mobileapps.userinterface.workflowengine.services.WorkflowService

/**
 * context is used only for the two location permission checks in canStart.
 */
class LocationWorkflowManager(private val screenController: WorkflowScreenControllable,
                                       private val workflowService: WorkflowService,
                                       private val locationServicesManager: LocationServicesManager,
                                       private val context: Context) : SubWorkflowManagerBase() {

    private var isLocationServiceObserverRegistered = false // prevents duplicated register/unregister calls

    /**
     * Replaced by a new instance on each start, so every run begins in INIT.
     */
    private var workflowState: LocationWorkflowState = LocationWorkflowState()

    override fun start(reset: Boolean, onFinish: () -> Unit,
                       onPreviousWorkflowRequested: () -> Unit,
                       onSubWorkflowRequested: (SubWorkflowType, Boolean, NavigationDirection) -> Unit,
                       initialNavigationDirection: NavigationDirection) {
        setOnFinish(onFinish)
        setOnPreviousWorkflowRequested(onPreviousWorkflowRequested)
        // Calling start again while still registered does not register the observer a second time.
        if (!isLocationServiceObserverRegistered) {
            locationServicesManager.registerObserver(locationServicesObserver)
            isLocationServiceObserverRegistered = true
        }
        // The reset must come before the first event, because INIT turns that event into the first
        // screen. For example, services off gives TURN_LOCATION_SERVICES_ON_PROMPT and the
        // TURN_ON_LOCATION screen, moving forward.
        resetWorkflow()

        // Gets the location workflow into a valid outgoing state
        executeEvent(LocationWorkflowState.Event.LocationServicesTurnedOnResult(locationServicesManager.isEnabled))
    }


    /**
     * For example, with no binaural devices, both permissions granted and services disabled, this
     * returns true. Any binaural paired device makes it false whatever the permissions are.
     */
    override fun canStart(): Boolean {
        // We trigger the location workflow only when it is really necessary.
        return (!workflowService.hasBinauralPairedDevices
                && (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || !locationServicesManager.isEnabled))
    }

    override fun resetWorkflow() {
        workflowState = LocationWorkflowState()
    }

    override fun updateScreen(delayInSeconds: Int, navigationDirection: NavigationDirection) {
        val screenType: WorkflowScreen

        when (workflowState.state) {
            LocationWorkflowState.State.LOCATION_PERMISSION_PROMPT -> screenType = WorkflowScreen.LOCATION_PERMISSION
            LocationWorkflowState.State.TURN_LOCATION_SERVICES_ON_PROMPT -> screenType = WorkflowScreen.TURN_ON_LOCATION
            LocationWorkflowState.State.LOCATION_TURNED_OFF_ERROR,
            LocationWorkflowState.State.PERMISSION_DENIED_ERROR -> screenType = WorkflowScreen.LOCATION_ERROR
            else -> {
                // INIT, TURNING_ON_LOCATION_SERVICES and FINALIZED return here, so the screen
                // already shown stays up.
                return // no screen belongs to the other states
            }
        }
        screenController.showScreen(screenType, delayInSeconds, navigationDirection)
    }

    /**
     * Guarded by the flag, so repeated calls unregister only once.
     */
    fun unregisterObservers() {
        if (isLocationServiceObserverRegistered) {
            locationServicesManager.unregisterObserver(locationServicesObserver)
            isLocationServiceObserverRegistered = false
        }
    }

    internal fun executeEvent(event: LocationWorkflowState.Event) {
        // Commands run in the order handleEvent returns them. The observer is unregistered before
        // finish or showPreviousWorkflow, so later service changes no longer reach this workflow.
        for (command in workflowState.handleEvent(event)) {
            when (command) {
                is LocationWorkflowState.Command.FinishWorkflow -> {
                    unregisterObservers()
                    finish()
                }
                is LocationWorkflowState.Command.UpdateScreen -> updateScreen(0, command.navigationDirection)
                is LocationWorkflowState.Command.TurnOnLocationServices -> locationServicesManager.enable()
                is LocationWorkflowState.Command.ShowPreviousWorkflow -> {
                    unregisterObservers()
                    showPreviousWorkflow()
                }
            }
        }
    }

    /**
     * Reacts on Location Services state changes
     */
    private val locationServicesObserver = object : LocationServicesObserver {
        override fun onEnabledStateChanged(isEnabled: Boolean) {
            val onStateChanged = { enabled: Boolean ->
                executeEvent(LocationWorkflowState.Event.LocationServicesTurnedOnResult(enabled))
            }
            // Events are handled on the main thread
            if (Looper.myLooper() != Looper.getMainLooper()) {
                Handler(Looper.getMainLooper()).post {
                    onStateChanged(isEnabled)
                }
            } else {
                onStateChanged(isEnabled)
            }
        }
    }

    fun onTurnOnLocationServicesButtonClick() {
        executeEvent(LocationWorkflowState.Event.TurnOnLocationServicesButtonClick)
    }

    /**
     * A false result moves to PERMISSION_DENIED_ERROR and shows LOCATION_ERROR, moving backwards.
     */
    fun onPermissionRequestResult(isGranted: Boolean) {
        executeEvent(LocationWorkflowState.Event.PermissionRequestResult(isGranted))
    }

    fun onTryAgain() {
        // From either error state this returns to the matching prompt. In other states it is
        // ignored.
        executeEvent(LocationWorkflowState.Event.TryAgainButtonClick)
    }

    fun onPreviousButtonClick() {
        executeEvent(LocationWorkflowState.Event.PreviousButtonClicked)
    }
}
