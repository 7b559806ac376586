package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.placement

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import com.galvemex.mobileapps.application.CanExecuteActionSideCollection
import com.galvemex.mobileapps.application.CanExecuteState
import com.galvemex.mobileapps.application.ConnectionService
import com.galvemex.mobileapps.application.MicAttenuationService
import com.galvemex.mobileapps.application.MicAttenuationServiceObserver
import com.galvemex.mobileapps.application.NotificationType
import com.galvemex.mobileapps.application.OtcDeviceConfigService
import com.galvemex.mobileapps.audiologicalcore.ActionSide
import com.galvemex.mobileapps.audiologicalcore.Sides
import com.galvemex.mobileapps.userinterface.R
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

/**
 * Manager class for the Placement workflow.
 */
class PlacementWorkflowManager(
    private val screenController: WorkflowScreenControllable,
    private val workflowService: WorkflowService,
    private val context: Context,
    private val otcDeviceConfigService: OtcDeviceConfigService,
    private val mediaButtonService: MediaButtonService,
    private val micAttenuationService: MicAttenuationService,
    private val connectionService: ConnectionService
) : SubWorkflowManagerBase() {
    /** Callback invoked when the audio playback is interrupted
     *  by a media button pause.
     */
    var onInterruptedAudioCallback: (() -> Unit)? = null

    /** Placeholder for currently placing workflow state information. */
    private var workflowState: PlacementWorkflowState = PlacementWorkflowState()

    /** MediaPlayer instance that can be used for sound or music tests. */
    private var mediaPlayer: MediaPlayer? = null

    /** Media button observer to listen for headphones pause button gestures. */
    private val mediaButtonObserver = object : MediaButtonObserver {
        // The pause and the interruption callback are posted to the main thread instead of running
        // inside the observer call. If the player was released by then, only the callback runs.
        override fun onPause() {
            ThreadHelper.postOnMainThread {
                mediaPlayer?.pause()
                onInterruptedAudioCallback?.invoke()
            }
        }
    }

    /**
     * Observer to track the microphone attenuation service state.
     */
    private val micAttenuationServiceObserver = object : MicAttenuationServiceObserver() {
        override fun onStateChanged(
            leftResult: Boolean?,
            rightResult: Boolean?,
            bothResult: Boolean?,
            enableCanExecute: CanExecuteActionSideCollection?,
            syncCanExecute: CanExecuteState?
        ) {
        }
    }

    /**
     * Workflow entry point.
     * @param reset Flag indicating if the [resetWorkflow] method should be called.
     * @param onFinish Callback to be called when the workflow is done.
     * @param onPreviousWorkflowRequested Callback to be called when the user navigates to the previous flow
     * @param onSubWorkflowRequested Callback to be called when the user requests a sub workflow
     * @param initialNavigationDirection The intial direction of the navigation
     */
    override fun start(
        reset: Boolean,
        onFinish: () -> Unit,
        onPreviousWorkflowRequested: () -> Unit,
        onSubWorkflowRequested: (subWorkflowType: SubWorkflowType, continueAutomatically: Boolean, navigationDirection: NavigationDirection) -> Unit,
        initialNavigationDirection: NavigationDirection
    ) {
        setOnFinish(onFinish)
        setOnPreviousWorkflowRequested(onPreviousWorkflowRequested)

        if (reset) {
            resetWorkflow()
        }

        // Observers are added on every start but removed only when the state machine issues
        // FinishWorkflow.
        registerObservers()
        connectionService.connectAsync()

        // A Finalized state has no screen of its own, so updateScreen would return without showing
        // anything. Returning from the next workflow instead sends an event, and the state
        // machine's commands pick the screen.
        if (workflowState.state == PlacementWorkflowState.State.Finalized) {
            executeEvent(PlacementWorkflowState.Event.PreviousFromNextWorkflow)
        } else {
            updateScreen(0, initialNavigationDirection)
        }
    }

    override fun canStart(): Boolean {
        // Starting requires binaurally paired devices and a self-fitting workflow that is not yet
        // finished, or a retry of the placement from the settings.
        return workflowService.hasBinauralPairedDevices &&
               (!workflowService.isWorkflowFinished(SubWorkflowType.SELF_FITTING_WORKFLOW) ||
                workflowService.onboardingConfiguration == OnboardingConfiguration.RETRYING_PLACEMENT)
    }

    /**
     * Reset the workflow to its initial state.
     * This does not change workflow states stored in the device.
     */
    override fun resetWorkflow() {
        workflowState = PlacementWorkflowState()
    }

    /**
     * Display the screen depending on the current workflow state with an optional delay
     */
    override fun updateScreen(delayInSeconds: Int, navigationDirection: NavigationDirection) {
        // States without a mapped screen, such as Finalized, fall to the else branch and leave the
        // current screen unchanged.
        val screenType = when(workflowState.state) {
            is PlacementWorkflowState.State.Introduction -> WorkflowScreen.PLACEMENT_INTRODUCTION
            is PlacementWorkflowState.State.Step1 -> WorkflowScreen.PLACEMENT_STEP1
            is PlacementWorkflowState.State.Step2 -> WorkflowScreen.PLACEMENT_STEP2
            is PlacementWorkflowState.State.Step3 -> WorkflowScreen.PLACEMENT_STEP3
            is PlacementWorkflowState.State.CheckMusicIntroduction -> WorkflowScreen.PLACEMENT_CHECK_MUSIC_INTRODUCTION
            is PlacementWorkflowState.State.CheckMusicLeftSide -> WorkflowScreen.PLACEMENT_CHECK_MUSIC_SIDE_LEFT
            is PlacementWorkflowState.State.CheckMusicRightSide -> WorkflowScreen.PLACEMENT_CHECK_MUSIC_SIDE_RIGHT
            is PlacementWorkflowState.State.PlacementCheckCompleted -> WorkflowScreen.PLACEMENT_CHECK_COMPLETED
            else -> return
        }
        // The last argument is true only when the onboarding configuration is RETRYING_PLACEMENT.
        screenController.showScreen(screenType, delayInSeconds, navigationDirection,  workflowService.onboardingConfiguration == OnboardingConfiguration.RETRYING_PLACEMENT)
    }

    /**
     * Execute all specific commands received from the workflow state machine, given the current state and provided event value.
     * @param event The user event that has to be handled
     */
    private fun executeEvent(event: PlacementWorkflowState.Event) {
        val commands = workflowState.handleEvent(event)
        // Commands run in the order the state machine returns them, so a PrepareSoundPlayback
        // listed before a Start command creates the player that the Start command then uses.
        commands.forEach { command ->
            when(command) {
                is PlacementWorkflowState.Command.UpdateScreen -> updateScreen(0, command.navigationDirection)
                is PlacementWorkflowState.Command.FinishWorkflow -> {
                    // Observers are removed before finish() so media button and mic callbacks stop
                    // before control leaves this workflow.
                    unregisterObservers()
                    finish()
                }
                is PlacementWorkflowState.Command.ShowPreviousWorkflow -> {
                    // Outside the retrying placement configuration, ShowPreviousWorkflow is
                    // ignored and no navigation happens.
                    if(workflowService.onboardingConfiguration == OnboardingConfiguration.RETRYING_PLACEMENT) {
                        showPreviousWorkflow()
                    }
                }
                is PlacementWorkflowState.Command.PrepareSoundPlayback -> prepareSoundPlayback(SOUND_TEST_TRACK)
                is PlacementWorkflowState.Command.StartSoundPlayBackLeftEar -> startSoundPlayback(Sides.LEFT)
                is PlacementWorkflowState.Command.StartSoundPlaybackRightEar -> startSoundPlayback(Sides.RIGHT)
                is PlacementWorkflowState.Command.StartSoundPlaybackBothEars -> startSoundPlayback(Sides.BOTH)
                is PlacementWorkflowState.Command.PauseSoundPlayback -> pauseSoundPlayback()
                is PlacementWorkflowState.Command.StopSoundPlayback -> stopSoundPlayback()
                is PlacementWorkflowState.Command.EnableGestures -> otcDeviceConfigService.enableGesturesAsync()
                is PlacementWorkflowState.Command.DisableGestures -> otcDeviceConfigService.disableGesturesAsync()
                is PlacementWorkflowState.Command.MicMute -> micAttenuationService.setEnabledAsync(ActionSide.BOTH, true)
                is PlacementWorkflowState.Command.MicUnMute -> micAttenuationService.setEnabledAsync(ActionSide.BOTH, false)
            }
        }
    }

    private fun prepareSoundPlayback(trackRawId: Int) {
        mediaPlayer = MediaPlayer().apply {
            setAudioAttributes(AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build())
            setDataSource(context, soundUri(trackRawId))
            // Looping keeps the test sound playing until a Pause or Stop command arrives.
            isLooping = true
            // prepareAsync returns before the player is prepared. Playback is started later by the
            // Start commands.
            prepareAsync()
        }
    }

    private fun startSoundPlayback(side: Sides) {
        // Without a player, from no prepare yet or after a stop, this does nothing.
        mediaPlayer?.let {
            when (side) {
                Sides.LEFT -> {
                    // setVolume takes the left and right channel gains, so 1f, 0f plays only in
                    // the left ear.
                    it.setVolume(1f, 0f)
                }

                Sides.RIGHT -> {
                    it.setVolume(0f, 1f)
                }

                Sides.BOTH -> {
                    it.setVolume(1f, 1f)
                }

                else -> {
                    it.setVolume(1f, 1f)
                }
            }
            it.start()
        }
    }

    private fun pauseSoundPlayback() {
        mediaPlayer?.pause()
    }

    private fun stopSoundPlayback() {
        mediaPlayer?.stop()
        // After release the instance cannot be reused. Clearing the field turns later pause, start
        // and resume calls into no-ops until the next prepare.
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Build an android.resource URI pointing to the given resource id.
     */
    private fun soundUri(id: Int): Uri {
        return Uri.parse(
            "android.resource"
            + "://" + context.resources.getResourcePackageName(id)
            + "/" + context.resources.getResourceTypeName(id)
            + "/" + context.resources.getResourceEntryName(id)
        )
    }

    /**
     * Initialize all observers used by the workflow.
     */
    private fun registerObservers() {
        mediaButtonService.addMediaButtonObserver(mediaButtonObserver)
        micAttenuationService.registerObserverAsync(micAttenuationServiceObserver, NotificationType.THEIRS)
    }

    /**
     * Stop all observers used by the workflow.
     */
    private fun unregisterObservers() {
        mediaButtonService.removeMediaButtonObserver(mediaButtonObserver)
        micAttenuationService.unregisterObserverAsync(micAttenuationServiceObserver)
    }

    /**
     * Move the workflow logic and UI to the next state.
     */
    fun onNextButtonClick() {
        executeEvent(PlacementWorkflowState.Event.NextButtonClick)
    }

    /**
     * Move the workflow logic and UI to the previous state.
     */
    fun onPreviousButtonClick() {
        executeEvent(PlacementWorkflowState.Event.PreviousButtonClick)
    }

    /**
     * Get number from 1 to 3 if currently in placement step1-3,
     * otherwise it shall be null
     */
    val currentPlacementStepIndex: Int? get() {
        // Only the three placement steps map to an index from 1 to 3. Every other state returns
        // null.
        return when(workflowState.state) {
            is PlacementWorkflowState.State.Step1 -> 1
            is PlacementWorkflowState.State.Step2 -> 2
            is PlacementWorkflowState.State.Step3 -> 3
            else -> null
        }
    }

    /**
     * Returns current side during check music section
     */
    val currentEarSidePlayback: Sides get() {
        return when (workflowState.state) {
            is PlacementWorkflowState.State.CheckMusicLeftSide -> Sides.LEFT
            is PlacementWorkflowState.State.CheckMusicRightSide -> Sides.RIGHT
            else -> Sides.NOT_SET
        }
    }

    val isSoundBackwardsNavigationAvailable: Boolean get() =
        workflowState.state is PlacementWorkflowState.State.CheckMusicRightSide ||
                workflowState.state == PlacementWorkflowState.State.PlacementCheckCompleted

    /**
     * Pause currently playing music.
     */
    fun pauseMusic() {
        // Pausing happens only while playing, and a missing player counts as not playing.
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.pause()
        }
    }

    /**
     * Resume current music if the workflow state allows music playing.
     */
    fun tryResumeMusic() {
        mediaPlayer?.let { player ->
            if (!player.isPlaying) {
                // Music resumes only in the music check states. In any other state, or with no
                // player, nothing changes.
                when (workflowState.state) {
                    is PlacementWorkflowState.State.CheckMusicLeftSide,
                    is PlacementWorkflowState.State.CheckMusicRightSide,
                    is PlacementWorkflowState.State.PlacementCheckCompleted-> {
                        player.start()
                    }
                    else -> {}
                }
            }
        }
    }

    companion object {
        /**
         * A track Id from the project resources defining the sound to be played
         * in the check sound test section.
         */
        private val SOUND_TEST_TRACK = R.raw.sound_test_music
    }
}
