/*
 * Implements a small state machine for the privacy flow: handleEvent takes a user event, moves to
 * the next state and returns the commands the caller must carry out. It has no side effects of its
 * own, so saving consent, navigating and finishing are left to the caller. The constructor flag
 * fixes whether acceptance passes through a thank-you state or ends at once.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.privacyworkflow

class PrivacyWorkflowState(
    thankUser: Boolean
)
{
    /**
     * Kept so that leaving the license or policy screen returns to the permission state this
     * instance started in.
     */
    private val initialState: State = if (thankUser) State.REQUEST_PERMISSION else State.REQUEST_PERMISSION_NO_THANKS

    private var state = initialState

    fun getState(): State {
        return state
    }

    enum class State {
        REQUEST_PERMISSION,
        REQUEST_PERMISSION_NO_THANKS,
        LICENSE_AGREEMENT,
        PRIVACY_POLICY,
        THANK_USER,
        FINALIZED,
    }

    enum class Event {
        ACCEPTED_ALL,
        ACCEPTED_PRIVACY_ONLY,
        PREVIOUS_BUTTON_CLICK,
        THANK_YOU_ANIMATION_ELAPSED,
        SHOW_LICENSE_AGREEMENT,
        SHOW_PRIVACY_POLICY
    }

    enum class Command {
        SAVE_PRIVACY_ACCEPTED,
        SAVE_DATA_SHARING_ACCEPTED,
        FINISH_WORKFLOW,
        SHOW_PREVIOUS_WORKFLOW,
        UPDATE_SCREEN,
        NAVIGATE_BACK
    }

    /**
     * The state changes before the commands are returned, so a caller that redraws on
     * UPDATE_SCREEN sees the new state. An event a state does not handle returns an empty array
     * and leaves the state unchanged, and FINALIZED ignores every event.
     */
    fun handleEvent(event: Event): Array<Command> {
        return when (state) {
            State.REQUEST_PERMISSION -> {
                when (event) {
                    Event.ACCEPTED_ALL -> {
                        state = State.THANK_USER
                        arrayOf(
                            Command.SAVE_DATA_SHARING_ACCEPTED,
                            Command.SAVE_PRIVACY_ACCEPTED,
                            Command.UPDATE_SCREEN
                        )
                    }
                    Event.ACCEPTED_PRIVACY_ONLY -> {
                        state = State.THANK_USER
                        arrayOf(Command.SAVE_PRIVACY_ACCEPTED, Command.UPDATE_SCREEN)
                    }
                    Event.SHOW_LICENSE_AGREEMENT -> {
                        state = State.LICENSE_AGREEMENT
                        arrayOf(Command.UPDATE_SCREEN)
                    }
                    Event.SHOW_PRIVACY_POLICY -> {
                        state = State.PRIVACY_POLICY
                        arrayOf(Command.UPDATE_SCREEN)
                    }
                    // Going back from the permission request keeps the state unchanged and passes
                    // control to the previous workflow.
                    Event.PREVIOUS_BUTTON_CLICK -> arrayOf(Command.SHOW_PREVIOUS_WORKFLOW)
                    else -> arrayOf()
                }
            }
            State.REQUEST_PERMISSION_NO_THANKS -> {
                when (event) {
                    Event.ACCEPTED_ALL -> {
                        state = State.FINALIZED
                        arrayOf(
                            Command.SAVE_DATA_SHARING_ACCEPTED,
                            Command.SAVE_PRIVACY_ACCEPTED,
                            Command.FINISH_WORKFLOW
                        )
                    }
                    // Without the thank-you step, acceptance ends here: ACCEPTED_PRIVACY_ONLY
                    // gives FINALIZED with SAVE_PRIVACY_ACCEPTED, then FINISH_WORKFLOW.
                    Event.ACCEPTED_PRIVACY_ONLY -> {
                        state = State.FINALIZED
                        arrayOf(Command.SAVE_PRIVACY_ACCEPTED, Command.FINISH_WORKFLOW)
                    }
                    Event.SHOW_LICENSE_AGREEMENT -> {
                        state = State.LICENSE_AGREEMENT
                        arrayOf(Command.UPDATE_SCREEN)
                    }
                    Event.SHOW_PRIVACY_POLICY -> {
                        state = State.PRIVACY_POLICY
                        arrayOf(Command.UPDATE_SCREEN)
                    }
                    Event.PREVIOUS_BUTTON_CLICK -> arrayOf(Command.SHOW_PREVIOUS_WORKFLOW)
                    else -> arrayOf()
                }
            }
            State.THANK_USER -> {
                when (event) {
                    Event.THANK_YOU_ANIMATION_ELAPSED -> {
                        state = State.FINALIZED
                        arrayOf(Command.FINISH_WORKFLOW)
                    }
                    Event.PREVIOUS_BUTTON_CLICK -> {
                        // THANK_USER is reached only from REQUEST_PERMISSION, so going back
                        // returns there, and consent that was already saved stays saved.
                        state = State.REQUEST_PERMISSION
                        arrayOf(Command.NAVIGATE_BACK)
                    }
                    else -> arrayOf()
                }
            }
            State.LICENSE_AGREEMENT, State.PRIVACY_POLICY -> {
                when (event) {
                    Event.PREVIOUS_BUTTON_CLICK -> {
                        state = initialState
                        arrayOf(Command.NAVIGATE_BACK)
                    }
                    else -> arrayOf()
                }
            }
            else -> arrayOf()
        }
    }
}
