package com.galvemex.mobileapps.platformabstraction

/** FOREGROUND: an activity is resumed; INACTIVE: one is visible but paused; BACKGROUND: none is visible. */
enum class ApplicationState {
    FOREGROUND,
    INACTIVE,
    BACKGROUND
}

abstract class ApplicationStateObserver {
    abstract fun onApplicationStateChanged(applicationState: ApplicationState?)
}

interface ApplicationStateProvider {
    fun registerObserver(observer: ApplicationStateObserver)
    fun unregisterObserver(observer: ApplicationStateObserver)
}
