/*
 * Runs the self-fitting subworkflow by passing user, device and lifecycle events into a
 * SelfFittingWorkflowState and then carrying out the commands it returns. start resets the state
 * and prepares a looping audio sample. It then registers observers and fires
 * ResetPersistentSettingsComplete, either at once or after the persistent reset completes when
 * refitting. Each executeEvent call gets a list of commands from handleEvent and runs them in
 * order, mapping them onto device services, the MediaPlayer, screen updates and subworkflow
 * requests. OnFinishedReceiverImpl, startDelay and most observers post their results back to the
 * main thread before calling executeEvent again. finishWorkflow removes observers, releases the
 * player and stops volume observation before signalling completion.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.selffittingworkflow

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.galvemex.mobileapps.application.AcousticMuteService
import com.galvemex.mobileapps.application.AcousticMuteServiceObserver
import com.galvemex.mobileapps.application.AmbientBalanceService
import com.galvemex.mobileapps.application.AmbientBalanceServiceObserver
import com.galvemex.mobileapps.application.BassTrebleService
import com.galvemex.mobileapps.application.BassTrebleServiceObserver
import com.galvemex.mobileapps.application.CanExecuteActionSideCollection
import com.galvemex.mobileapps.application.CanExecuteState
import com.galvemex.mobileapps.application.CommunicationErrorDescriptorActionSideCollection
import com.galvemex.mobileapps.application.CommunicationErrorObserver
import com.galvemex.mobileapps.application.CommunicationErrorSource
import com.galvemex.mobileapps.application.ConnectionService
import com.galvemex.mobileapps.application.ContinuousRange
import com.galvemex.mobileapps.application.DiscreteRange
import com.galvemex.mobileapps.application.MediaSenseOsType
import com.galvemex.mobileapps.application.MicAttenuationService
import com.galvemex.mobileapps.application.MicAttenuationServiceObserver
import com.galvemex.mobileapps.application.NotificationType.THEIRS
import com.galvemex.mobileapps.application.OnFinishedReceiver
import com.galvemex.mobileapps.application.OtcDeviceConfigService
import com.galvemex.mobileapps.application.ProgramLegacy
import com.galvemex.mobileapps.application.ProgramType
import com.galvemex.mobileapps.application.XDomCharacteristicService
import com.galvemex.mobileapps.audiologicalcore.ActionSide
import com.galvemex.mobileapps.audiologicalcore.ActionSide.BOTH
import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.audiologicalcore.Side.LEFT
import com.galvemex.mobileapps.audiologicalcore.Side.RIGHT
import com.galvemex.mobileapps.audiologicalcore.Sides
import com.galvemex.mobileapps.platformabstraction.ApplicationState
import com.galvemex.mobileapps.platformabstraction.ApplicationStateObserver
import com.galvemex.mobileapps.platformabstraction.ApplicationStateProvider
import com.galvemex.mobileapps.platformabstraction.LogLevel.DEBUGGING
import com.galvemex.mobileapps.platformabstraction.LogLevel.ERROR
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.managers.ProgramManager
import com.galvemex.mobileapps.userinterface.common.managers.VolumeManager
import com.galvemex.mobileapps.userinterface.common.utility.MinimumDelayTimer
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper
import com.galvemex.mobileapps.userinterface.workflowengine.SubWorkflowManagerBase
import com.galvemex.mobileapps.userinterface.workflowengine.SubWorkflowType
import com.galvemex.mobileapps.userinterface.workflowengine.SubWorkflowType.PLACEMENT_WORKFLOW
import com.galvemex.mobileapps.userinterface.workflowengine.SubWorkflowType.SELF_FITTING_WORKFLOW
import com.galvemex.mobileapps.userinterface.workflowengine.filesystem.fittingstate.metadata.FittingStateMetaDataService
import com.galvemex.mobileapps.userinterface.workflowengine.filesystem.fittingstate.metadata.SetFittingStateMetaDataErrorCode
import com.galvemex.mobileapps.userinterface.workflowengine.onboardingmanagers.OnboardingConfiguration
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.NavigationDirection
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.NavigationDirection.BACKWARDS
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.WorkflowScreenControllable
import com.galvemex.mobileapps.userinterface.workflowengine.services.MediaButtonObserver
import com.galvemex.mobileapps.userinterface.workflowengine.services.MediaButtonService
import com.galvemex.mobileapps.userinterface.workflowengine.services.WorkflowService
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.calibrationworkflow.DeviceVolumeChangeObserver
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.selffittingworkflow.SelfFittingWorkflowState.Command.*
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.selffittingworkflow.SelfFittingWorkflowState.Event
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.selffittingworkflow.SelfFittingWorkflowState.Event.*
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.selffittingworkflow.SelfFittingWorkflowState.State
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.selffittingworkflow.SelfFittingWorkflowState.State.*
import java.io.IOException
import java.util.Timer
import java.util.TimerTask

/**
 * All collaborators come in through the constructor. The manager itself holds only the
 * MediaPlayer, the minimum delay timer and its own observer objects, which it registers in start.
 */
class SelfFittingWorkflowManager(
    private val screenController: WorkflowScreenControllable,
    internal val workflowService: WorkflowService,
    private val xDomCharacteristicService: XDomCharacteristicService,
    private val micAttenuationService: MicAttenuationService,
    private val otcDeviceConfigService: OtcDeviceConfigService,
    private val platformLogger: PlatformLogger,
    private val context: Context,
    private val volumeChangeObserver: DeviceVolumeChangeObserver,
    private val programManager: ProgramManager,
    private val applicationStateProvider: ApplicationStateProvider,
    private val fittingStateMetaDataService: FittingStateMetaDataService,
    private val acousticMuteService: AcousticMuteService,
    private val mediaButtonService: MediaButtonService,
    private val connectionService: ConnectionService,
    private val ambientBalanceService: AmbientBalanceService,
    private val bassTrebleService: BassTrebleService,
    private val volumeManager: VolumeManager
): SubWorkflowManagerBase() {

    /**
     * UpdateHearingAid posts ADJUSTING before the characteristic write and READY after the
     * settling delay. Because postValue is used, observers get the value on the main thread
     * whichever thread posts it.
     */
    val selfFittingUpdateState: MutableLiveData<SelfFittingDeviceUpdate> by lazy { MutableLiveData() }

    /**
     * Created by startWaitingForSaveSelfFittingWithMinimumDelay. The save path calls
     * onEventCompleted on success and cancel on failure, and the timer's own callback raises
     * SaveSelfFittingCompleted. While it is null, a save result does not reach any timer.
     */
    private var minimumDelayTimer: MinimumDelayTimer? = null

    /**
     * Set from outside and forwarded inside the ConnectionRestored and StreamingRestored events;
     * it defaults to true.
     */
    var isAutomaticIntro = true

    /**
     * Invoked for NotifyStreamingStopped. It also gates the media button pause handling, so
     * StreamingLost is raised only while this is non-null.
     */
    var onInterruptedAudioCallback: (() -> Unit)? = null

    /**
     * Last media-sense OS type seen on a non-null selected program. It stays at its previous value
     * when the selected program becomes null.
     */
    private var mediaSenseOsType: MediaSenseOsType? = null

    /**
     * First AUTO program found in a programs list. It is kept until resetWorkflow clears it, so
     * later list changes do not replace it. While it is null, SwitchToAutomaticProgram does
     * nothing.
     */
    private var automaticProgram: ProgramLegacy? = null

    /**
     * Replaced with a fresh instance by resetWorkflow. Every transition goes through its
     * handleEvent inside executeEvent.
     */
    private var workflowState: SelfFittingWorkflowState = SelfFittingWorkflowState()

    /**
     * Resolved from a string resource in initializeAudioPlayer, with a fixed asset name as the
     * fallback.
     */
    private var audioFileName: String? = null

    /**
     * Null before initialization, after releasePlayer, or when initialization threw. Every
     * playback helper uses safe calls, so in those cases it does nothing.
     */
    private var player: MediaPlayer? = null

    private val stateObserver: ApplicationStateObserver = StateObserver()

    private val automatWorkingPointSettlingDelay = 2000L // wait 2 seconds for the automat working point to settle
    private val updateHearingAidSettlingDelay = 500L // wait 0.5 seconds after each hearing aid update to settle
    /**
     * Passed to MinimumDelayTimer.startTimer when the save wait begins; in milliseconds, like the
     * two delays above.
     */
    private val saveSelfFittingMinimumDelay = 2000L

    private val TAG: String = "SelfFittingWorkflowManager"

    /**
     * State is reset first so that anything triggered by registration or by the reset callback
     * reaches a fresh state machine. If a player still exists, initializeAudioPlayer returns early
     * and that player is reused. The three callbacks are stored before the first event is raised,
     * so commands such as FinishWorkflow or ShowPlacementScreen can use them.
     */
    override fun start(
        reset: Boolean,
        onFinish: () -> Unit,
        onPreviousWorkflowRequested: () -> Unit,
        onSubWorkflowRequested: (SubWorkflowType, Boolean, NavigationDirection) -> Unit,
        initialNavigationDirection: NavigationDirection
    ) {
        platformLogger.log(DEBUGGING, "$TAG.start()")

        resetWorkflow()
        initializeAudioPlayer()
        registerObservers()

        setOnFinish(onFinish)
        setOnPreviousWorkflowRequested(onPreviousWorkflowRequested)
        setOnSubWorkflowRequested(onSubWorkflowRequested)

        // When refitting, the HD persistent changes are reset asynchronously and the first event
        // arrives later on the main thread. The lambda ignores the success flag, so
        // ResetPersistentSettingsComplete fires either way.
        if (workflowService.onboardingConfiguration == OnboardingConfiguration.REFITTING) {
            workflowService.resetHDPersistentChanges( OnFinishedReceiverImpl { executeEvent(ResetPersistentSettingsComplete) })
        } else {
            executeEvent(ResetPersistentSettingsComplete)
        }
    }

    /**
     * Needs binaural paired devices plus one of two conditions: the workflow is not finished yet,
     * or this is a refitting. For example, a finished workflow in a non-refitting configuration
     * gives false.
     */
    override fun canStart() =
        workflowService.hasBinauralPairedDevices && (!workflowService.isWorkflowFinished(SELF_FITTING_WORKFLOW) ||
                workflowService.onboardingConfiguration == OnboardingConfiguration.REFITTING)

    /**
     * Clears only the state machine and the cached automatic program; the player and observers are
     * left as they are.
     */
    override fun resetWorkflow() {
        workflowState = SelfFittingWorkflowState()
        automaticProgram = null
    }

    /**
     * The screen comes from updateScreenExtension for the current state. The delay, the direction
     * and whether this is a refitting are passed through to the screen controller.
     */
    override fun updateScreen(delayInSeconds: Int, navigationDirection: NavigationDirection) {
        val screen = updateScreenExtension(workflowState.state)
        screenController.showScreen(
            screen,
            delayInSeconds,
            navigationDirection,
            workflowService.onboardingConfiguration == OnboardingConfiguration.REFITTING
        )
    }

    /**
     * Commands run in list order within one call. Device, timer and mute commands only start work,
     * and their completion comes back later as a new event. For example, UpdateHearingAid leads to
     * UpdateHearingAidCompleted about 500 ms after the write callback arrives.
     */
    private fun executeEvent(event: Event) {
        platformLogger.log(DEBUGGING, "$TAG: executeEvent($event) at state: ${workflowState.state}")

        val commands = workflowState.handleEvent(event)

        for (command in commands) {
            platformLogger.log(DEBUGGING, "$TAG: received command: $command")
            when (command) {
                is FinishWorkflow -> {
                    platformLogger.log(DEBUGGING, "$TAG: FinishWorkflow")
                    finishWorkflow()
                }
                is UpdateScreen -> updateScreen(0, command.navigationDirection)
                is StopAudio -> {
                    platformLogger.log(DEBUGGING, "$TAG: stopAudioSource")
                    stopAudioSource()
                }
                is PauseAudio -> {
                    platformLogger.log(DEBUGGING, "$TAG: PauseAudio")
                    pauseAudioSource()
                }
                is DisableGestures -> {
                    platformLogger.log(DEBUGGING, "$TAG: disableGestures")
                    disableGestures()
                }
                is EnableGestures -> {
                    platformLogger.log(DEBUGGING, "$TAG: EnableGestures")
                    enableGestures()
                }
                is SetAutomatWorkingPoint -> {
                    platformLogger.log(DEBUGGING, "$TAG: SetAutomatWorkingPoint")
                    // The wait is a fixed 2000 ms timer, not a confirmation from the device.
                    // AutomatWorkingPointSettled is raised on the main thread once it expires.
                    programManager.setMediaSenseAutomatWorkingPointToSpeechOnly()
                    startDelay(automatWorkingPointSettlingDelay) {
                        platformLogger.log(DEBUGGING, "$TAG: SetAutomatWorkingPoint delay finished")
                        executeEvent(AutomatWorkingPointSettled)
                    }
                }
                is ResetAmbientBalance -> {
                    // The three reset commands here are fire-and-forget: no completion is awaited
                    // and no event follows them.
                    platformLogger.log(DEBUGGING, "$TAG: ResetAmbientBalance")
                    ambientBalanceService.resetStepAsync(ActionSide.BOTH)
                }
                is ResetBassTreble -> {
                    platformLogger.log(DEBUGGING, "$TAG: ResetBassTreble")
                    bassTrebleService.resetValueAsync(ActionSide.BOTH)
                }
                is ResetMaxCharacteristics -> {
                    platformLogger.log(DEBUGGING, "$TAG: resetMaxCharacteristicAsync")
                    xDomCharacteristicService.resetMaxCharacteristicAsync()
                }
                is MicMute -> {
                    platformLogger.log(DEBUGGING, "$TAG: muteMic")
                    muteMic()
                }
                is MicUnmute -> {
                    platformLogger.log(DEBUGGING, "$TAG: unmute mic")
                    unmuteMic()
                }
                is AcousticMuteAndPlayAudio -> acousticMuteService.setAsync(BOTH, true, OnFinishedReceiverImpl {
                    platformLogger.log(DEBUGGING, "$TAG: PlayAudio")
                    playAudioSource()
                })
                is AcousticUnmuteAndRestartAudio -> {
                    // Pausing and rewinding before the unmute makes the sample restart from the
                    // beginning once the unmute completes, instead of continuing from where it
                    // was.
                    pauseAudioSource()
                    seekAudioToBeginning()
                    acousticMuteService.setAsync(BOTH, false, OnFinishedReceiverImpl {
                        platformLogger.log(DEBUGGING, "$TAG: RestartingAudio")
                        playAudioSource()
                    })
                }
                is AcousticUnmute -> acousticMuteService.setAsync(BOTH, false, OnFinishedReceiverImpl {})
                is UpdateHearingAid -> {
                    // ADJUSTING is posted before the write. READY is posted only after
                    // UpdateHearingAidCompleted has been handled, 500 ms after the write callback,
                    // whatever that callback's success flag was.
                    selfFittingUpdateState.postValue(SelfFittingDeviceUpdate.ADJUSTING)
                    xDomCharacteristicService.setBaseCharacteristicAsync(command.info.loudnessLeft, command.info.loudnessRight, command.info.tilt, OnFinishedReceiverImpl {
                        startDelay(updateHearingAidSettlingDelay) {
                            platformLogger.log(DEBUGGING, "$TAG: UpdateHearingAid finished")
                            executeEvent(UpdateHearingAidCompleted)
                            selfFittingUpdateState.postValue(SelfFittingDeviceUpdate.READY)
                        }
                    })
                }

                is SaveFittingToHearingAid -> {
                    // Saving has two stages: the device save first, then the fitting-state
                    // metadata write. A false save result, or a NOT_CONNECTED metadata result,
                    // raises SaveSelfFittingFailed and cancels the minimum delay timer.
                    xDomCharacteristicService.saveSelfFittingAsync(command.info.loudnessLeft, command.info.loudnessRight, command.info.tilt, OnFinishedReceiverImpl { isSuccess ->
                        if (isSuccess) {
                            platformLogger.log(DEBUGGING, "$TAG: SaveFittingToHearingAid completed")
                            platformLogger.log(DEBUGGING, "$TAG: setFittingStateMetaData in SharedClientData file")
                            fittingStateMetaDataService.setFittingStateMetaData {
                                if (it == SetFittingStateMetaDataErrorCode.NOT_CONNECTED) {
                                    platformLogger.log(DEBUGGING, "$TAG: setFittingStateMetaData in SharedClientData Failed")
                                    executeEvent(SaveSelfFittingFailed)
                                    minimumDelayTimer?.cancel()
                                }
                                else {
                                    // Every metadata code other than NOT_CONNECTED ends up here
                                    // and counts as success. The timer is told the save finished,
                                    // and the self-fitting workflow is stored as finished.
                                    minimumDelayTimer?.onEventCompleted()
                                    platformLogger.log(DEBUGGING, "$TAG: setFittingStateMetaData in SharedClientData file completed with error: $it")
                                    workflowService.storeWorkflowFinished(SELF_FITTING_WORKFLOW)
                                }
                            }
                        }
                        else {
                            platformLogger.log(DEBUGGING, "$TAG: SaveFittingToHearingAid Failed")
                            executeEvent(SaveSelfFittingFailed)
                            minimumDelayTimer?.cancel()
                        }
                    })
                }
                is WaitForSaveSelfFittingWithMinimumDelay -> startWaitingForSaveSelfFittingWithMinimumDelay(saveSelfFittingMinimumDelay)
                is ShowPlacementScreen -> requestSubWorkflow(PLACEMENT_WORKFLOW, true, BACKWARDS)
                is ShowPreviousWorkflow -> {
                    // Requests the placement workflow backwards, as ShowPlacementScreen does, but
                    // also releases the player, which must be recreated by initializeAudioPlayer.
                    requestSubWorkflow(PLACEMENT_WORKFLOW, true, BACKWARDS)
                    releasePlayer()
                }
                is StopObservingVolumeChange -> stopObservingVolumeChanges()
                is StartObservingWriteFailures -> {
                    // Write-failure observation is switched on and off by commands, so
                    // communicationErrorObserver only reacts between StartObservingWriteFailures
                    // and StopObservingWriteFailures.
                    platformLogger.log(DEBUGGING,"$TAG: StartObservingWriteFailures")
                    connectionService.registerCommunicationErrorObserverAsync(communicationErrorObserver)
                }
                is StopObservingWriteFailures -> {
                    platformLogger.log(DEBUGGING,"$TAG: StopObservingWriteFailures")
                    connectionService.unregisterCommunicationErrorObserverAsync(communicationErrorObserver)
                }
                is SwitchToAutomaticProgram -> {
                    platformLogger.log(DEBUGGING, "$TAG: SwitchToAutomaticProgram")
                    // Does nothing until programChangeObserver has cached an AUTO program.
                    automaticProgram?.let { programManager.setActiveProgram(it) }
                }
                is ResetAutomaticProgramDefaults -> {
                    platformLogger.log(DEBUGGING, "$TAG: ResetAutomaticProgramDefaults")
                    // Resets bass/treble on both sides and the volume step without waiting for
                    // either to finish.
                    bassTrebleService.resetValueAsync(ActionSide.BOTH)
                    volumeManager.resetVolumeStep()
                }
                is ExitExtensionState -> throw IllegalStateException("This command should be intercepted in the SelfFittingWorkflowState")
                is NotifyStreamingStopped -> onInterruptedAudioCallback?.invoke()
            }
        }
    }

    /**
     * Observers are removed and the player released before finish() signals completion to the base
     * class. A later start has to create a new player.
     */
    private fun finishWorkflow() {
        unregisterObservers()
        releasePlayer()
        stopObservingVolumeChanges()
        finish()
    }

    /**
     * Only the media button, program and application-state observers react. The four
     * device-service observers have empty onStateChanged bodies. Mic attenuation is registered for
     * THEIRS notifications.
     */
    private fun registerObservers() {
        mediaButtonService.addMediaButtonObserver(mediaButtonObserver)
        micAttenuationService.registerObserverAsync(micAttenuationServiceObserver, THEIRS)
        programManager.registerSelectedProgramChangedObserver(programObserver)
        programManager.registerProgramsChangedObserver(programChangeObserver)
        applicationStateProvider.registerObserver(stateObserver)
        acousticMuteService.registerObserverAsync(acousticMuteServiceObserver)
        ambientBalanceService.registerObserverAsync(ambientBalanceServiceObserver)
        bassTrebleService.registerObserverAsync(bassTrebleServiceObserver)
    }

    /**
     * Called only from finishWorkflow.
     */
    private fun unregisterObservers() {
        micAttenuationService.unregisterObserverAsync(micAttenuationServiceObserver)
        programManager.unregisterSelectedProgramChangedObserver(programObserver)
        programManager.unregisterProgramsChangedObserver(programChangeObserver)
        applicationStateProvider.unregisterObserver(stateObserver)
        acousticMuteService.unregisterObserverAsync(acousticMuteServiceObserver)
        ambientBalanceService.unregisterObserverAsync(ambientBalanceServiceObserver)
        bassTrebleService.unregisterObserverAsync(bassTrebleServiceObserver)
    }

    /**
     * The asset name comes from a string resource; an empty or missing value falls back to the
     * default MP3. The asset descriptor is closed by use after prepare. If an IOException or
     * IllegalStateException is thrown, it is logged and player stays null.
     */
    private fun initializeAudioPlayer() {
        platformLogger.log(DEBUGGING, "$TAG.initializeAudioPlayer()")
        if (player != null) {
            platformLogger.log(DEBUGGING, "$TAG.initializeAudioPlayer() Audio player already initialized")
            return
        }
        try {
            audioFileName = context.getString(R.string.audio_file_name)
            if (audioFileName.isNullOrEmpty())
                audioFileName = "self_fitting_en.mp3"

            context.assets.openFd("EmbeddedResources/Audio/$audioFileName").use { afd ->
                player = MediaPlayer().apply {
                    setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                    setAudioAttributes(
                        AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build()
                    )
                    // prepare is synchronous, so the player can start as soon as this block
                    // returns.
                    prepare()
                    // Looping keeps the sample running for as long as a Loudness or Tilt screen
                    // needs it.
                    isLooping = true
                }
            }
        } catch (e: IOException) {
            platformLogger.log(ERROR, "$TAG.initializeAudioPlayer() Cannot initialize audio player")
        } catch (e: IllegalStateException){
            platformLogger.log(ERROR, "$TAG.initializeAudioPlayer() Cannot initialize audio player: $e")
        }
    }

    /**
     * stop is called only while playing. Release and nulling always follow, so any later playback
     * call does nothing until the player is initialized again.
     */
    private fun releasePlayer() {
        if (player?.isPlaying == true) {
            player?.stop()
        }
        player?.release()
        player = null
    }

    /**
     * If the selected program is already an A2DP streaming program, StreamingProgramDetected is
     * raised right after starting. That way the state machine learns about streaming that began
     * before playback.
     */
    private fun playAudioSource() {
        player?.start()
        if(isStreamingProgramDetected){
            platformLogger.log(DEBUGGING, "$TAG: startStreaming() - Already streaming")
            executeEvent(StreamingProgramDetected)
        }
    }

    private fun stopAudioSource() {
        player?.stop()
    }

    /**
     * The isPlaying check means calling this on a paused, stopped or missing player does nothing.
     */
    private fun pauseAudioSource() {
        if (player?.isPlaying == true) {
            player?.pause()
        }
    }

    /**
     * Used by AcousticUnmuteAndRestartAudio so the sample replays from position 0.
     */
    private fun seekAudioToBeginning() {
        player?.seekTo(0)
    }

    private fun stopObservingVolumeChanges() =
        volumeChangeObserver.stopObservingVolumeChanges()

    // Resumes playback only on the screens that play the audio sample
    private fun checkAudioRestart() {
        // Only Loudness and Tilt resume the player. Every other state, including those listed
        // explicitly, returns without touching it.
        when (workflowState.state) {
            is State.Loudness -> player?.start()
            is State.Tilt -> player?.start()
            is State.Introduction,
            is State.WaitingForStreamingDetected,
            is State.AcousticSwitching,
            is State.SetupComplete -> return
            else -> return
        }
    }

    /**
     * True only for the A2DP media-sense type; a null type counts as not streaming.
     */
    private val isStreamingProgramDetected: Boolean
        get() = mediaSenseOsType != null && mediaSenseOsType == MediaSenseOsType.A2DP

    private fun disableGestures() = otcDeviceConfigService.disableGesturesAsync()

    private fun enableGestures() = otcDeviceConfigService.enableGesturesAsync()

    /**
     * The microphone is muted through mic attenuation on both sides, and the result is not
     * awaited.
     */
    private fun muteMic() =
        micAttenuationService.setEnabledAsync(BOTH, true)

    private fun unmuteMic() =
        micAttenuationService.setEnabledAsync(BOTH, false)

    /**
     * A null selected program is ignored. A streaming program raises StreamingProgramDetected. Any
     * other program raises StreamingProgramStopped, followed by AutomaticProgramDetected if it is
     * of type AUTO. For example, switching from an A2DP program to an AUTO program raises
     * StreamingProgramStopped and then AutomaticProgramDetected.
     */
    private val programObserver = object: ProgramManager.SelectedProgramChangedObserver {
        override fun onSelectedProgramChanged(selectedProgram: ProgramLegacy?) {
            selectedProgram?.let {
                mediaSenseOsType = it.programInstanceKey.mediaSenseOsType
                if (isStreamingProgramDetected) {
                    platformLogger.log(DEBUGGING, "$TAG: SelectedProgramChanged: Received an active streaming program: $it ")
                    executeEvent(StreamingProgramDetected)
                }
                else {
                    platformLogger.log(DEBUGGING, "$TAG: SelectedProgramChanged: Non-streaming program detected.")
                    executeEvent(StreamingProgramStopped)
                    if (it.programInstanceKey.programType == ProgramType.AUTO) {
                        executeEvent(AutomaticProgramDetected)
                    }
                }
            }
        }
    }

    /**
     * Searches a list only while no AUTO program is cached. If a list is null or contains no AUTO
     * program, the cache stays null and the next list is searched.
     */
    private val programChangeObserver =
        ProgramManager.ProgramsChangedObserver { programs ->
            if (automaticProgram == null) {
                programs?.let { list ->
                    automaticProgram = list.firstOrNull { program ->
                        program.programInstanceKey.programType == ProgramType.AUTO
                    }
                }
            }
        }

    /**
     * This and the next three observers ignore all updates; they only give the services something
     * to register.
     */
    private val micAttenuationServiceObserver: MicAttenuationServiceObserver =
        object : MicAttenuationServiceObserver() {
            override fun onStateChanged(
                leftResult: Boolean?,
                rightResult: Boolean?,
                bothResult: Boolean?,
                enableCanExecute: CanExecuteActionSideCollection?,
                syncCanExecute: CanExecuteState?
            ) {}
        }

    private val acousticMuteServiceObserver: AcousticMuteServiceObserver =
        object : AcousticMuteServiceObserver() {
            override fun onStateChanged(
                leftResult: Boolean?,
                rightResult: Boolean?,
                bothResult: Boolean?,
                muteCanExecute: CanExecuteActionSideCollection?
            ) {}
        }

    private val ambientBalanceServiceObserver: AmbientBalanceServiceObserver =
        object : AmbientBalanceServiceObserver() {
            override fun onStateChanged(
                availableSides: Sides?,
                ambientBalanceDiscreteRange: DiscreteRange?,
                setStepCanExecute: CanExecuteState?
            ) {}
        }

    private val bassTrebleServiceObserver: BassTrebleServiceObserver =
        object : BassTrebleServiceObserver() {
            override fun onStateChanged(
                availableSides: Sides?,
                leftRange: ContinuousRange?,
                rightRange: ContinuousRange?,
                bothRange: ContinuousRange?,
                setValueCanExecute: CanExecuteActionSideCollection?
            ) {}
        }

    /**
     * A media-button pause becomes StreamingLost on the main thread. That happens only if an
     * interrupted-audio callback is set and the state is not Introduction.
     */
    private val mediaButtonObserver = object: MediaButtonObserver {
        override fun onPause() {
            ThreadHelper.postOnMainThread {
                if (onInterruptedAudioCallback != null && workflowState.state !is State.Introduction)
                    executeEvent(StreamingLost)
            }
        }
    }

    /**
     * Each UI entry point below only wraps its input in an Event. What happens next depends on how
     * the current state handles that event.
     */
    fun onNextButtonClick() = executeEvent(NextButtonClick)

    fun onPreviousButtonClick() = executeEvent(PreviousButtonClick)

    fun onCancelButtonClick() = executeEvent(CancelButtonClick)

    fun onRetryPlacement() = executeEvent(RetryPlacementButtonClick)

    fun onLoudnessSelected(loudness: Byte) = executeEvent(LoudnessSelected(loudness))

    fun onTiltSelected(tilt: Byte) = executeEvent(TiltSelected(tilt))

    fun onBalanceQuestionAnswered(isYesAnswer: Boolean) = executeEvent(BalanceQuestionAnswer(isYesAnswer))

    /**
     * Both side values travel in one event, so left and right loudness are adjusted together.
     */
    fun onBalanceAdjustmentSelected(loudnessLeft: Byte, loudnessRight: Byte) = executeEvent(BalanceAdjustmentSelected(loudnessLeft, loudnessRight))

    /**
     * Returns the requested side from the current state's selfFittingInfo. Finalized returns the
     * default left loudness. The when has no else branch, so any new State subclass needs a branch
     * here and in getCurrentTiltValue before the code compiles.
     */
    fun getCurrentLoudnessValue(side: Side) = when (val state = workflowState.state) {
        is Initialization -> loudnessForSide(side, state.selfFittingInfo)
        is WaitingForStreamingDetected -> loudnessForSide(side, state.selfFittingInfo)
        is WaitingForSelfFittingInitialization -> loudnessForSide(side, state.selfFittingInfo)
        is WaitingForAutomatWorkingPointToSettle -> loudnessForSide(side, state.selfFittingInfo)
        is AcousticSwitching -> loudnessForSide(side, state.selfFittingInfo)
        is StateExtensionProxy -> loudnessForSide(side, state.selfFittingInfo)
        is Introduction -> loudnessForSide(side, state.selfFittingInfo)
        is Loudness -> loudnessForSide(side, state.selfFittingInfo)
        is SetupComplete -> loudnessForSide(side, state.selfFittingInfo)
        is Tilt -> loudnessForSide(side, state.selfFittingInfo)
        is WaitingForSelfFittingSavedSuccessfully -> loudnessForSide(side, state.selfFittingInfo)
        is RetrySaveSelfFitting -> loudnessForSide(side, state.selfFittingInfo)
        is Finalized -> SelfFittingInfo.defaultFitting.loudnessLeft
        is WaitingForAutomaticProgram -> loudnessForSide(side, state.selfFittingInfo)
    }

    /**
     * Finalized and WaitingForAutomaticProgram return the default tilt; every other state returns
     * the tilt stored in its selfFittingInfo.
     */
    fun getCurrentTiltValue() = when (val state = workflowState.state) {
        is Initialization -> state.selfFittingInfo.tilt
        is WaitingForStreamingDetected -> state.selfFittingInfo.tilt
        is WaitingForSelfFittingInitialization -> state.selfFittingInfo.tilt
        is WaitingForAutomatWorkingPointToSettle -> state.selfFittingInfo.tilt
        is AcousticSwitching -> state.selfFittingInfo.tilt
        is StateExtensionProxy -> state.selfFittingInfo.tilt
        is Introduction -> state.selfFittingInfo.tilt
        is Loudness -> state.selfFittingInfo.tilt
        is SetupComplete -> state.selfFittingInfo.tilt
        is Tilt -> state.selfFittingInfo.tilt
        is WaitingForSelfFittingSavedSuccessfully -> state.selfFittingInfo.tilt
        is RetrySaveSelfFitting -> state.selfFittingInfo.tilt
        is Finalized -> SelfFittingInfo.defaultFitting.tilt
        is WaitingForAutomaticProgram -> SelfFittingInfo.defaultFitting.tilt
    }

    /**
     * The handling is posted to the main thread. A WRITER-source error raises
     * SaveSelfFittingFailed, and since when stops at the first matching branch, at most one such
     * event is raised per notification.
     */
    private val communicationErrorObserver = object : CommunicationErrorObserver() {
        override fun onCommunicationErrorChanged(errors: CommunicationErrorDescriptorActionSideCollection) {
            ThreadHelper.postOnMainThread {
                when {
                    workflowState.state is WaitingForSelfFittingSavedSuccessfully && errors.left?.source == CommunicationErrorSource.WRITER -> executeEvent(SaveSelfFittingFailed)
                    errors.right?.source == CommunicationErrorSource.WRITER -> executeEvent(SaveSelfFittingFailed)
                    errors.both?.source == CommunicationErrorSource.WRITER -> executeEvent(SaveSelfFittingFailed)
                }
            }
        }
    }

    val isRefittingWorkflow: Boolean
        get() = workflowService.onboardingConfiguration == OnboardingConfiguration.REFITTING

    /**
     * The when covers LEFT and RIGHT, the two Side values, with no else branch.
     */
    private fun loudnessForSide(side: Side, info: SelfFittingInfo) = when (side) {
        LEFT -> info.loudnessLeft
        RIGHT -> info.loudnessRight
    }

    fun onConnectionLost() {
        executeEvent(ConnectionLost)
    }

    fun onConnectionRestored() {
        // isAutomaticIntro is read at the moment of the call, so changes made before reconnection
        // are carried in the event.
        executeEvent(ConnectionRestored(isAutomaticIntro))
    }

    fun onStreamingRestored() {
        executeEvent(StreamingRestored(isAutomaticIntro))
    }

    /**
     * Each call creates a new timer and replaces the reference, so the save callbacks complete or
     * cancel the newest one. Its callback passes the result of shouldShowSetupCompleted() into
     * SaveSelfFittingCompleted.
     */
    private fun startWaitingForSaveSelfFittingWithMinimumDelay(delayInMilliSeconds: Long) {
        minimumDelayTimer = MinimumDelayTimer()
        minimumDelayTimer?.startTimer(delayInMilliSeconds) {
            executeEvent(SaveSelfFittingCompleted(this.shouldShowSetupCompleted()))
        }
    }

    /**
     * Each call creates its own non-daemon Timer. The task runs on that timer's thread and posts
     * the block to the main looper. For example, startDelay(500) runs the block on the main thread
     * about 500 ms later.
     */
    private fun startDelay(delayInMilliseconds: Long, delayedBlock: () -> Unit) {
        val timer = Timer("DelayTimer", false)
        val timerTask = object : TimerTask() {
            override fun run() {
                Handler(Looper.getMainLooper()).post { delayedBlock() }
            }
        }

        timer.schedule(timerTask, delayInMilliseconds)
    }

    /**
     * Coming to the foreground resumes audio only on the Loudness or Tilt screens; going to the
     * background pauses it. Any other application state is ignored.
     */
    private fun handleApplicationStateChange(state: ApplicationState) {
        when (state) {
            ApplicationState.FOREGROUND -> checkAudioRestart()
            ApplicationState.BACKGROUND -> pauseAudioSource()
            else -> Unit
        }
    }

    private inner class StateObserver: ApplicationStateObserver() {
        override fun onApplicationStateChanged(applicationState: ApplicationState?) {
            // A null application state is dropped; other states are handled on the main thread.
            ThreadHelper.postOnMainThread { applicationState?.let { handleApplicationStateChange(it) } }
        }
    }

    // Delivers the completion result on the main thread
    private class OnFinishedReceiverImpl(private val completion: (Boolean) -> Unit) : OnFinishedReceiver() {
        override fun onFinished(isSuccess: Boolean) {
            ThreadHelper.postOnMainThread { completion(isSuccess) }
        }
    }
}
