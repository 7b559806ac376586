/*
 * Gives view models a stream of navigation events. emitEvent launches a coroutine on a private
 * Default-dispatcher scope that emits into a MutableSharedFlow, and fragments collect the
 * read-only view. With no replay or buffer, each emit waits for current collectors and reaches
 * nobody when none are subscribed.
 */
package com.galvemex.mobileapps.userinterface.navigation

import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.navigation.events.NavigationEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Base class for view models. See [ViewModelBase].
 *
 * Provide an abstraction for using actions (see [NavigationEvent]).
 */

abstract class NavigationViewModelBase : ViewModelBase() {

    private val _navigationevents = MutableSharedFlow<NavigationEvent>()
    val navigationEvents: SharedFlow<NavigationEvent> = _navigationevents

    private val viewModelScope = CoroutineScope(Dispatchers.Default)

    /**
     * Returns the Job, so callers can wait for or cancel delivery.
     */
    fun emitEvent(event: NavigationEvent): Job {
        return viewModelScope.launch {
            _navigationevents.emit(event)
        }
    }
}
