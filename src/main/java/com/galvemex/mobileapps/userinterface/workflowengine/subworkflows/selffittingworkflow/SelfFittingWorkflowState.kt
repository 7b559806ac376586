/*
 * Drives a guided self-fitting flow for a hearing aid as an event-driven state machine: each Event
 * passed to handleEvent is routed by the current State to one handler, which may replace the state
 * and returns the Commands a caller must run. The flow moves from initialization and introduction,
 * through waiting for streaming, the working point and the first hearing-aid update, to loudness
 * and tilt screens. Next on the tilt screen hands control to a SelfFittingWorkflowStateExtension
 * until it emits ExitExtensionState. Saving, a possible retry, and a final program or completion
 * screen follow. One SelfFittingInfo object travels through the states and is edited in place by
 * the loudness and tilt handlers.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.selffittingworkflow

import com.galvemex.mobileapps.userinterface.workflowengine.StateType
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.NavigationDirection

/**
 * Holds the single current state of the self-fitting flow and turns each incoming event into a
 * list of commands; states and events are plain sealed-class values, so all behaviour lives in the
 * handlers below.
 */
@ExperimentalUnsignedTypes
class SelfFittingWorkflowState : StateType<SelfFittingWorkflowState.Event, SelfFittingWorkflowState.Command> {
    /**
     * The machine starts in Initialization around SelfFittingInfo.defaultFitting, and that info
     * object is handed from state to state, so loudness and tilt edits made later are changes to
     * this same object.
     */
    private val initialState: State = State.Initialization(SelfFittingInfo.defaultFitting)
    /**
     * Readable by callers but written only by the handlers, each of which assigns the next state
     * before returning its commands.
     */
    var state = initialState
        private set

    /**
     * Dispatches on a captured copy of state so smart casts hold while the handler reassigns the
     * field; an event a state does not handle yields an empty list and leaves the state as it was,
     * except in Finalized, where any event returns StopObservingWriteFailures.
     */
    override fun handleEvent(event: SelfFittingWorkflowState.Event): Collection<SelfFittingWorkflowState.Command> =
        when (val currentState = state) {
            is State.Initialization -> handleEventInInitState(event, currentState.selfFittingInfo)
            is State.Introduction -> handleEventInIntroductionState(event, currentState.selfFittingInfo)
            is State.WaitingForStreamingDetected -> handleEventInWaitingForStreamingDetectedState(
                event, currentState.selfFittingInfo
            )
            is State.WaitingForSelfFittingInitialization -> handleEventInWaitingForSelfFittingInitialization(
                event, currentState.selfFittingInfo
            )
            is State.WaitingForAutomatWorkingPointToSettle -> handleEventInWaitingForAutomatWorkingPointToSettle(
                event, currentState.selfFittingInfo
            )
            is State.Loudness -> handleEventInLoudnessState(event, currentState.selfFittingInfo)
            is State.Tilt -> handleEventInTiltState(event, currentState.selfFittingInfo)
            is State.AcousticSwitching -> handleEventInAcousticSwitchingState(event, currentState.selfFittingInfo)
            is State.WaitingForSelfFittingSavedSuccessfully -> handleEventInWaitingForSelfFittingSavedSuccessfullyState(
                event, currentState.selfFittingInfo
            )
            is State.RetrySaveSelfFitting -> handleEventInRetrySaveSelfFittingState(
                event, currentState.selfFittingInfo
            )
            is State.SetupComplete -> handleEventInSetupCompleteState(event)
            is State.WaitingForAutomaticProgram -> handleEventInWaitingForAutomaticProgram(event)
            is State.Finalized -> listOf(Command.StopObservingWriteFailures)
            is State.StateExtensionProxy -> handleExtensionState(event, currentState)
        }

    /**
     * Forwards events to the extension while it owns the tilt-to-save stretch, but only after
     * intercepting connection and streaming loss, which return to Introduction with the same
     * commands the Loudness and Tilt screens use.
     */
    private fun handleExtensionState(
        event: SelfFittingWorkflowState.Event,
        extensionState: State.StateExtensionProxy
    ): Collection<SelfFittingWorkflowState.Command> {
        when (event) {
            // do not let extension handle event, go back to intro state when connection or streaming is lost
            is Event.ConnectionLost -> {
                state = State.Introduction(extensionState.selfFittingInfo)
                return listOf(Command.PauseAudio, Command.UpdateScreen(NavigationDirection.BACKWARDS))
            }
            is Event.StreamingLost -> {
                state = State.Introduction(extensionState.selfFittingInfo)
                return listOf(
                    Command.PauseAudio,
                    Command.UpdateScreen(NavigationDirection.BACKWARDS),
                    Command.NotifyStreamingStopped
                )
            }
            else -> {}
        }

        // Only reached for events other than ConnectionLost and StreamingLost, because both of
        // those return early above.
        val commands = extensionState.stateExtension.handleEvent(event)
        // the last command returned by the extension decides the resulting state and commands
        var result: Collection<SelfFittingWorkflowState.Command> = emptyList()
        // Example: commands [X, ExitExtensionState(FORWARD)] end in AcousticSwitching with
        // [StopAudio, UpdateScreen(FORWARD)], and X is not returned; [ExitExtensionState, X] keeps
        // the proxy and returns both commands unchanged; an empty list returns nothing and leaves
        // the state untouched.
        for (command in commands) {
            if (command is Command.ExitExtensionState) {
                // BACKWARDS goes back to Tilt; any other direction counts as forward and ends the
                // extension with StopAudio before the acoustic switching step.
                if (command.navigationDirection == NavigationDirection.BACKWARDS) {
                    state = State.Tilt(command.selfFittingInfo)
                    result = listOf(Command.UpdateScreen(NavigationDirection.BACKWARDS))
                } else {
                    state = State.AcousticSwitching(command.selfFittingInfo)
                    result = listOf(Command.StopAudio, Command.UpdateScreen(NavigationDirection.FORWARD))
                }
            } else {
                // A fresh proxy keeps the existing info and extension instance, so the extension's
                // own progress is preserved across events.
                state = State.StateExtensionProxy(extensionState.selfFittingInfo, extensionState.stateExtension)
                result = commands.toList()
            }
        }

        return result
    }

    /**
     * Shared by the first save from AcousticSwitching and by every retry; write-failure
     * observation is started ahead of the save, and the device update and the save both carry the
     * same info instance.
     */
    private fun getFinalizingCommands(info: SelfFittingInfo) =
        listOf(
            Command.StartObservingWriteFailures,
            Command.WaitForSaveSelfFittingWithMinimumDelay,
            Command.MicUnmute,
            Command.EnableGestures,
            Command.UpdateHearingAid(info),
            Command.SaveFittingToHearingAid(info)
        )

    /**
     * Only ResetPersistentSettingsComplete leaves this state, so after a Previous click from a
     * waiting state returns here, the flow moves on only when that event arrives again.
     */
    private fun handleEventInInitState(
        event: SelfFittingWorkflowState.Event,
        info: SelfFittingInfo
    ): Collection<SelfFittingWorkflowState.Command> =
        when (event) {
            is Event.ResetPersistentSettingsComplete -> {
                state = State.Introduction(info)
                listOf(Command.UpdateScreen(NavigationDirection.FORWARD))
            }
            else -> emptyList()
        }

    /**
     * Previous here returns the restoring commands and ShowPreviousWorkflow but keeps the state as
     * Introduction; restored connection or streaming resumes the flow only when the event marks it
     * as an automatic intro.
     */
    private fun handleEventInIntroductionState(
        event: SelfFittingWorkflowState.Event,
        info: SelfFittingInfo
    ): Collection<SelfFittingWorkflowState.Command> =
        when (event) {
            is Event.NextButtonClick ->
                issueStreamingCommands(info)
            is Event.PreviousButtonClick ->
                listOf(
                    Command.AcousticUnmute,
                    Command.EnableGestures,
                    Command.MicUnmute,
                    Command.StopObservingVolumeChange,
                    Command.ShowPreviousWorkflow
                )
            is Event.ConnectionRestored ->
                if (event.isAutomaticIntro)
                    issueStreamingCommands(info)
                else
                    emptyList()
            is Event.StreamingRestored ->
                if (event.isAutomaticIntro)
                    issueStreamingCommands(info)
                else
                    emptyList()
            else -> emptyList()
        }

    /**
     * Common entry into streaming detection for Next and for automatic restores; it changes state
     * as a side effect and disables gestures before muting and starting audio.
     */
    private fun issueStreamingCommands(info: SelfFittingInfo): List<SelfFittingWorkflowState.Command> {
        state = State.WaitingForStreamingDetected(info)
        return listOf(Command.DisableGestures, Command.AcousticMuteAndPlayAudio)
    }

    /**
     * While waiting, the screen is still the introduction one, because nothing since entering
     * Introduction issued UpdateScreen; loss events therefore only pause audio and do not
     * navigate.
     */
    private fun handleEventInWaitingForStreamingDetectedState(
        event: SelfFittingWorkflowState.Event,
        info: SelfFittingInfo
    ): Collection<SelfFittingWorkflowState.Command> =
        when (event) {
            is Event.StreamingProgramDetected -> {
                // Streaming being detected mutes the mic and asks for the working point and
                // balance and bass/treble resets; the next state waits for
                // AutomatWorkingPointSettled.
                state = State.WaitingForAutomatWorkingPointToSettle(info)
                listOf(
                    Command.MicMute,
                    Command.SetAutomatWorkingPoint,
                    Command.ResetAmbientBalance,
                    Command.ResetBassTreble
                )
            }
            is Event.ConnectionLost -> {
                state = State.Introduction(info)
                listOf(Command.PauseAudio)
            }
            is Event.StreamingLost -> {
                // Streaming loss differs from connection loss only by also issuing
                // NotifyStreamingStopped.
                state = State.Introduction(info)
                listOf(Command.PauseAudio, Command.NotifyStreamingStopped)
            }
            is Event.PreviousButtonClick -> {
                // Leaving from a waiting state stops audio rather than pausing it and undoes the
                // mute and gesture changes before showing the previous workflow.
                state = State.Initialization(info)
                listOf(
                    Command.StopAudio,
                    Command.AcousticUnmute,
                    Command.EnableGestures,
                    Command.MicUnmute,
                    Command.StopObservingVolumeChange,
                    Command.ShowPreviousWorkflow
                )
            }
            else -> emptyList()
        }

    /**
     * Same loss and Previous handling as the streaming wait; only the settle event moves forward.
     */
    private fun handleEventInWaitingForAutomatWorkingPointToSettle(
        event: SelfFittingWorkflowState.Event,
        info: SelfFittingInfo
    ): Collection<SelfFittingWorkflowState.Command> =
        when (event) {
            is Event.AutomatWorkingPointSettled -> {
                // ResetMaxCharacteristics is queued before the first UpdateHearingAid with the
                // current info, and the next state waits for UpdateHearingAidCompleted.
                state = State.WaitingForSelfFittingInitialization(info)
                listOf(Command.ResetMaxCharacteristics, Command.UpdateHearingAid(info))
            }
            is Event.ConnectionLost -> {
                state = State.Introduction(info)
                listOf(Command.PauseAudio)
            }
            is Event.StreamingLost -> {
                state = State.Introduction(info)
                listOf(Command.PauseAudio, Command.NotifyStreamingStopped)
            }
            is Event.PreviousButtonClick -> {
                state = State.Initialization(info)
                listOf(
                    Command.StopAudio,
                    Command.AcousticUnmute,
                    Command.EnableGestures,
                    Command.MicUnmute,
                    Command.StopObservingVolumeChange,
                    Command.ShowPreviousWorkflow
                )
            }
            else -> emptyList()
        }

    private fun handleEventInWaitingForSelfFittingInitialization(
        event: SelfFittingWorkflowState.Event,
        info: SelfFittingInfo
    ): Collection<SelfFittingWorkflowState.Command> =
        when (event) {
            is Event.UpdateHearingAidCompleted -> {
                // The first hearing-aid update finishing is what first moves the screen forward to
                // the loudness step, with acoustic unmute and an audio restart.
                state = State.Loudness(info)
                listOf(Command.AcousticUnmuteAndRestartAudio, Command.UpdateScreen(NavigationDirection.FORWARD))
            }
            is Event.ConnectionLost -> {
                state = State.Introduction(info)
                listOf(Command.PauseAudio)
            }
            is Event.StreamingLost -> {
                state = State.Introduction(info)
                listOf(Command.PauseAudio, Command.NotifyStreamingStopped)
            }
            is Event.PreviousButtonClick -> {
                state = State.Initialization(info)
                listOf(
                    Command.StopAudio,
                    Command.AcousticUnmute,
                    Command.EnableGestures,
                    Command.MicUnmute,
                    Command.StopObservingVolumeChange,
                    Command.ShowPreviousWorkflow
                )
            }
            else -> emptyList()
        }

    /**
     * Loudness is the first screen reached by a forward UpdateScreen, so leaving it back to
     * Introduction also issues UpdateScreen(BACKWARDS).
     */
    private fun handleEventInLoudnessState(
        event: SelfFittingWorkflowState.Event,
        info: SelfFittingInfo
    ): Collection<SelfFittingWorkflowState.Command> =
        when (event) {
            is Event.LoudnessSelected -> {
                // One value is written to both sides, so this screen always leaves the two
                // loudness values equal; for example loudness 5 gives left 5 and right 5.
                info.loudnessLeft = event.loudness
                info.loudnessRight = event.loudness
                // The state stays Loudness with the mutated info, and every selection is pushed to
                // the device at once.
                state = State.Loudness(info)
                listOf(Command.UpdateHearingAid(info))
            }
            is Event.NextButtonClick -> {
                state = State.Tilt(info)
                listOf(Command.UpdateScreen(NavigationDirection.FORWARD))
            }
            is Event.PreviousButtonClick -> {
                // Going back pauses audio instead of stopping it, unlike Previous in the waiting
                // states, and restores mic, gestures and acoustic output.
                state = State.Introduction(info)
                listOf(
                    Command.UpdateScreen(NavigationDirection.BACKWARDS),
                    Command.MicUnmute,
                    Command.PauseAudio,
                    Command.EnableGestures,
                    Command.AcousticUnmute
                )
            }
            is Event.ConnectionLost -> {
                state = State.Introduction(info)
                listOf(Command.PauseAudio, Command.UpdateScreen(NavigationDirection.BACKWARDS))
            }
            is Event.StreamingLost -> {
                state = State.Introduction(info)
                listOf(
                    Command.PauseAudio,
                    Command.UpdateScreen(NavigationDirection.BACKWARDS),
                    Command.NotifyStreamingStopped
                )
            }
            else -> emptyList()
        }

    private fun handleEventInTiltState(
        event: SelfFittingWorkflowState.Event,
        info: SelfFittingInfo
    ): Collection<SelfFittingWorkflowState.Command> =
        when (event) {
            is Event.TiltSelected -> {
                // Tilt edits the shared info in place and stays in Tilt; each selection triggers
                // an immediate device update.
                info.tilt = event.tilt
                state = State.Tilt(info)
                listOf(Command.UpdateHearingAid(info))
            }
            is Event.NextButtonClick -> {
                // A new extension is built on every Next click from Tilt around the same info
                // object, so it begins from its own initial state each time.
                val extension = SelfFittingWorkflowStateExtension(info)
                val commands = extension.handleEvent(event)
                state = State.StateExtensionProxy(info, extension)
                var isExiting = false
                // Looks for an exact ExitExtensionState class match anywhere in the returned list,
                // not only in the last position.
                for (command in commands) {
                    if (command::class == Command.ExitExtensionState::class) {
                        isExiting = true
                        break
                    }
                }
                // On exit, handleExtensionState calls the extension's handleEvent again with the
                // same NextButtonClick, and the commands of that second call decide the state; the
                // first call's commands are not returned.
                if (isExiting) {
                    val exitExtensionState = state as State.StateExtensionProxy
                    handleExtensionState(event, exitExtensionState)
                } else {
                    // Without an exit, the extension's commands are returned unchanged and the
                    // state stays the proxy set above.
                    commands
                }
            }
            is Event.PreviousButtonClick -> {
                val cmds = mutableListOf<Command>()
                // Example: left 7, right 4 become both 4 and an UpdateHearingAid is queued ahead
                // of the backward navigation; equal sides only navigate back.
                if (info.loudnessLeft != info.loudnessRight) {
                    info.loudnessLeft = minOf(info.loudnessLeft, info.loudnessRight).toByte()
                    info.loudnessRight = info.loudnessLeft
                    cmds.add(Command.UpdateHearingAid(info))
                }
                state = State.Loudness(info)
                cmds.add(Command.UpdateScreen(NavigationDirection.BACKWARDS))
                cmds
            }
            is Event.ConnectionLost -> {
                state = State.Introduction(info)
                listOf(Command.PauseAudio, Command.UpdateScreen(NavigationDirection.BACKWARDS))
            }
            is Event.StreamingLost -> {
                state = State.Introduction(info)
                listOf(
                    Command.PauseAudio,
                    Command.UpdateScreen(NavigationDirection.BACKWARDS),
                    Command.NotifyStreamingStopped
                )
            }
            else -> emptyList()
        }

    private fun handleEventInAcousticSwitchingState(
        event: SelfFittingWorkflowState.Event,
        info: SelfFittingInfo
    ): Collection<SelfFittingWorkflowState.Command> =
        when (event) {
            is Event.StreamingProgramStopped -> {
                // Only the end of the streaming program starts the save; other events, connection
                // and streaming loss included, are ignored in this state.
                state = State.WaitingForSelfFittingSavedSuccessfully(info)
                getFinalizingCommands(info)
            }
            else -> emptyList()
        }

    private fun handleEventInWaitingForSelfFittingSavedSuccessfullyState(
        event: SelfFittingWorkflowState.Event,
        info: SelfFittingInfo
    ): Collection<SelfFittingWorkflowState.Command> =
        when (event) {
            is Event.SaveSelfFittingCompleted -> {
                val cmds = mutableListOf(
                    Command.StopObservingWriteFailures,
                    Command.StopObservingVolumeChange
                )
                // The event's flag picks between a completion screen that waits for Next and a
                // program switch that waits for AutomaticProgramDetected.
                if (event.showSetupCompleted) {
                    state = State.SetupComplete(info)
                    cmds.add(Command.UpdateScreen(NavigationDirection.FORWARD))
                } else {
                    state = State.WaitingForAutomaticProgram(info)
                    cmds.add(Command.SwitchToAutomaticProgram)
                }
                cmds
            }
            is Event.SaveSelfFittingFailed -> {
                // On failure, write-failure observation stops and the screen moves back; the info
                // is kept so a retry saves the same fitting.
                val cmds = mutableListOf(
                    Command.StopObservingWriteFailures,
                    Command.UpdateScreen(NavigationDirection.BACKWARDS)
                )
                state = State.RetrySaveSelfFitting(info)
                cmds
            }
            else -> emptyList()
        }

    private fun handleEventInRetrySaveSelfFittingState(
        event: SelfFittingWorkflowState.Event,
        info: SelfFittingInfo
    ): Collection<SelfFittingWorkflowState.Command> =
        when (event) {
            is Event.NextButtonClick -> {
                // A retry sends the full finalizing list again, restarting write-failure
                // observation and the save, and waits for the save as the first attempt does.
                state = State.WaitingForSelfFittingSavedSuccessfully(info)
                getFinalizingCommands(info)
            }
            is Event.CancelButtonClick -> {
                // Cancel ends the flow without a further save attempt.
                state = State.Finalized
                mutableListOf(Command.StopObservingVolumeChange, Command.FinishWorkflow)
            }
            else -> emptyList()
        }

    private fun handleEventInSetupCompleteState(
        event: SelfFittingWorkflowState.Event
    ): Collection<SelfFittingWorkflowState.Command> =
        when (event) {
            is Event.NextButtonClick -> {
                // Completion screen's Next ends the flow and stops write-failure observation once
                // more.
                state = State.Finalized
                listOf(Command.StopObservingWriteFailures, Command.FinishWorkflow)
            }
            else -> emptyList()
        }

    private fun handleEventInWaitingForAutomaticProgram(
        event: SelfFittingWorkflowState.Event
    ): Collection<SelfFittingWorkflowState.Command> =
        when (event) {
            is Event.AutomaticProgramDetected -> {
                // Detecting the automatic program resets its defaults and ends the flow.
                state = State.Finalized
                listOf(Command.ResetAutomaticProgramDefaults, Command.FinishWorkflow)
            }
            else -> emptyList()
        }

    // The Events understood by this state. A state machine reacts to Events and
    // produces a list of Commands that need to be executed as a result of the Event. The event should describe an
    // incident, e.g. a button click, that has happened. It should not be misused as a command in the form of "Do
    // something now". This way, events and commands, together with state, form a nice and clean relationship that we
    // can not only use within the code, but this also makes the logic easier understandable for maintainers.
    sealed class Event {
        object ResetPersistentSettingsComplete : Event()
        object StreamingProgramDetected : Event()
        object StreamingProgramStopped : Event()
        object UpdateHearingAidCompleted : Event()
        object AutomatWorkingPointSettled : Event()
        object NextButtonClick : Event()
        object CancelButtonClick : Event()
        object PreviousButtonClick : Event()
        object RetryPlacementButtonClick : Event()
        /**
         * A single value; the Loudness handler copies it to both sides.
         */
        class LoudnessSelected(val loudness: Byte) : Event()
        class TiltSelected(val tilt: Byte) : Event()
        class BalanceQuestionAnswer(val isYesAnswer: Boolean) : Event()
        /**
         * Carries separate left and right values, unlike LoudnessSelected.
         */
        class BalanceAdjustmentSelected(val loudnessLeft: Byte, val loudnessRight: Byte) : Event()
        /**
         * True leads to SetupComplete, false to WaitingForAutomaticProgram.
         */
        class SaveSelfFittingCompleted(val showSetupCompleted: Boolean) : Event()
        object SaveSelfFittingFailed : Event()
        object ConnectionLost : Event()
        /**
         * The flag is read only in Introduction; ConnectionRestored is ignored in every other
         * state.
         */
        class ConnectionRestored(val isAutomaticIntro: Boolean) : Event()
        object StreamingLost : Event()
        class StreamingRestored(val isAutomaticIntro: Boolean) : Event()
        object AutomaticProgramDetected : Event()
    }

    /**
     * Every state except Finalized carries the SelfFittingInfo passed along from the previous
     * state.
     */
    sealed class State {
        class Initialization(val selfFittingInfo: SelfFittingInfo) : State()
        class Introduction(val selfFittingInfo: SelfFittingInfo) : State()
        class WaitingForStreamingDetected(val selfFittingInfo: SelfFittingInfo) : State()
        class WaitingForAutomatWorkingPointToSettle(val selfFittingInfo: SelfFittingInfo) : State()
        class WaitingForSelfFittingInitialization(val selfFittingInfo: SelfFittingInfo) : State()
        class Loudness(val selfFittingInfo: SelfFittingInfo) : State()
        class Tilt(val selfFittingInfo: SelfFittingInfo) : State()
        /**
         * Marks the stretch where a SelfFittingWorkflowStateExtension handles events; it holds the
         * extension instance so the same one receives each later event.
         */
        class StateExtensionProxy(
            val selfFittingInfo: SelfFittingInfo, val stateExtension: SelfFittingWorkflowStateExtension
        ) : State()
        class AcousticSwitching(val selfFittingInfo: SelfFittingInfo) : State()
        class WaitingForSelfFittingSavedSuccessfully(val selfFittingInfo: SelfFittingInfo) : State()
        class RetrySaveSelfFitting(val selfFittingInfo: SelfFittingInfo) : State()
        class WaitingForAutomaticProgram(val selfFittingInfo: SelfFittingInfo) : State()
        class SetupComplete(val selfFittingInfo: SelfFittingInfo) : State()
        /**
         * Terminal state without info; handleEvent maps every event here to
         * StopObservingWriteFailures.
         */
        object Finalized : State()
    }

    // The Commands issued by this state. The state machine reacts to Events and
    // produces a list of Commands that need to be executed as a result of the Event. The command should describe an
    // action that will be executed in a component, e.g. "Execute Method xyz". It should not be misused as an event in
    // the form of "Something has happened". This way, events and commands, together with state, form a nice and clean
    // relationship that we can not only use within the code, but this also makes the logic easier understandable for
    // maintainers.
    sealed class Command {
        object FinishWorkflow : Command()
        /**
         * Direction tells whether the screen moves forward or backward in the flow.
         */
        class UpdateScreen(val navigationDirection: NavigationDirection) : Command()
        object StopAudio : Command()
        object PauseAudio : Command()
        object DisableGestures : Command()
        object EnableGestures : Command()
        object SetAutomatWorkingPoint : Command()
        object ResetAmbientBalance : Command()
        object ResetBassTreble : Command()
        object ResetMaxCharacteristics : Command()
        object MicMute : Command()
        object MicUnmute : Command()
        object AcousticMuteAndPlayAudio : Command()
        object AcousticUnmute : Command()
        object AcousticUnmuteAndRestartAudio : Command()
        /**
         * Holds a reference to the shared info rather than a snapshot of values.
         */
        class UpdateHearingAid(val info: SelfFittingInfo) : Command()
        class SaveFittingToHearingAid(val info: SelfFittingInfo) : Command()
        object WaitForSaveSelfFittingWithMinimumDelay : Command()
        object ShowPlacementScreen : Command()
        object ShowPreviousWorkflow : Command()
        object StopObservingVolumeChange : Command()
        object StartObservingWriteFailures : Command()
        object StopObservingWriteFailures : Command()
        object NotifyStreamingStopped : Command()
        object SwitchToAutomaticProgram : Command()
        object ResetAutomaticProgramDefaults : Command()
        /**
         * Emitted by the extension; its info becomes the next state's info, and BACKWARDS leads to
         * Tilt while any other direction leads to AcousticSwitching.
         */
        class ExitExtensionState(
            val selfFittingInfo: SelfFittingInfo,
            val navigationDirection: NavigationDirection
        ) : Command()
    }
}
