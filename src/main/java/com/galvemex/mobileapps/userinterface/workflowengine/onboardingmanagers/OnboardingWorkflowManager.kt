/*
 * Drives onboarding by holding an ordered map from sub-workflow type to its manager and choosing
 * which entry to start through the base class's startSubWorkflow. Each public entry point first
 * passes an OnboardingConfiguration to the workflow service, then sets currentActiveWorkflow and
 * starts that sub-workflow with reset. The normal start and the unpair path both go through an
 * asynchronous paired-device query. That query's callback reports the paired-device case to the
 * service before starting at the initial step. The map's order is fixed in init, and the location
 * step is dropped on API 31 and above.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.onboardingmanagers

import android.os.Build
import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.analytics.impl.Event
import com.galvemex.mobileapps.userinterface.workflowengine.SubWorkflowManager
import com.galvemex.mobileapps.userinterface.workflowengine.SubWorkflowType
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.WorkflowScreenControllable
import com.galvemex.mobileapps.userinterface.workflowengine.services.WorkflowService
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.authentication.SennheiserAuthenticationWorkflowManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.bluetoothadapterworkflow.BluetoothAdapterWorkflowManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.calibrationworkflow.CalibrationWorkflowManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.classicbluetoothworkflow.ClassicBluetoothWorkflowManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.devicesetup.DeviceSetupWorkflowManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.firsttimeuse.FirstTimeUseWorkflowManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.locationworkflow.LocationWorkflowManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.pairingworkflow.PairingWorkflowManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.placement.PlacementWorkflowManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.privacyworkflow.PrivacyWorkflowManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.selffittingworkflow.SelfFittingWorkflowManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.soundprofile.SoundProfileWorkflowManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.welcome.WelcomeWorkflowManager

/**
 * Onboarding workflow manager.
 *
 * Encapsulates all sub workflows related to the very first app usage of the user.
 *
 */
internal class OnboardingWorkflowManager(
    screenControllable: WorkflowScreenControllable,
    workflowService: WorkflowService,
    authenticationWorkflowManager: SennheiserAuthenticationWorkflowManager,
    privacyWorkflowManager: PrivacyWorkflowManager,
    firstTimeUseWorkflowManager: FirstTimeUseWorkflowManager,
    deviceSetupWorkflowManager: DeviceSetupWorkflowManager,
    bluetoothAdapterWorkflowManager: BluetoothAdapterWorkflowManager,
    locationWorkflowManager: LocationWorkflowManager,
    classicBluetoothWorkflowManager: ClassicBluetoothWorkflowManager,
    pairingWorkflowManager: PairingWorkflowManager,
    placementWorkflowManager: PlacementWorkflowManager,
    calibrationWorkflowManager: CalibrationWorkflowManager,
    selfFittingWorkflowManager: SelfFittingWorkflowManager,
    welcomeWorkflowManager: WelcomeWorkflowManager,
    soundProfileWorkflowManager: SoundProfileWorkflowManager,
    private val analyticsLogger: AnalyticsLogger
) : OnboardingWorkflowManagerBase(screenControllable, workflowService) {

    /**
     * Step that the paired-device query callback always restarts from; nothing in this class
     * reassigns it, so those starts begin with privacy.
     */
    private var initialStep: SubWorkflowType = SubWorkflowType.PRIVACY_WORKFLOW

    /**
     * Initialised from initialStep, so that property must stay declared above this one; each
     * restart method overwrites it before calling startSubWorkflow.
     */
    override var currentActiveWorkflow: SubWorkflowType = initialStep

    /**
     * Assigned only in init; being a LinkedHashMap, it keeps the insertion order listed there,
     * which resetWorkflow iterates in.
     */
    override var subworkflowManagers: LinkedHashMap<SubWorkflowType, SubWorkflowManager>

    init {
        // Built as a mutable map so the location entry can be removed before copying; mutableMapOf
        // keeps insertion order, which the copy below preserves.
        val managers = mutableMapOf<SubWorkflowType, SubWorkflowManager>(
            Pair(SubWorkflowType.PRIVACY_WORKFLOW, privacyWorkflowManager),
            Pair(SubWorkflowType.WELCOME_WORKFLOW, welcomeWorkflowManager),
            Pair(SubWorkflowType.AUTHENTICATION_WORKFLOW, authenticationWorkflowManager),
            Pair(SubWorkflowType.FIRST_TIME_USE_WORKFLOW, firstTimeUseWorkflowManager),
            Pair(SubWorkflowType.DEVICES_CHARGING_WORKFLOW, deviceSetupWorkflowManager),
            Pair(SubWorkflowType.ENABLE_BLUETOOTH_WORKFLOW, bluetoothAdapterWorkflowManager),
            Pair(SubWorkflowType.LOCATION_WORKFLOW, locationWorkflowManager),
            Pair(SubWorkflowType.CLASSIC_BLUETOOTH_WORKFLOW, classicBluetoothWorkflowManager),
            Pair(SubWorkflowType.PAIRING_WORKFLOW, pairingWorkflowManager),
            Pair(SubWorkflowType.PLACEMENT_WORKFLOW, placementWorkflowManager),
            Pair(SubWorkflowType.SOUND_PROFILE_WORKFLOW, soundProfileWorkflowManager),
            Pair(SubWorkflowType.CALIBRATION_WORKFLOW, calibrationWorkflowManager),
            Pair(SubWorkflowType.SELF_FITTING_WORKFLOW, selfFittingWorkflowManager)
        )

        // location workflow is no longer necessary on sdk level 31+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // After this removal, a lookup of LOCATION_WORKFLOW in subworkflowManagers returns
            // null.
            managers.remove(SubWorkflowType.LOCATION_WORKFLOW)
        }

        // Copies the pairs in their listed order, privacy first and self-fitting last: twelve
        // entries on API 31 and above, thirteen below.
        subworkflowManagers = LinkedHashMap(managers)
    }

    override fun startOnboarding() {
        // The configuration is set before the query, so it is already in place when the query
        // callback starts the first sub-workflow.
        workflowService.start(OnboardingConfiguration.WITH_NEW_DEVICES)
        queryPairedDevicesAndStart()
    }

    override fun unpairAndRestartOnboarding() {
        // Logs the removal event with no parameters, switches to the fitted-devices configuration,
        // and resets every sub-workflow before any unpairing.
        analyticsLogger.logEvent(Event.removeDevices, null)
        workflowService.start(OnboardingConfiguration.WITH_FITTED_DEVICES)
        resetWorkflow()

        // Only a PairingWorkflowManager entry leads anywhere: the restart is passed as the
        // callback to removePreviousPairings. If the key is missing or holds another type,
        // onboarding is not restarted.
        when (val manager = subworkflowManagers[SubWorkflowType.PAIRING_WORKFLOW]) {
            is PairingWorkflowManager -> { manager.removePreviousPairings { queryPairedDevicesAndStart() } }
        }
    }

    override fun restartPlacement() {
        // Jumps straight to placement with a reset, bypassing the map order; unlike
        // startOnboarding, no paired-device query runs.
        workflowService.start(OnboardingConfiguration.RETRYING_PLACEMENT)
        currentActiveWorkflow = SubWorkflowType.PLACEMENT_WORKFLOW
        startSubWorkflow(currentActiveWorkflow, reset = true)
    }

    override fun restartSelfFitting() {
        // Refitting re-enters at the classic Bluetooth step rather than at the self-fitting step
        // itself.
        workflowService.start(OnboardingConfiguration.REFITTING)
        currentActiveWorkflow = SubWorkflowType.CLASSIC_BLUETOOTH_WORKFLOW
        startSubWorkflow(currentActiveWorkflow, reset = true)
    }

    override fun resetUserData() {
        // Re-enters at authentication under LOGGING_IN, so privacy and welcome are not started
        // again.
        workflowService.start(OnboardingConfiguration.LOGGING_IN)
        currentActiveWorkflow = SubWorkflowType.AUTHENTICATION_WORKFLOW
        startSubWorkflow(currentActiveWorkflow, reset = true)
    }

    override fun onPreviousButtonClick() {
        // Only these four steps receive the back press, and any other active step ignores it. Each
        // cast requires the entry for that key to be present and of the named manager type.
        when (currentActiveWorkflow) {
            SubWorkflowType.PLACEMENT_WORKFLOW -> (subworkflowManagers[currentActiveWorkflow] as PlacementWorkflowManager).onPreviousButtonClick()
            SubWorkflowType.CLASSIC_BLUETOOTH_WORKFLOW -> (subworkflowManagers[currentActiveWorkflow] as ClassicBluetoothWorkflowManager).onPreviousButtonClick()
            SubWorkflowType.SELF_FITTING_WORKFLOW -> (subworkflowManagers[currentActiveWorkflow] as SelfFittingWorkflowManager).onPreviousButtonClick()
            SubWorkflowType.SOUND_PROFILE_WORKFLOW -> (subworkflowManagers[currentActiveWorkflow] as SoundProfileWorkflowManager).onPreviousButtonClick()
            else -> {}
        }
    }

    private fun resetWorkflow() {
        // Resets every registered manager in map order; on API 31 and above there is no location
        // manager to reset.
        subworkflowManagers.forEach {
            it.value.resetWorkflow()
        }
    }

    private fun queryPairedDevicesAndStart() {
        // Asynchronous: currentActiveWorkflow changes only inside this callback, so it keeps its
        // previous value until the callback fires.
        workflowService.queryHasBinauralPairedDevices { hasPairedDevices ->
            if (hasPairedDevices) {
                // Only a true result notifies the service; either way, onboarding then restarts at
                // initialStep with a reset.
                workflowService.onPairedDevicesUseCaseDetected()
            }

            currentActiveWorkflow = initialStep
            startSubWorkflow(currentActiveWorkflow, reset = true)
        }
    }
}
