package com.galvemex.mobileapps.userinterface.workflowengine

/**
 * A sub workflow's state machine: each event moves the state and returns the commands its manager
 * runs, in order.
 */
interface StateType<Event, Command> {
    fun handleEvent(event: Event): Collection<Command>
}
