/*
 * Runs a calibration step that finds the phone streaming volume at which the right side measures
 * about 55 dB SPL, then stores that volume. Every input becomes an event for
 * CalibrationWorkflowState: caller calls, media-button pauses, app backgrounding, program changes,
 * mute completions and delayed timers. executeEvent carries out the commands the state returns,
 * which mute, loop a calibration sound, set volumes, read levels and finish. Measuring takes up to
 * three rounds: a reading at volume 60, one at volume 30, then a check at the volume interpolated
 * from those two. New volumes leave through updatePhoneStreamingVolumeCallback, and volumeUpdated
 * brings the change back in as an event, so rounds only advance through that loop.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.calibrationworkflow

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper

import com.galvemex.mobileapps.application.AasSignalLevelReceiver
import com.galvemex.mobileapps.application.AasSignalLevelService
import com.galvemex.mobileapps.application.AcousticMuteService
import com.galvemex.mobileapps.application.AcousticMuteServiceObserver
import com.galvemex.mobileapps.application.CanExecuteActionSideCollection
import com.galvemex.mobileapps.application.MediaSenseOsType
import com.galvemex.mobileapps.application.OnFinishedReceiver
import com.galvemex.mobileapps.application.OtcDeviceConfigService
import com.galvemex.mobileapps.application.ProgramLegacy
import com.galvemex.mobileapps.application.SignalRange
import com.galvemex.mobileapps.audiologicalcore.ActionSide
import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.platformabstraction.ApplicationState
import com.galvemex.mobileapps.platformabstraction.ApplicationStateObserver
import com.galvemex.mobileapps.platformabstraction.ApplicationStateProvider
import com.galvemex.mobileapps.platformabstraction.KeyValueStore
import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.common.managers.ProgramManager
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper
import com.galvemex.mobileapps.userinterface.workflowengine.SubWorkflowManagerBase
import com.galvemex.mobileapps.userinterface.workflowengine.SubWorkflowType
import com.galvemex.mobileapps.userinterface.workflowengine.onboardingmanagers.OnboardingConfiguration
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.NavigationDirection
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.WorkflowScreen
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.WorkflowScreenControllable
import com.galvemex.mobileapps.userinterface.workflowengine.services.MediaButtonObserver
import com.galvemex.mobileapps.userinterface.workflowengine.services.MediaButtonService
import com.galvemex.mobileapps.userinterface.workflowengine.services.WorkflowService

import java.io.IOException

/**
 * The constructor only wires services; nothing happens until start shows the screen and registers
 * observers and startCalibration begins measuring, and per-run values live in the mutable fields
 * below.
 */
class CalibrationWorkflowManager(
    private val screenController: WorkflowScreenControllable,
    private val aasSignalLevelService: AasSignalLevelService,

    private val programManager: ProgramManager,

    private val platformLogger: PlatformLogger,

    private val keyValueStore: KeyValueStore,

    private val workflowService: WorkflowService,

    private val acousticMuteService: AcousticMuteService,

    private val volumeObserver: DeviceVolumeChangeObserver,

    private val context: Context,

    private val applicationStateProvider: ApplicationStateProvider,

    private val mediaButtonService: MediaButtonService,

    private val otcDeviceConfigService: OtcDeviceConfigService

) : SubWorkflowManagerBase() {
    private val TAG = "CalibrationWorkflowManager"

    // Phone streaming volume data points
    private val initialPhoneStreamingVolume = 60.0
    /**
     * Together with initialPhoneStreamingVolume (60) this is one of the two fixed x-values of the
     * line fit in interpolateIdealRange; their difference, -30, is the slope's denominator.
     */
    private val secondPhoneStreamingVolumeDataPoint = 30.0

    /**
     * Calibrated play volume is saved as DoubleValue in KeyValueStore.
     */
    private val calibrationKey = "CALIBRATION_VOLUME_DOUBLE"

    /**
     * Ideal level is 55 DbSpl.
     */
    private val idealValue = 55.0

    /**
     * Range around the ideal value that counts as ideal.
     */
    private val idealRange = (idealValue - 2)..(idealValue + 3)

    /**
     * Acceptable deviation from ideal value.
     */
    private val acceptableRange = (idealValue - 6)..(idealValue + 7)

    /**
     * Delay in ms before the next signal levels are read.
     */
    private val settlingDelay = 4000L

    /**
     * Null until initializeAudioPlayer prepares one and set back to null when stopStreaming
     * releases it, so every use goes through a null-safe call.
     */
    private var player: MediaPlayer? = null
    /**
     * Set by startCalibration and invoked with a saved volume, the first point 60, the second
     * point 30 or the interpolated estimate.
     */
    private var updatePhoneStreamingVolumeCallback: ((Double) -> Unit)? = null
    /**
     * Optional; while it is null, media-button pauses are ignored by mediaButtonObserver.
     */
    private var onInterruptedCalibrationCallback: (() -> Unit)? = null

    /**
     * Last volume handed to the caller; saveCalibratedStreamingVolume stores it, writing 0.0 when
     * it is null.
     */
    private var currentPhoneStreamingVolume: Double? = null
    /**
     * Mean level from the first round at volume 60; the second round fails if it is still null.
     */
    private var initialDbReading: Double? = null
    /**
     * Both start and startCalibration replace this with a fresh instance, so the state of an
     * earlier run never carries over.
     */
    private var calibrationState = CalibrationWorkflowState()

    /**
     * Written by programObserver from the selected program; only A2DP counts as a streaming
     * program in isStreamingProgramEnabled.
     */
    private var mediaSenseOsType: MediaSenseOsType? = null

    /**
     * Resets the state machine, shows the calibration screen with no delay and registers
     * observers; the measurement itself waits for startCalibration.
     */
    override fun start(
        reset: Boolean,
        onFinish: (() -> Unit),
        onPreviousWorkflowRequested: (() -> Unit),
        onSubWorkflowRequested: (SubWorkflowType, Boolean, NavigationDirection) -> Unit,
        initialNavigationDirection: NavigationDirection
    ) {
        setOnFinish(onFinish)

        // Start from initialized state irrespective of previous states.
        calibrationState = CalibrationWorkflowState()
        updateScreen(delayInSeconds = 0, navigationDirection = NavigationDirection.FORWARD)

        // The observers stay registered until finishWorkflow, which is the only place that removes
        // them.
        registerObservers()
    }

    private fun isStreamingProgramEnabled(): Boolean {
        return mediaSenseOsType == MediaSenseOsType.A2DP
    }

    /**
     * A stored volume skips measuring: it becomes the current volume, goes to the caller and is
     * reported as CALIBRATION_PREVIOUSLY_DONE. Otherwise the player is prepared before
     * START_REQUESTED, so a START_STREAMING command has something to play.
     */
    fun startCalibration(updateVolumeCallback: (Double) -> Unit, onInterruptionCallback: (() -> Unit)? = null) {
        platformLogger.log(LogLevel.DEBUGGING, "$TAG : startCalibration")
        updatePhoneStreamingVolumeCallback = updateVolumeCallback
        onInterruptedCalibrationCallback = onInterruptionCallback

        // Start from initialized state irrespective of previous states.
        calibrationState = CalibrationWorkflowState()

        val savedPhoneStreamingVolume = getCalibrationStreamingVolume()
        if(savedPhoneStreamingVolume != null) {
            platformLogger.log(LogLevel.DEBUGGING, "$TAG: startCalibrationsetting previous calibrated volume: $savedPhoneStreamingVolume")
            currentPhoneStreamingVolume = savedPhoneStreamingVolume
            updatePhoneStreamingVolumeCallback?.invoke(savedPhoneStreamingVolume)
            executeEvent(CalibrationWorkflowState.Event.CALIBRATION_PREVIOUSLY_DONE)
        } else {
            // If preparing fails, player stays null and START_REQUESTED is still sent; streaming
            // then plays nothing.
            initializeAudioPlayer()
            executeEvent(CalibrationWorkflowState.Event.START_REQUESTED)
        }
    }

    /**
     * Turns a volume change the caller has applied into VOLUME_UPDATED; the state machine, not
     * this class, picks the next command.
     */
    fun volumeUpdated() {
        platformLogger.log(LogLevel.DEBUGGING, "$TAG:volumeUpdated() at state: ${calibrationState.state}")
        executeEvent(CalibrationWorkflowState.Event.VOLUME_UPDATED)
    }

    /**
     * Also reached through stateObserver when the app goes to the background.
     */
    fun onConnectionLost() {
        platformLogger.log(LogLevel.DEBUGGING, "$TAG:onConnectionLost() at state: ${calibrationState.state}")
        executeEvent(CalibrationWorkflowState.Event.CONNECTION_LOST)
    }

    /**
     * True for every state except INIT and FINALIZED.
     */
    fun isStarted(): Boolean {
        return calibrationState.state !=  CalibrationWorkflowState.State.INIT &&
                calibrationState.state !=  CalibrationWorkflowState.State.FINALIZED
    }

    fun isRetryingFitting(): Boolean {
        return workflowService.onboardingConfiguration == OnboardingConfiguration.REFITTING
    }

    /**
     * Commands run synchronously in the order returned, except READ_NEXT_SET_AFTER_DELAY, which
     * only posts a timer. A command can itself call executeEvent, as startStreaming does, so a
     * nested event is fully handled before the rest of the outer list runs. Commands not matched
     * below do nothing.
     */
    private fun executeEvent(event: CalibrationWorkflowState.Event) {
        platformLogger.log(LogLevel.DEBUGGING, "$TAG: executeEvent($event) at state: ${calibrationState.state}")
        val commands = calibrationState.handleEvent(event)
        platformLogger.log(LogLevel.DEBUGGING, "$TAG: received commands: $commands")

        commands.forEach {
            when (it) {
                CalibrationWorkflowState.Command.MUTE_ACOUSTICALLY -> muteAcoustically()
                CalibrationWorkflowState.Command.UNMUTE_ACOUSTICALLY -> unmuteAcoustically()
                CalibrationWorkflowState.Command.RESET -> resetCalibration()
                CalibrationWorkflowState.Command.START_STREAMING -> startStreaming()
                CalibrationWorkflowState.Command.STOP_STREAMING -> stopStreaming()
                CalibrationWorkflowState.Command.SET_INITIAL_VOLUME -> setInitialVolume()
                // readNextSet runs 4000 ms later on the main looper and acts on whatever round the
                // state is in when the timer fires, not when it was posted.
                CalibrationWorkflowState.Command.READ_NEXT_SET_AFTER_DELAY -> Handler(Looper.getMainLooper()).postDelayed(
                    {
                        readNextSet()
                    }, settlingDelay
                )
                CalibrationWorkflowState.Command.FINISH_CALIBRATION -> finishWorkflow()
                // Both gesture calls are asynchronous; nothing here waits for them to finish.
                CalibrationWorkflowState.Command.ENABLE_GESTURES -> otcDeviceConfigService.enableGesturesAsync()
                CalibrationWorkflowState.Command.DISABLE_GESTURES -> otcDeviceConfigService.disableGesturesAsync()
                else -> Unit
            }
        }
    }

    /**
     * Starts one measurement for the current round; any state other than the three rounds does
     * nothing.
     */
    private fun readNextSet() {
        when (calibrationState.state) {
            CalibrationWorkflowState.State.FIRST_ROUND -> {
                startSplMeasurements {
                    processFirstSpl(it)
                }
            }
            CalibrationWorkflowState.State.SECOND_ROUND -> {
                startSplMeasurements {
                    processSecondSpl(it, initialDbReading)
                }
            }
            CalibrationWorkflowState.State.THIRD_ROUND -> {
                startSplMeasurements {
                    processThirdSpl(it)
                }
            }
            else -> return
        }
    }

    /**
     * idealRange is 53..58. Readings 54, 56, 60, 61 put 2 of 4 inside, which counts, so
     * calibration completes at once. Otherwise the mean becomes initialDbReading and the volume
     * drops to 30. No event is sent here, so the second round waits for the caller to report the
     * change through volumeUpdated.
     */
    private fun processFirstSpl(splValues: ArrayList<SignalRange>) {
        platformLogger.log(LogLevel.DEBUGGING, "$TAG:processFirstSpl() splValues: $splValues")
        if (checkStreamForMajorityInRange(splValues, idealRange)) {
            // Majority of samples already lies within the ideal range
            executeEvent(CalibrationWorkflowState.Event.CALIBRATION_COMPLETED)
        } else {
            // An empty list also fails the majority check and ends up here; failing now avoids
            // averaging nothing, which would give NaN.
            if (splValues.isEmpty()) {
                executeEvent(CalibrationWorkflowState.Event.CALIBRATION_FAILED)
                return
            }

            initialDbReading = splValues.map { it.current }.average()
            platformLogger.log(LogLevel.DEBUGGING, "$TAG:processFirstSpl() initialDbReading: $initialDbReading")

            currentPhoneStreamingVolume = secondPhoneStreamingVolumeDataPoint
            updatePhoneStreamingVolumeCallback?.invoke(secondPhoneStreamingVolumeDataPoint)
        }
    }

    /**
     * Fails when no first reading exists, when the list is empty, or when both means are equal,
     * which makes interpolateIdealRange throw. Otherwise the estimated volume goes to the caller,
     * and, as in the first round, the next step waits for volumeUpdated.
     */
    private fun processSecondSpl(splValues: ArrayList<SignalRange>, initialDbReading: Double?) {
        platformLogger.log(LogLevel.DEBUGGING, "$TAG:processSecondSpl() splValues: $splValues")
        initialDbReading?.let { initialReading ->
            val estimatedVolume = try {
                if (splValues.isEmpty()) {
                    executeEvent(CalibrationWorkflowState.Event.CALIBRATION_FAILED)
                    // This return leaves processSecondSpl itself, because the let lambda is
                    // inline, so the estimate code after it never runs.
                    return
                }
                val secondDbReading = splValues.map { it.current }.average()
                interpolateIdealRange(secondDbReading, initialReading)

            } catch (exception: IllegalArgumentException) {
                // In case ideal zone cannot be estimated from given arguments
                executeEvent(CalibrationWorkflowState.Event.CALIBRATION_FAILED)
                return
            }
            platformLogger.log(LogLevel.DEBUGGING, "$TAG:processSecondSpl() estimatedVolume: $estimatedVolume")
            currentPhoneStreamingVolume = estimatedVolume
            updatePhoneStreamingVolumeCallback?.invoke(estimatedVolume)
        } ?: executeEvent(CalibrationWorkflowState.Event.CALIBRATION_FAILED)
    }

    /**
     * The final check is looser than the first round: acceptableRange is 49..62, and at least half
     * of the samples must fall inside it.
     */
    private fun processThirdSpl(splValues: ArrayList<SignalRange>) {
        platformLogger.log(LogLevel.DEBUGGING, "$TAG:processThirdSpl() splValues: $splValues")
        if (checkStreamForMajorityInRange(splValues, acceptableRange)) {
            executeEvent(CalibrationWorkflowState.Event.CALIBRATION_COMPLETED)
        } else {
            executeEvent(CalibrationWorkflowState.Event.CALIBRATION_FAILED)
        }
    }

    /**
     * Half counts as a majority: 2 of 4 passes, while 2 of 5 fails because 2 < 2.5. An empty list
     * never passes. Both ends of the range are inclusive.
     */
    private fun checkStreamForMajorityInRange(
        splValues: ArrayList<SignalRange>,
        range: ClosedFloatingPointRange<Double>
    ): Boolean {
        if (splValues.isEmpty()) {
            return false
        }

        val validSamples = splValues.filter {
            checkValueInRange(it.current, range)
        }
        return validSamples.size >= (splValues.size / 2.0)
    }

    override fun updateScreen(
        delayInSeconds: Int,
        navigationDirection: NavigationDirection
    ) {
        screenController.showScreen(WorkflowScreen.CALIBRATION, delayInSeconds, navigationDirection)
    }

    /**
     * Needs binaural paired devices. When self-fitting is already finished, only a refitting
     * onboarding lets calibration start.
     */
    override fun canStart(): Boolean {
        return workflowService.hasBinauralPairedDevices &&
                (!workflowService.isWorkflowFinished(SubWorkflowType.SELF_FITTING_WORKFLOW) ||
                        (workflowService.onboardingConfiguration == OnboardingConfiguration.REFITTING))
    }

    private fun registerObservers() {
        mediaButtonService.addMediaButtonObserver(mediaButtonObserver)
        programManager.registerSelectedProgramChangedObserver(programObserver)
        acousticMuteService.registerObserverAsync(acousticMuteServiceObserver)
        applicationStateProvider.registerObserver(stateObserver)
    }

    /**
     * Removes the same four observers that registerObservers adds; finishWorkflow is its only
     * caller.
     */
    private fun unregisterObservers() {
        mediaButtonService.removeMediaButtonObserver(mediaButtonObserver)
        programManager.unregisterSelectedProgramChangedObserver(programObserver)
        acousticMuteService.unregisterObserverAsync(acousticMuteServiceObserver)
        applicationStateProvider.unregisterObserver(stateObserver)
    }

    /**
     * Starts a single SPL measurement and returns the result via lambda function
     */
    private fun startSplMeasurements(callback: (ArrayList<SignalRange>) -> Unit) {
        // Only the right side is measured. Results are handed to the main thread before the
        // callback runs, so the round handlers and executeEvent run there. A null list ends the
        // read without any callback.
        aasSignalLevelService.getSignalLevelsAsync(
            Side.RIGHT,
            object : AasSignalLevelReceiver() {
                override fun receive(results: ArrayList<SignalRange>?) {
                    ThreadHelper.postOnMainThread {
                        val listOfResults = results ?: return@postOnMainThread
                        callback(listOfResults)
                    }
                }
            }
        )
    }

    /**
     * Widens the byte level to Double so it can be compared with the Double ranges; both bounds
     * are inclusive.
     */
    private fun checkValueInRange(dbInput: Byte, range: ClosedFloatingPointRange<Double>): Boolean {
        return dbInput.toDouble() in range
    }

    /**
     * Solve f(x) = mx + b, where m is the slope computed from 2 data points (initialDbReading, secondDbReading)
     * and b is the intercept obtained by substituting either data points.
     * Derived formula : x = (idealValue - b) / m
     */
    private fun interpolateIdealRange(
        secondDbReading: Double,
        initialDbReading: Double
    ): Double {
        // Example: 70 dB at volume 60 and 58 dB at volume 30 give slope (58 - 70) / (30 - 60) =
        // 0.4, intercept 70 - 60 * 0.4 = 46, and estimate (55 - 46) / 0.4 = 22.5.
        val slope = (secondDbReading - initialDbReading) / (secondPhoneStreamingVolumeDataPoint - initialPhoneStreamingVolume)
        platformLogger.log(
            LogLevel.DEBUGGING,
            "$TAG:interpolating: slope = ($secondDbReading - $initialDbReading) / ($secondPhoneStreamingVolumeDataPoint - $initialPhoneStreamingVolume) = $slope"
        )

        // Equal readings give a flat line that never reaches 55. processSecondSpl catches this
        // exception and turns it into CALIBRATION_FAILED.
        if (slope == 0.0) {
            platformLogger.log(LogLevel.ERROR, "Calibration slope is $slope")
            throw IllegalArgumentException("Arguments resulted in a slope of 0")
        }

        // Taken from the first point (60, initialDbReading); the second point would give the same
        // value, since both lie on the line.
        val intercept = initialDbReading - initialPhoneStreamingVolume * slope

        platformLogger.log(LogLevel.DEBUGGING, "$TAG: b  = $initialDbReading - ($slope * $initialPhoneStreamingVolume) = $intercept")
        platformLogger.log(LogLevel.DEBUGGING, "$TAG: EstimatedVolume = ($idealValue - $intercept) / $slope")

        return (idealValue - intercept) / slope
    }

    /**
     * The saved value is also the starting point for volumeObserver, so both use the same volume.
     */
    private fun saveCalibratedStreamingVolume() {
        val volumeToSave = currentPhoneStreamingVolume ?: 0.0
        keyValueStore.storeDouble(calibrationKey, volumeToSave)
        volumeObserver.startObservingVolumeChanges(volumeToSave)
    }

    /**
     * Returns null only when the key is absent, and that null is what makes startCalibration
     * measure again.
     */
    private fun getCalibrationStreamingVolume(): Double? {
        return if (!keyValueStore.hasKey(calibrationKey)) {
            null
        } else
            keyValueStore.retrieveDouble(calibrationKey, initialPhoneStreamingVolume)
    }

    /**
     * Clears both round values and only pauses the player, so a later start can resume the same
     * prepared instance.
     */
    private fun resetCalibration() {
        currentPhoneStreamingVolume = null
        initialDbReading = null

        platformLogger.log(LogLevel.DEBUGGING, "$TAG:resetCalibration()   pausing the player")
        player?.apply {
            if (isPlaying) {
                pause()
            }
        }
    }

    /**
     * Runs in this order: observers are removed, the volume is saved, then finish() from the base
     * class hands control on.
     */
    private fun finishWorkflow() {
        platformLogger.log(
            LogLevel.DEBUGGING,
            "$TAG:finishWorkflow()   Saving calibrated volume and calling next workflow"
        )
        unregisterObservers()
        saveCalibratedStreamingVolume()
        finish()
    }

    /**
     * An existing player is reused. The asset descriptor is closed by use right after
     * setDataSource, which MediaPlayer allows once that call returns.
     */
    private fun initializeAudioPlayer() {
        platformLogger.log(LogLevel.DEBUGGING, "$TAG:initializeAudioPlayer()")
        try {
            if (player != null) {
                platformLogger.log(LogLevel.DEBUGGING, "$TAG:initializeAudioPlayer() - player already initialized")
                return
            }
            val assetDescriptor =
                context.assets.openFd("EmbeddedResources/Audio/Ns_LTAS_Cal.wav")

            val calibrationPlayer = MediaPlayer()

            assetDescriptor.use {
                calibrationPlayer.setDataSource(assetDescriptor.fileDescriptor,
                    assetDescriptor.startOffset, assetDescriptor.length)
            }

            var audioAttributesBuilder = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            calibrationPlayer.setAudioAttributes(audioAttributesBuilder.build())
            // Looping keeps the calibration sound going through every round and settling delay
            // until stopStreaming.
            calibrationPlayer.isLooping = true

            // The player is stored only after prepare succeeds, so a failed prepare leaves it
            // unset and a later call tries again.
            calibrationPlayer.prepare()
            player = calibrationPlayer
        } catch (ioException: IOException) {
            platformLogger.log(LogLevel.ERROR, "$TAG:initializeAudioPlayer() Cannot initialize audio player")
        } catch(ex: IllegalStateException) {
            platformLogger.log(LogLevel.ERROR, "$TAG:initializeAudioPlayer() Cannot initialize audio player: $ex")
        }
    }

    /**
     * First data point: the volume 60 set here must match the x-value that interpolateIdealRange
     * assumes for initialDbReading.
     */
    private fun setInitialVolume() {
        currentPhoneStreamingVolume = initialPhoneStreamingVolume
        updatePhoneStreamingVolumeCallback?.invoke(initialPhoneStreamingVolume)
    }

    /**
     * STREAMING_PROGRAM_DETECTED can come from here, when the program is already A2DP, or later
     * from programObserver, whichever first sees A2DP.
     */
    private fun startStreaming() {
        platformLogger.log(LogLevel.DEBUGGING, "$TAG: startStreaming()")
        player?.start()

        if (isStreamingProgramEnabled()) {
            platformLogger.log(LogLevel.DEBUGGING, "$TAG: startStreaming() - Already streaming!")
            executeEvent(CalibrationWorkflowState.Event.STREAMING_PROGRAM_DETECTED)
        }
    }

    /**
     * Releases rather than pauses, so any later run needs initializeAudioPlayer to build a new
     * player. STREAMING_STOPPED is posted one second after the release.
     */
    private fun stopStreaming() {
        platformLogger.log(LogLevel.DEBUGGING, "$TAG::stopStreaming")
        try {
            if (player?.isPlaying == true) {
                player?.stop()
            }
            player?.release()
            player = null

            Handler(Looper.getMainLooper()).postDelayed({
                executeEvent(CalibrationWorkflowState.Event.STREAMING_STOPPED)
            }, 1000)
        } catch (exception: IllegalStateException) {
            platformLogger.log(LogLevel.ERROR, "$TAG:finishWorkflow() Cannot stop and release player. Player might already be released: $exception")
        }
    }

    /**
     * Every program change overwrites mediaSenseOsType, and it becomes null when no program is
     * selected; only an A2DP program sends an event.
     */
    private val programObserver = object : ProgramManager.SelectedProgramChangedObserver {
        override fun onSelectedProgramChanged(selectedProgram: ProgramLegacy?) {
            mediaSenseOsType = selectedProgram?.programInstanceKey?.mediaSenseOsType

            platformLogger.log(LogLevel.DEBUGGING, "$TAG: Received a program: $selectedProgram ")

            if(isStreamingProgramEnabled()){
                executeEvent(CalibrationWorkflowState.Event.STREAMING_PROGRAM_DETECTED)
            }
        }
    }

    /**
     * Mutes both sides. The completion ignores the success flag and posts ACOUSTIC_MUTE_COMPLETED
     * one second later on the main looper.
     */
    private fun muteAcoustically() {
        platformLogger.log(LogLevel.DEBUGGING, "$TAG::muteAcoustically")
        acousticMuteService.setAsync(
            ActionSide.BOTH,
            true,
            OnFinishedReceiverImpl {
                Handler(Looper.getMainLooper()).postDelayed({
                    executeEvent(CalibrationWorkflowState.Event.ACOUSTIC_MUTE_COMPLETED)
                }, 1000)
            }
        )
    }

    /**
     * Nothing waits for the unmute, so the state machine receives no completion event for it.
     */
    private fun unmuteAcoustically() {
        platformLogger.log(LogLevel.DEBUGGING, "$TAG::unmuteAcoustically")
        acousticMuteService.setAsync(
            ActionSide.BOTH,
            false,
            OnFinishedReceiverImpl {
                // NOOP
            }
        )
    }

    /**
     * Registered and unregistered along with the other observers, but it reacts to no state
     * change.
     */
    private val acousticMuteServiceObserver =
        object : AcousticMuteServiceObserver() {
            override fun onStateChanged(
                leftResult: Boolean?,
                rightResult: Boolean?,
                bothResult: Boolean?,
                muteCanExecute: CanExecuteActionSideCollection?
            ) {
                // NOOP
            }
        }

    override fun resetWorkflow() {
        // NOOP
    }

    /**
     * Only a move to the background matters; it is treated the same as a lost connection. Other
     * states are ignored.
     */
    private val stateObserver = object: ApplicationStateObserver() {
        override fun onApplicationStateChanged(applicationState: ApplicationState?) {
            ThreadHelper.postOnMainThread {
                if (applicationState == ApplicationState.BACKGROUND) {
                    onConnectionLost()
                }
            }
        }
    }

    /**
     * A pause interrupts only if startCalibration was given an interruption callback and the state
     * has left INIT. The state machine hears CONNECTION_LOST first, then the caller's callback
     * runs.
     */
    private val mediaButtonObserver = object: MediaButtonObserver {
        override fun onPause() {
            ThreadHelper.postOnMainThread {
                if (onInterruptedCalibrationCallback != null &&
                    calibrationState.state != CalibrationWorkflowState.State.INIT) {
                    executeEvent(CalibrationWorkflowState.Event.CONNECTION_LOST)
                    onInterruptedCalibrationCallback?.invoke()
                }
            }
        }
    }

    /**
     * Moves service completions onto the main thread, where the delayed events and the measurement
     * callbacks also run.
     */
    private class OnFinishedReceiverImpl(private val completion: (Boolean) -> Unit) : OnFinishedReceiver() {
        override fun onFinished(isSuccess: Boolean) {
            ThreadHelper.postOnMainThread {
                completion(isSuccess)
            }
        }
    }
}
