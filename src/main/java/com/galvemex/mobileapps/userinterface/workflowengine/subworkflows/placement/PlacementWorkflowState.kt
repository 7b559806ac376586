/*
 * Runs the placement workflow as a finite state machine. Each button event moves the current State
 * one step forward or back, and handleEvent returns the Commands the caller must carry out for
 * that move. The state lives in one mutable field that only handleEvent changes, so events must be
 * fed in the order the user produces them. Entering the check-music steps prepares playback,
 * disables gestures and mutes the mic, and leaving them, either back to Step3 or by finishing,
 * reverses those settings. Finalized is left only through PreviousFromNextWorkflow, which returns
 * to the completed-check screen with both-ear playback.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.placement

import com.galvemex.mobileapps.userinterface.workflowengine.StateType
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.NavigationDirection

/**
 * [StateType] for the flow of the placement workflow.
 * This is the class which dictates which events will happen
 * depending on the workflow state.
 */
class PlacementWorkflowState : StateType<PlacementWorkflowState.Event, PlacementWorkflowState.Command> {

    /**
     * Used both as the field's starting value and in the init block, so the workflow always begins
     * at Introduction.
     */
    private val initialState = State.Introduction
    /**
     * Readable from outside so the host can tell which screen is current, but changed only inside
     * handleEvent.
     */
    var state: State = initialState
        private set

    /**
     * Represents the state that the workflow is in, based on the progression of the UI for the placement
     * workflow.
     * Introduction                            --> Next Button                 --> Step1UI
     * Step1UI                                 --> Previous/Next Buttons       --> Introduction/Step2UI
     * Step2UI                                 --> Previous/Next Buttons       --> Step1UI/Step3UI
     * Step3UI                                 --> Previous/Next Buttons       --> Step2UI/CheckMusicIntroductionUI
     *
     * CheckMusicIntroductionUI			       --> Previous/Next Buttons	   --> Step3/CheckMusicLeftSideUI
     * CheckMusicLeftSideUI				       --> Previous/Next Buttons 	   --> CheckMusicIntroductionUI/CheckMusicRightSideUI
     * CheckMusicRightSideUI				   --> Previous/Next Buttons 	   --> CheckMusicLeftSideUI/PlacementCheckCompletedUI
     * PlacementCheckCompletedUI			   --> Previous/Next Buttons 	   --> CheckMusicRightSideUI/Finalized
     *
     * Finalized								   --> Previous From Next Workflow	   --> PlacementCheckCompletedUI
     */
    sealed class State {
        /**
         * Each state is a singleton object, so the when in handleEvent matches states by equality,
         * and because State is sealed that when must cover every state to compile as an
         * expression.
         */
        object Introduction : State()
        object Step1 : State()
        object Step2 : State()
        object Step3 : State()
        object CheckMusicIntroduction : State()
        object CheckMusicLeftSide : State()
        object CheckMusicRightSide : State()
        object PlacementCheckCompleted : State()
        object Finalized : State()
    }

    /**
     * Represents the action that the user has applied to move through the workflow
     */
    sealed class Event {
        /**
         * Button events are ignored in Finalized, and PreviousFromNextWorkflow is handled only
         * there; in any other state it returns an empty list and leaves the state unchanged.
         */
        object NextButtonClick : Event()
        object PreviousButtonClick : Event()
        object PreviousFromNextWorkflow : Event()
    }

    /**
     * Represents the action that will be reflected on the workflow (UI, audio or others) based on
     * the current state and event.
     */
    sealed class Command {
        /**
         * A class rather than an object because it carries a direction, so a new instance is built
         * on every transition and, without data-class equality, two instances compare by
         * reference.
         */
        class UpdateScreen(val navigationDirection: NavigationDirection) : Command()

        object FinishWorkflow : Command()
        object ShowPreviousWorkflow : Command()
        /**
         * Sent only when moving from Step3 into CheckMusicIntroduction; the return from Finalized
         * restarts both-ear playback without it.
         */
        object PrepareSoundPlayback : Command()
        object DisableGestures : Command()
        object EnableGestures : Command()

        /**
         * The ear played matches the screen being entered, in either direction: left for
         * CheckMusicLeftSide, right for CheckMusicRightSide, and both for PlacementCheckCompleted.
         */
        object StartSoundPlayBackLeftEar : Command()
        object StartSoundPlaybackRightEar : Command()
        object StartSoundPlaybackBothEars : Command()
        object PauseSoundPlayback : Command()
        object StopSoundPlayback : Command()
        object MicMute : Command()
        object MicUnMute : Command()
    }

    init {
        // Initialize state
        state = initialState
    }

    /**
     * Invoked to handle state transition due to a certain event.
     *
     * @param event to transition from
     * @return [Command]s that result from the handling of the [event] parameter. Empty if the event is not handled in the current [State].
     */
    override fun handleEvent(event: Event): Collection<Command> {
        // The outer when is used as an expression, so every branch yields a list, and an event a
        // state does not handle yields an empty list with no state change.
        return when (state) {
            State.Introduction -> {
                when (event) {
                    Event.NextButtonClick -> {
                        state = State.Step1
                        listOf(Command.UpdateScreen(NavigationDirection.FORWARD))
                    }
                    Event.PreviousButtonClick -> {
                        // The state stays Introduction, so if the host comes back to this
                        // workflow, it resumes at the introduction screen.
                        listOf(Command.ShowPreviousWorkflow)
                    }
                    else -> {
                        emptyList()
                    }
                }
            }

            State.Step1 -> {
                when (event) {
                    Event.NextButtonClick -> {
                        state = State.Step2
                        listOf(Command.UpdateScreen(NavigationDirection.FORWARD))
                    }
                    Event.PreviousButtonClick -> {
                        state = State.Introduction
                        listOf(Command.UpdateScreen(NavigationDirection.BACKWARDS))
                    }
                    else -> {
                        emptyList()
                    }
                }
            }

            State.Step2 -> {
                when (event) {
                    Event.NextButtonClick -> {
                        state = State.Step3
                        listOf(Command.UpdateScreen(NavigationDirection.FORWARD))
                    }
                    Event.PreviousButtonClick -> {
                        state = State.Step1
                        listOf(Command.UpdateScreen(NavigationDirection.BACKWARDS))
                    }
                    else -> {
                        emptyList()
                    }
                }
            }

            State.Step3 -> {
                when (event) {
                    Event.NextButtonClick -> {
                        // Example: in Step3 a NextButtonClick sets the state to
                        // CheckMusicIntroduction and returns four commands in this order: prepare
                        // playback, disable gestures, mute the mic, then a forward screen update.
                        state = State.CheckMusicIntroduction
                        listOf(
                            Command.PrepareSoundPlayback,
                            Command.DisableGestures,
                            Command.MicMute,
                            Command.UpdateScreen(NavigationDirection.FORWARD)
                        )
                    }
                    Event.PreviousButtonClick -> {
                        state = State.Step2
                        listOf(Command.UpdateScreen(NavigationDirection.BACKWARDS))
                    }
                    else -> {
                        emptyList()
                    }
                }
            }

            State.CheckMusicIntroduction -> {
                when (event) {
                    Event.NextButtonClick -> {
                        state = State.CheckMusicLeftSide
                        listOf(Command.StartSoundPlayBackLeftEar, Command.UpdateScreen(NavigationDirection.FORWARD))
                    }
                    Event.PreviousButtonClick -> {
                        // Undoes the three setup commands sent on entering CheckMusicIntroduction,
                        // stopping playback rather than pausing it.
                        state = State.Step3
                        listOf(
                            Command.StopSoundPlayback,
                            Command.EnableGestures,
                            Command.MicUnMute,
                            Command.UpdateScreen(NavigationDirection.BACKWARDS)
                        )
                    }
                    else -> {
                        emptyList()
                    }
                }
            }

            State.CheckMusicLeftSide -> {
                when (event) {
                    Event.NextButtonClick -> {
                        state = State.CheckMusicRightSide
                        listOf(Command.StartSoundPlaybackRightEar, Command.UpdateScreen(NavigationDirection.FORWARD))
                    }
                    Event.PreviousButtonClick -> {
                        state = State.CheckMusicIntroduction
                        // Pauses instead of stopping, unlike the return to Step3, and a following
                        // Next from CheckMusicIntroduction starts left-ear playback again.
                        listOf(Command.PauseSoundPlayback, Command.UpdateScreen(NavigationDirection.BACKWARDS))
                    }
                    else -> {
                        emptyList()
                    }
                }
            }

            State.CheckMusicRightSide -> {
                when (event) {
                    Event.NextButtonClick -> {
                        state = State.PlacementCheckCompleted
                        listOf(Command.StartSoundPlaybackBothEars, Command.UpdateScreen(NavigationDirection.FORWARD))
                    }
                    Event.PreviousButtonClick -> {
                        state = State.CheckMusicLeftSide
                        // Restarts left-ear playback on the way back so the audio matches the
                        // screen being re-entered.
                        listOf(Command.StartSoundPlayBackLeftEar, Command.UpdateScreen(NavigationDirection.BACKWARDS))
                    }
                    else -> {
                        emptyList()
                    }
                }
            }

            State.PlacementCheckCompleted -> {
                when (event) {
                    Event.NextButtonClick -> {
                        // No UpdateScreen is sent here; the list sends both pause and stop,
                        // restores gestures and the mic, and ends with FinishWorkflow.
                        state = State.Finalized
                        listOf(
                            Command.PauseSoundPlayback,
                            Command.StopSoundPlayback,
                            Command.EnableGestures,
                            Command.MicUnMute,
                            Command.FinishWorkflow
                        )
                    }
                    Event.PreviousButtonClick -> {
                        state = State.CheckMusicRightSide
                        listOf(Command.StartSoundPlaybackRightEar, Command.UpdateScreen(NavigationDirection.BACKWARDS))
                    }
                    else -> {
                        emptyList()
                    }
                }
            }

            State.Finalized -> {
                when (event) {
                    Event.PreviousFromNextWorkflow -> {
                        // Mirrors the forward entry into PlacementCheckCompleted: the mic is muted
                        // and gestures disabled again because finishing had restored them, then
                        // both-ear playback resumes with a backward screen update.
                        state = State.PlacementCheckCompleted
                        listOf(
                            Command.MicMute,
                            Command.DisableGestures,
                            Command.StartSoundPlaybackBothEars,
                            Command.UpdateScreen(NavigationDirection.BACKWARDS)
                        )
                    }
                    else -> {
                        // NextButtonClick and PreviousButtonClick land here, so repeated presses
                        // after finishing return an empty list and cannot fire FinishWorkflow
                        // twice.
                        emptyList()
                    }
                }
            }
        }
    }
}
