/*
 * Backs the communication program screen with two LiveData streams: the active listening
 * environment and the clarity boost button state. Observers on the program manager and the
 * steering override service receive callbacks, hop to the main thread, and turn program types or
 * override configurations into display data. User clarity boost toggles travel the other way and
 * become an asynchronous steering override request for both sides plus an analytics event.
 * registerObservers and unregisterObservers add and remove both listeners alongside the base
 * class's own, so they belong together as a pair.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.analytics.impl.Event
import com.galvemex.mobileapps.application.CanExecuteState
import com.galvemex.mobileapps.application.Program
import com.galvemex.mobileapps.application.ProgramType
import com.galvemex.mobileapps.application.SteeringOverride
import com.galvemex.mobileapps.application.SteeringOverrideConfiguration
import com.galvemex.mobileapps.application.SteeringOverrideService
import com.galvemex.mobileapps.audiologicalcore.ActionSide
import com.galvemex.mobileapps.audiologicalcore.Sides
import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.managers.ProgramManager
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper
import com.galvemex.mobileapps.userinterface.remotecontrol.navigation.BottomNavBarController

class CommunicationProgramViewModel(activityManager: ActivityManager,
                                    private val analyticsLogger: AnalyticsLogger,
                                    private val steeringOverrideService: SteeringOverrideService,
                                    private val platformLogger: PlatformLogger,
                                    private val programManager: ProgramManager,
                                    private val bottomNavBarController: BottomNavBarController) : SoundControlSharedViewModel(activityManager, programManager) {
    override val subscribeToProgramChange = true

    /**
     * Starts at LOUD_ENVIRONMENT so the screen has a value before the program manager reports
     * anything.
     */
    val environment: MutableLiveData<EnvironmentDisplayData> by lazy {
        MutableLiveData<EnvironmentDisplayData>(EnvironmentDisplayData.LOUD_ENVIRONMENT)
    }

    /**
     * Written only inside this class via postValue, while the fragment reads it through the
     * read-only clarityBoost.
     */
    private val clarityBoostData: MutableLiveData<ClarityBoostData> by lazy {
        MutableLiveData<ClarityBoostData>()
    }

    val clarityBoost: LiveData<ClarityBoostData> = clarityBoostData

    private val activeEnvironmentObserver = ActiveEnvironmentObserver()
    private val steeringOverrideServiceObserver = SteeringOverrideServiceObserver()

    init {
        // Until the service reports a state, the button shows the ClarityBoostData defaults:
        // unchecked and disabled.
        clarityBoostData.postValue(ClarityBoostData())
    }

    /**
     * Tracks only the user's last toggle; service-reported state goes to clarityBoostData instead.
     */
    var clarityBoostState = ObservableBoolean(false)

    fun onClarityBoostStateChange(isPressed: Boolean, isEnabled: Boolean) {
        // Skips changes the user did not press, such as the checked state being restored from
        // service data. Otherwise those would send a redundant override request and analytics
        // event.
        if (isPressed.not()) {
            return
        }

        // isEnabled carries the new checked state: checked requests CLARITY_BOOST, and unchecked
        // clears the override with NONE.
        val steeringOverride = if (isEnabled.not()) {
            platformLogger.log(LogLevel.VERBOSE, "CommunicationProgramViewModel: disabling clarity boost")
            SteeringOverride.NONE
        } else {
            platformLogger.log(LogLevel.VERBOSE, "CommunicationProgramViewModel: enabling clarity boost")
            SteeringOverride.CLARITY_BOOST
        }

        // The resulting configuration comes back through SteeringOverrideServiceObserver, which
        // then refreshes clarityBoostData.
        steeringOverrideService.setSteeringOverrideAsync(ActionSide.BOTH, steeringOverride)

        clarityBoostState.set(isEnabled)

        analyticsLogger.logEvent(if (isEnabled) Event.clarityBoostOn else Event.clarityBoostOff, null)
    }

    fun navigateToProfile() {
        bottomNavBarController.switchTab(R.id.navigation_profile)
    }

    override fun registerObservers() {
        super.registerObservers()
        programManager.registerActiveEnvironmentChangedObserver(activeEnvironmentObserver)
        steeringOverrideService.registerObserverAsync(steeringOverrideServiceObserver)
    }

    override fun unregisterObservers() {
        super.unregisterObservers()
        programManager.unregisterActiveEnvironmentChangedObserver(activeEnvironmentObserver)
        steeringOverrideService.unregisterObserverAsync(steeringOverrideServiceObserver)
    }

    private fun updateEnvironment(activeEnvironment: Program?) {
        val environmentType = activeEnvironment?.programType

        // For example, a SPEECH_IN_NOISE program maps to MODERATE_ENVIRONMENT, while a null
        // program or any unlisted type falls to NO_ENVIRONMENT.
        val environmentDisplayData = when (environmentType) {
            ProgramType.SPEECH_IN_NOISE -> EnvironmentDisplayData.MODERATE_ENVIRONMENT
            ProgramType.SPEECH_IN_QUIET -> EnvironmentDisplayData.QUIET_ENVIRONMENT
            ProgramType.AUTO_STEREO_ZOOM -> EnvironmentDisplayData.LOUD_ENVIRONMENT
            else -> EnvironmentDisplayData.NO_ENVIRONMENT
        }

        // Only post when something has changed
        ThreadHelper.postOnMainThread {
            // LiveData.value may be set only on the main thread, hence the post. Skipping equal
            // values keeps the fragment from showing a snackbar for an unchanged environment.
            if (environmentDisplayData != environment.value) {
                environment.value = environmentDisplayData
            }
        }
    }

    /**
     * Inner class wrapping our implementation of the observer.
     */
    inner class ActiveEnvironmentObserver : ProgramManager.ActiveEnvironmentChangedObserver {
        override fun onActiveEnvironmentChanged(activeEnvironment: Program?) {
            updateEnvironment(activeEnvironment)
        }
    }

    private inner class SteeringOverrideServiceObserver : com.galvemex.mobileapps.application.SteeringOverrideServiceObserver() {
        override fun onStateChanged(availableSides: Sides?, configuration: SteeringOverrideConfiguration?, setSteeringOverrideCanExecute: CanExecuteState) {
            ThreadHelper.postOnMainThread {
                // The let block logs only a non-null configuration and passes it through
                // unchanged, so null stays null.
                val currentConfiguration = configuration?.let {
                    platformLogger.log(LogLevel.VERBOSE, "CommunicationProgramViewModel: SteeringOverrideServiceObserver: Received configuration: $configuration")
                    configuration
                }

                updateClarityBoost(currentConfiguration, setSteeringOverrideCanExecute)
            }
        }
    }

    private fun updateClarityBoost(configuration: SteeringOverrideConfiguration?, canExecuteState: CanExecuteState) {
        // Selected only when a configuration exists and its current override is CLARITY_BOOST, so
        // a null configuration or current NONE gives false. Enabled follows whether the override
        // can currently execute.
        val clarityOverrideActive = configuration != null && configuration.current == SteeringOverride.CLARITY_BOOST

        clarityBoostData.postValue(ClarityBoostData(clarityOverrideActive, canExecuteState.isAvailable))
    }
}
