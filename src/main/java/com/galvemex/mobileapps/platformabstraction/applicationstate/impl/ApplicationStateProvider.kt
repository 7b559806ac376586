/*
 * Tracks whether the app is in front by listening to every activity's lifecycle, once registered
 * on the Application at construction. A resume sets FOREGROUND and a pause sets INACTIVE. A count
 * of started but not yet stopped activities sets BACKGROUND when it reaches zero. changeState
 * ignores repeats, logs each real change and notifies every observer. The state starts as
 * BACKGROUND, and observers hear only of later changes.
 */
package com.galvemex.mobileapps.platformabstraction.applicationstate.impl

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.galvemex.mobileapps.platformabstraction.ApplicationState
import com.galvemex.mobileapps.platformabstraction.ApplicationStateObserver
import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import java.util.concurrent.CopyOnWriteArrayList

/** Derives the app's state from its activities' lifecycle and tells the observers of each change. */
class ApplicationStateProvider(application: Application, private val platformLogger: PlatformLogger) :
    com.galvemex.mobileapps.platformabstraction.ApplicationStateProvider, Application.ActivityLifecycleCallbacks {

    /**
     * Iteration runs on a snapshot, so an observer may unregister itself during its own callback.
     */
    private val observers = CopyOnWriteArrayList<ApplicationStateObserver>()
    /**
     * Started minus stopped. When activity A opens B, B starts before A stops, so the count goes
     * 1, 2, 1 and never reaches zero, which avoids a false BACKGROUND.
     */
    private var startedActivities = 0
    private var state = ApplicationState.BACKGROUND

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun registerObserver(observer: ApplicationStateObserver) {
        // addIfAbsent prevents an observer from being notified twice for one change.
        observers.addIfAbsent(observer)
    }

    override fun unregisterObserver(observer: ApplicationStateObserver) {
        observers.remove(observer)
    }

    private fun changeState(newState: ApplicationState) {
        // A repeated event, such as two resumes in a row, produces no log and no notification.
        if (newState != state) {
            state = newState
            platformLogger.log(LogLevel.DEBUGGING, "ApplicationStateProvider: $newState")
            observers.forEach { it.onApplicationStateChanged(newState) }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
    }

    override fun onActivityResumed(activity: Activity) = changeState(ApplicationState.FOREGROUND)

    /**
     * A pause reports INACTIVE even while another activity is about to resume; the following
     * resume sets FOREGROUND again.
     */
    override fun onActivityPaused(activity: Activity) = changeState(ApplicationState.INACTIVE)

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
        if (startedActivities == 0) {
            changeState(ApplicationState.BACKGROUND)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
