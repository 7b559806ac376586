/*
 * Tracks a calibration flow as a state machine: each incoming Event moves the single mutable state
 * and returns the Commands the caller should carry out, in list order. Events that act the same
 * from any state (start, connection loss, calibration outcome) are handled first; other events
 * count only in the one state waiting for them and are otherwise ignored with an empty list. The
 * normal path runs from INIT through mute, streaming detection, initial volume and three volume
 * rounds, then stops streaming and ends in FINALIZED, after which every event is ignored.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.calibrationworkflow

import com.galvemex.mobileapps.userinterface.workflowengine.StateType

class CalibrationWorkflowState : StateType<CalibrationWorkflowState.Event, CalibrationWorkflowState.Command> {
    enum class State {
        INIT,
        WAITING_ACOUSTIC_MUTE_COMPLETED,
        WAITING_STREAMING_DETECTED,
        WAITING_STREAMING_STOPPED,
        SETTING_INITIAL_VOLUME,
        FIRST_ROUND,
        SECOND_ROUND,
        THIRD_ROUND,
        FINALIZED,
    }

    private val initialState = State.INIT

    /**
     * Only this class can change the state, so readers see the state left by the last handled
     * event.
     */
    var state: State = initialState
        private set(value) {
            field=value
        }

    enum class Event {
        START_REQUESTED,
        ACOUSTIC_MUTE_COMPLETED,
        STREAMING_STOPPED,
        CONNECTION_LOST,
        STREAMING_PROGRAM_DETECTED,
        VOLUME_UPDATED,
        CALIBRATION_COMPLETED,
        CALIBRATION_FAILED,
        CALIBRATION_PREVIOUSLY_DONE,
    }

    enum class Command {
        RESET,
        ENABLE_GESTURES,
        DISABLE_GESTURES,
        MUTE_ACOUSTICALLY,
        UNMUTE_ACOUSTICALLY,
        START_STREAMING,
        STOP_STREAMING,
        SET_INITIAL_VOLUME,
        READ_NEXT_SET_AFTER_DELAY,
        FINISH_CALIBRATION,
    }

    /**
     * Returns an empty collection rather than null when an event does not apply, so callers can
     * iterate the result without checking.
     */
    override fun handleEvent(event: Event): Collection<Command> {
        // The FINALIZED check runs before the state-independent handling, so not even
        // START_REQUESTED or CONNECTION_LOST can leave FINALIZED through this method.
        return if (state == State.FINALIZED) {
            // Once in FINALIZED state, no commands are issued because the workflow is over
            emptyList()
        } else {
            // Events handled the same way regardless of the current state
            handleCleanEvents(event) ?: when (state) {
                // THIRD_ROUND waits for no specific event here; it is left only through
                // CALIBRATION_COMPLETED or CALIBRATION_FAILED, both handled in handleCleanEvents.
                State.INIT, State.THIRD_ROUND, State.FINALIZED -> {
                    emptyList()
                }
                State.WAITING_ACOUSTIC_MUTE_COMPLETED -> {
                    if (event == Event.ACOUSTIC_MUTE_COMPLETED) {
                        state = State.WAITING_STREAMING_DETECTED
                        listOf(Command.START_STREAMING)
                    } else {
                        emptyList()
                    }
                }
                State.WAITING_STREAMING_DETECTED -> {
                    if (event == Event.STREAMING_PROGRAM_DETECTED) {
                        state = State.SETTING_INITIAL_VOLUME
                        listOf(Command.SET_INITIAL_VOLUME)
                    } else {
                        emptyList()
                    }
                }
                // Example: three VOLUME_UPDATED events in a row step from here to FIRST_ROUND,
                // SECOND_ROUND and THIRD_ROUND, each returning one READ_NEXT_SET_AFTER_DELAY.
                State.SETTING_INITIAL_VOLUME -> {
                    if (event == Event.VOLUME_UPDATED) {
                        state = State.FIRST_ROUND
                        listOf(Command.READ_NEXT_SET_AFTER_DELAY)
                    } else {
                        emptyList()
                    }
                }
                State.FIRST_ROUND -> {
                    if (event == Event.VOLUME_UPDATED) {
                        state = State.SECOND_ROUND
                        listOf(Command.READ_NEXT_SET_AFTER_DELAY)
                    } else {
                        emptyList()
                    }
                }
                State.SECOND_ROUND -> {
                    if (event == Event.VOLUME_UPDATED) {
                        state = State.THIRD_ROUND
                        listOf(Command.READ_NEXT_SET_AFTER_DELAY)
                    } else {
                        emptyList()
                    }
                }
                // Reached only through a calibration outcome; the stop confirmation undoes the
                // mute and the gesture block set at start, then sends FINISH_CALIBRATION last.
                State.WAITING_STREAMING_STOPPED -> {
                    if (event == Event.STREAMING_STOPPED) {
                        state = State.FINALIZED
                        listOf(
                            Command.UNMUTE_ACOUSTICALLY,
                            Command.ENABLE_GESTURES,
                            Command.FINISH_CALIBRATION,
                        )
                    } else {
                        emptyList()
                    }
                }
            }
        }
    }

    /**
     * Returns null for events that depend on the current state, so handleEvent falls through to
     * its per-state branch; a non-null list means the event was consumed and the state has already
     * changed.
     */
    private fun handleCleanEvents(event: Event): List<Command>? =
        when (event) {
            // Restarts from any state except FINALIZED, even mid-round, so a repeated request
            // begins again at the mute step.
            Event.START_REQUESTED -> {
                state = State.WAITING_ACOUSTIC_MUTE_COMPLETED
                listOf(
                    Command.DISABLE_GESTURES,
                    Command.MUTE_ACOUSTICALLY,
                )
            }
            // Returns to INIT and re-enables gestures, which an earlier START_REQUESTED may have
            // disabled.
            Event.CONNECTION_LOST -> {
                state = State.INIT
                listOf(
                    Command.RESET,
                    Command.ENABLE_GESTURES,
                )
            }
            Event.CALIBRATION_COMPLETED -> {
                state = State.WAITING_STREAMING_STOPPED
                listOf(Command.STOP_STREAMING)
            }
            // Unlike success, failure also issues SET_INITIAL_VOLUME before STOP_STREAMING; both
            // outcomes then wait for STREAMING_STOPPED.
            Event.CALIBRATION_FAILED -> {
                state = State.WAITING_STREAMING_STOPPED
                listOf(
                    Command.SET_INITIAL_VOLUME,
                    Command.STOP_STREAMING,
                )
            }
            // Jumps straight to FINALIZED with FINISH_CALIBRATION only, issuing no unmute or
            // gesture commands.
            Event.CALIBRATION_PREVIOUSLY_DONE -> {
                state = State.FINALIZED
                listOf(Command.FINISH_CALIBRATION)
            }
            else -> null
        }
}
